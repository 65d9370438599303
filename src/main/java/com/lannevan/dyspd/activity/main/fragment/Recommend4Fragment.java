/*
 * Shows a two-column grid of VR items, fetched page by page from ApiClient.getVrList with a
 * category filter. onCreateView, a visible hint or event 140 asks for page 1 with code 10039, and
 * onLoadMore asks for the next page with 10040. Replies reach handler, which replaces, appends or
 * rolls back the page. The fragment and VrAdapter share one vrList instance. Lifecycle and
 * visibility changes are passed to VdsAgent, and tapping an item opens DecorateWebView with that
 * item's detail URL.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.CaseSelect.BaseViewHolder;
import com.lannevan.dyspd.fragment.search.SearchVRFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.bean.VrList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
@Instrumented
public class Recommend4Fragment extends Fragment implements OnLoadMoreListener {
    private View rootView;

    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private VrAdapter adapter;
    /**
     * Held by reference by VrAdapter; a 10039 reply empties it and handleVrList appends to it.
     */
    private List<VrList.VrBean> vrList = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; it goes up for load-more and back down
     * when that request fails.
     */
    private int page = 1;
    private boolean isVisible = false;
    /**
     * Category id and name, sent as the filter on every getVrList request.
     */
    private String categoryId;
    private String categoryName;

    // 加载VR体验
    private void loadVrList(int what) {
        // Sends nothing until the view exists and the tab is visible, so the first request comes
        // from whichever of onCreateView or a visible hint happens second.
        if (!isVisible || rootView == null) return;

        // The what code picks the handler case for the reply: 10039 replaces the list and 10040
        // appends to it.
        ApiClient.getVrList(categoryId, categoryName, null, String.valueOf(page), "1,2", "2,2", "zmm", what, handler);
    }

    // 初始化VR数据列表
    private void initAdapter() {

        adapter = new VrAdapter(getContext(), vrList);
        recyclerView1.setAdapter(adapter);
    }

    // 处理VR数据列表
    private void handleVrList(VrList constructionList) {
        // A null reply is ignored, leaving the list and the paging switches untouched.
        if (constructionList == null) return;
        if (constructionList.isSussess()) {
            final List<VrList.VrBean> data = constructionList.getData();
            vrList.addAll(data);
            adapter.notifyDataSetChanged();

            // Fewer items than ApiClient.pageSize means the last page: with a page size of 20, a
            // reply of 5 turns load-more off until the next 10039 reply.
            if (data.size() < ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            ToastUtil.show(constructionList.getDesc());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page goes up before the request, and the 10000 case undoes it on failure.
        page = page + 1;
        loadVrList(10040);
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventBusType) {
        switch (eventBusType.getType()) {
            // Event 140 reloads from page 1 with the replacing code, so the old items are cleared
            // when the reply arrives.
            case 140:
                page = 1;
                loadVrList(10039);
                break;
            default:
                break;
        }
    }

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);

        // Refresh is off; the next page is fetched only by load-more, with this fragment as the
        // listener.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(gridLayoutManager);

        initAdapter();
        page = 1;
        loadVrList(10039);

        //埋点
        String name = "首页";
        GrowingioTracker.setFragmentCityVariables(this, name);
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
        // VdsAgent is told of the hint before the superclass handles it.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        // Loads only while the list is empty; a false hint stops inside loadVrList.
        if (vrList.size() == 0)
            loadVrList(10039);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        VdsAgent.onFragmentHiddenChanged(this, z);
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

    /**
     * Binds each VrBean by position into a VrViewHolder inflated from item_vr; the item count
     * follows the shared list.
     */
    public class VrAdapter extends RecyclerView.Adapter<VrViewHolder> {
        Context context;
        List<VrList.VrBean> vrs;

        public VrAdapter(Context context, List<VrList.VrBean> strList) {
            this.context = context;
            this.vrs = strList;
        }

        @Override
        public void onBindViewHolder(@NonNull VrViewHolder holder, final int position) {
            VrList.VrBean galleryBean = vrs.get(position);
            holder.bindData(galleryBean, position);
        }

        @NonNull
        @Override
        public VrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VrViewHolder(R.layout.item_vr, parent, viewType);
        }

        @Override
        public int getItemCount() {
            return vrs.size();
        }
    }

    public class VrViewHolder extends BaseViewHolder<VrList.VrBean> {
        LinearLayout clickLayout;
        ImageView headImage;
        TextView nameText;

        VrViewHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
            ButterKnife.bind(this, itemView);

            clickLayout = itemView.findViewById(R.id.lin_click);
            headImage = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void bindData(final VrList.VrBean vrBean, final int position) {
            super.bindData(vrBean, position);

            // The image URL is stored on the view under R.id.imageid, then Glide loads it
            // centre-cropped into headImage.
            String url = vrBean.getImg();
            headImage.setTag(R.id.imageid, url);
            if (headImage.getTag(R.id.imageid) != null && url == (String) headImage.getTag(R.id.imageid)) {
                Glide.with(itemView.getContext())
                        .load(url)
                        .centerCrop()
                        .into(headImage);
            }

            nameText.setText(vrBean.getName());
            // The bean is stored on the clicked layout's tag, and the listener reads it back from
            // the view.
            clickLayout.setTag(vrBean);
            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (v.getTag() == null) return;
                    VrList.VrBean event = (VrList.VrBean) v.getTag();

                    // Type 2 and the item's detail URL are passed along with its id and name, so
                    // the web screen opens that URL directly.
                    Intent intent = new Intent(itemView.getContext(), DecorateWebView.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", event.getId());
                    intent.putExtra("url", event.getDetailurl());
                    intent.putExtra("title", event.getName());
                    intent.putExtra("urlNameVar", "Recommend4Fragment");
                    intent.putExtra("pageNameVar", "首页");
                    itemView.getContext().startActivity(intent);

                    // Resets the static state flag on SearchVRFragment to 0 when a VR item is
                    // opened from here.
                    if (SearchVRFragment.state == 1)
                        SearchVRFragment.state = 0;

                    //埋点
                    GrowingioTracker.trackTrafficColumns("VR体验", "首页", event.getName(), position + 1);

                    //友盟自定义事件埋点
                    String name = "vr_list_cover";
                    MobclickAgent.onEvent(itemView.getContext(), name);
                }
            });
        }
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A null smartRefresh drops every reply here, failures included, so no toast is shown
            // for them either.
            if (smartRefresh == null) return false;
            switch (msg.what) {
                case 10000:
                    // 失败返回信息
                    Object obj = msg.obj;
                    ToastUtil.show((obj == null) ? "异常错误信息" : obj.toString());
                    // Only a failed load-more steps back: a failure on page 4 sets page to 3, so
                    // the next scroll asks for 4 again.
                    if (smartRefresh.getState() == RefreshState.Loading) {
                        page = page - 1;
                        smartRefresh.finishLoadMore();
                    }
                    break;
                case 10039:  // 查询列表
                    smartRefresh.finishRefresh();
                    // Turns paging back on and clears the old items before handleVrList adds the
                    // new first page.
                    smartRefresh.setEnableLoadMore(true);
                    smartRefresh.setEnableAutoLoadMore(true);
                    vrList.clear();
                    adapter.notifyDataSetChanged();
                    handleVrList((VrList) msg.obj);
                    break;
                case 10040:  // 加载更多
                    // The spinner stops before the reply is handled, whether or not it succeeded.
                    smartRefresh.finishLoadMore();
                    handleVrList((VrList) msg.obj);
                    break;
            }
            return false;
        }
    });
}
