/*
 * Shows construction sites as a two-column grid that loads further pages on scroll.
 * requestConstructions sends the current page and fixed filters to ApiClient.getConstructionList,
 * but only once the fragment is marked visible and its view exists. The handler's cases use the
 * passed codes: 10041 replaces the list, 10042 appends, and 10000 reports an error. First loads
 * start from onCreateView or from setUserVisibleHint while the list is empty, later pages come
 * from onLoadMore, and an EventBus message of type 140 restarts from page 1. The constructions
 * list is shared by reference with ConstructionAdapter.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.eventbus.EventMessage;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.fragment.search.SearchConstructionFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.bean.ConstructionList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@Instrumented
public class Recommend2Fragment extends Fragment implements OnLoadMoreListener {

    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Kept on the fragment across view recreation and read directly by ConstructionAdapter.
     */
    private List<ConstructionList.ConstructionBean> constructions = new ArrayList<>();
    private View rootView;
    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Last hint value; requestConstructions refuses to fetch while it is false.
     */
    private boolean userVisible = false;

    /**
     * One-based page number sent with every request.
     */
    private int page = 1;
    private ConstructionAdapter adapter;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 10000:
                    ToastUtil.show(msg.obj==null?"异常错误信息":msg.obj.toString());
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                    // Any failure ends both spinners; the page is stepped back only above 1, so a
                    // failed page 3 leaves 2 and the next scroll retries 3, while a failed first
                    // page stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    break;
                case 10041:
                    // A reply for a view that is gone or not yet created is dropped.
                    if (smartRefresh == null) {
                        break;
                    }
                    smartRefresh.finishRefresh();
                    // Paging is switched back on here because appendConstructions only ever
                    // switches it off after a short page.
                    smartRefresh.setEnableAutoLoadMore(true);
                    smartRefresh.setEnableLoadMore(true);
                    // Cleared and notified before appending, so a null or failed reply leaves an
                    // empty grid.
                    constructions.clear();
                    adapter.notifyDataSetChanged();
                    appendConstructions((ConstructionList) msg.obj);
                    break;
                case 10042:
                    if (smartRefresh == null) {
                        break;
                    }
                    smartRefresh.finishLoadMore();
                    appendConstructions((ConstructionList) msg.obj);

                    break;
                    default:
                        break;
            }
            return false;
        }
    });

    /**
     * Skips the call silently unless the fragment is visible and its view exists; the page counter
     * is left unchanged either way. The extra filter arguments are fixed and passed as-is.
     */
    private void requestConstructions(int actionCode) {
        if(userVisible&&rootView!=null) {
            ApiClient.getConstructionList("", null, String.valueOf(page), "2,1", "2,2", "","hmm", actionCode, handler);

        }
    }
    /**
     * Must run after ButterKnife binds recyclerView1 and before any reply can call
     * adapter.notifyDataSetChanged.
     */
    private void initAdapter() {
        adapter = new ConstructionAdapter(getContext(), constructions);

        recyclerView1.setAdapter(adapter);

    }


    /**
     * Appends one page; callers check smartRefresh first. A null reply is ignored and an
     * unsuccessful one shows its description; a full page leaves the load-more settings as they
     * were.
     */
    private void appendConstructions(ConstructionList constructionList) {
        if(constructionList==null){
            return;
        }
        if (constructionList.isSussess()) {
            List<ConstructionList.ConstructionBean> data = constructionList.getData();
            constructions.addAll(data);
            adapter.notifyDataSetChanged();
            // A page shorter than ApiClient.pageSize marks the end: with a page size of 10, a
            // reply of 7 items turns load-more off.
            if (data.size() < ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }
        }else {
            ToastUtil.show(constructionList.getDesc());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request and lowered again by the 10000 case on failure.
        page++;
        requestConstructions(10042);
    }

    @Subscribe
    public void onRefreshEvent(EventMessage eventBusType) {
        // Reachable only while registered, between onCreateView and onDestroyView; type 140
        // restarts from page 1 and replaces the list.
        if (eventBusType.getType() == 140) {
            page = 1;
            requestConstructions(10041);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView; registering again without it makes greenrobot
        // EventBus throw.
        EventBus.getDefault().register(this);
        smartRefresh.setEnableLoadMore(true);
        // Pull-to-refresh is off; apart from first display, only the type 140 event reloads the
        // list.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(gridLayoutManager);

        initAdapter();
        page = 1;
        // Goes through only if setUserVisibleHint(true) came first; otherwise the later hint
        // triggers it.
        requestConstructions(10041);
        GrowingioTracker.setFragmentCityVariables(this, "首页");
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (constructions.size() == 0) {
            requestConstructions(10041);

        }
    }


    /**
     * Grid adapter over the fragment's constructions list, which it holds by reference.
     */
    public class ConstructionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        List<ConstructionList.ConstructionBean> constructionBeans;

        public ConstructionAdapter(Context context, List<ConstructionList.ConstructionBean> strList) {
            this.context = context;
            constructionBeans = strList;
        }

        @Override
        public int getItemCount() {
            return constructionBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final ConstructionList.ConstructionBean constructionBean = constructionBeans.get(position);


            String imgHead = constructionBean.getImg();
            MyViewHolder holder1 = (MyViewHolder) holder;
            // The tag is set and read back as the same reference, so only a null image URL skips
            // the Glide load.
            holder1.imgHead.setTag(R.id.imageid, imgHead);
            if (holder1.imgHead.getTag(R.id.imageid) != null && imgHead == holder1.imgHead.getTag(R.id.imageid)) {

                Glide.with(context).load(imgHead).centerCrop().into(holder1.imgHead);
            }

            // District, building name and area joined by "·", e.g. X, Y and 88 give "X·Y·88".
            holder1.tvTitle.setText(constructionBean.getDistrict() + "·" + constructionBean.getLoupanname() + "·" + constructionBean.getSquare());
            holder1.tvDes.setText(constructionBean.getName());

            holder1.tvType.setText(constructionBean.getStage());
            // The bean rides on the tag so the click opens the item currently bound; a view with
            // no tag is ignored in the handler.
            holder1.linConstruction.setTag(constructionBean);
            holder1.linConstruction.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (v.getTag() == null){
                        return;
                    }
                    ConstructionList.ConstructionBean tag = (ConstructionList.ConstructionBean) v.getTag();
                    // Starts the activity from the adapter's context, which is the fragment's
                    // getContext() at the time the adapter was created.
                    Intent intent = new Intent(context, ContrucDetailsActivity.class);
                    intent.putExtra("id", tag.getId());
                    intent.putExtra("urlNameVar", "Recommend2Fragment");
                    intent.putExtra("pageNameVar", "首页");
                    context.startActivity(intent);
                    // A value of 1 in the shared static flag is reset to 0; other values are left
                    // alone.
                    if (SearchConstructionFragment.searchFlag==1){
                        SearchConstructionFragment.searchFlag =0 ;
                    }
                    //growingio埋点关键字“实景工地”记录的是工地名称
                    GrowingioTracker.trackTrafficColumns("实景工地","首页", tag.getName(), position + 1);
                    // Logs a fixed Umeng event after the GrowingIO one.
                    MobclickAgent.onEvent(context, "construction_list_cover");
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Single view type; item_construction1 is inflated unattached and the RecyclerView
            // adds it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_construction1, parent, false);
            return new MyViewHolder(view);
        }


    }


    /**
     * Inner, non-static holder, so each instance keeps a reference to the fragment; ButterKnife
     * fills its views in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        OvalImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.lin_construction)
        LinearLayout linConstruction;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This and the next two lifecycle overrides call super and then forward the same event to
     * VdsAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }
}
