/*
 * Shows the designer case list as a two-column grid that pages in more items as the user scrolls
 * to the bottom. requestCases sends the current page to ApiClient.getCaseInfoList along with this
 * fragment's handler and an action code. The handler's cases use those same codes: 10005 replaces
 * the list, 100051 appends a page, and 10000 shows an error. The page counter is shared state:
 * onLoadMore raises it before requesting, and an EventBus message of type 140 resets it to 1.
 * caseList is the same instance the adapter reads, so each change is followed by
 * notifyDataSetChanged.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.eventbus.EventMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.utils.FavoriteHelper;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.IsColl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

//设计师案例
@SuppressLint("ValidFragment")
@Instrumented
public class Recommend1Fragment extends Fragment implements OnLoadMoreListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the two calls
     * stay paired for each created view.
     */
    Unbinder unbinder_Recommend1Fragment;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in onCreateView; the handler's list cases reach it only after checking smartRefresh,
     * which is bound in the same method.
     */
    private CaseAdapter2 adapter;
    private View rootView;
    /**
     * Last value passed to setUserVisibleHint; onCreateView reads it to decide whether to fetch
     * the first page itself.
     */
    private boolean userVisible = false;
    /**
     * Lives on the fragment, so it survives view recreation, and is handed by reference to
     * CaseAdapter2, which reads it directly.
     */
    private List<CaseList.CaseListBean> caseList = new ArrayList<>();

    /**
     * One-based page number, sent as a string with every request.
     */
    private int page = 1;
    /**
     * Receives replies on the looper of the thread that creates the fragment; returning false lets
     * Handler.handleMessage run afterwards as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 10000:
                    ToastUtil.show(msg.obj==null?"异常错误信息":msg.obj.toString());
                    // Only a load-more that is still in progress rolls back the page, so the next
                    // scroll retries it: if loading page 3 fails, page drops to 2 and the next
                    // onLoadMore asks for 3 again.
                    if (smartRefresh != null && smartRefresh.getState() == RefreshState.Loading) {
                        page--;
                        smartRefresh.finishLoadMore();
                    }
                    break;
                case 10005:
                    // With no bound view the reply is dropped instead of touching views that do
                    // not exist.
                    if (smartRefresh == null) {
                        break;
                    }
                    smartRefresh.finishRefresh();
                    // The grid is emptied and notified before appending, so it ends up empty even
                    // when appendCases returns early on a null or failed reply.
                    caseList.clear();
                    adapter.notifyDataSetChanged();
                    appendCases((CaseList) msg.obj);
                    break;
                case 100051:
                    if (smartRefresh == null) {
                        break;
                    }
                    // Stops the load-more spinner before appending, whatever the reply holds.
                    smartRefresh.finishLoadMore();
                    appendCases((CaseList) msg.obj);

                    break;
                    default:
                        break;
            }
            return false;
        }
    });

    /**
     * Appends one page of replies to caseList and decides whether more pages exist. Callers check
     * smartRefresh first; a null reply is ignored, and an unsuccessful one only shows its
     * description.
     */
    private void appendCases(CaseList constructionList) {
        if(constructionList==null){
            return;
        }
        if (constructionList.isSussess()) {
            //装入新数据
            List<CaseList.CaseListBean> data = constructionList.getData();
            caseList.addAll(data);
            adapter.notifyDataSetChanged();
            //判断是否滚动出所有Item
            if (data.size() < ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }else {
                smartRefresh.finishLoadMore();
                smartRefresh.setEnableLoadMore(true);
            }

        }else {
            ToastUtil.show(constructionList.getDesc());
        }
    }

    /**
     * Sends the current page number; the action code only picks which handler case processes the
     * reply. No visibility or view check is done here.
     */
    public void requestCases(int actionCode) {
        ApiClient.getCaseInfoList(String.valueOf(page), "hmm", actionCode,handler);
    }

    /**
     * Reached through EventBus only while registered, between onCreateView and onDestroyView; type
     * 140 restarts from the first page and replaces the list.
     */
    @Subscribe
    public void onRefreshEvent(EventMessage eventBusType) {
        if (eventBusType.getType() == 140) {
            page = 1;
            requestCases(10005);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; the 10000 handler case lowers it again if the fetch fails
        // while loading.
        page++;
        requestCases(100051);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab, container, false);
        // Binding must come before any use of smartRefresh or recyclerView1 below.
        unbinder_Recommend1Fragment = ButterKnife.bind(this, rootView);
        // greenrobot EventBus throws if the same subscriber registers twice, so this relies on
        // onDestroyView unregistering before the view is created again.
        EventBus.getDefault().register(this);
        smartRefresh.setEnableLoadMore(true);
        // Pull-to-refresh is off; a full reload happens only on first display or through the type
        // 140 event.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(gridLayoutManager);
        // The adapter wraps the retained caseList, so items loaded before a view was destroyed
        // show up again at once.
        adapter = new CaseAdapter2(getContext(), caseList);
        recyclerView1.setAdapter(adapter);
        page = 1;
        // Fetches here only if setUserVisibleHint(true) already arrived; otherwise the hint itself
        // starts the first load.
        if (userVisible && rootView != null) {
            requestCases(10005);
        }
        GrowingioTracker.setFragmentCityVariables(this, "首页");
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before releasing the bound views, matching the register call in
        // onCreateView.
        EventBus.getDefault().unregister(this);
        unbinder_Recommend1Fragment.unbind();
    }

    /**
     * Records the hint and fetches the first page whenever caseList is empty, whether the fragment
     * is becoming visible or hidden. This can run before onCreateView; the reply is then dropped
     * by the handler's smartRefresh check and the list stays empty.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

        if (caseList.size() == 0) {
            requestCases(10005);

        }
    }

    /**
     * Grid adapter for case items; it reads the fragment's caseList directly and adds only a
     * handler for favorite-related replies.
     */
    public class CaseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Every message first dismisses the loading dialog, including codes it does not handle.
         * 10083 and 10053 report the outcome of adding or removing a favorite, and 10084 posts
         * EventBus messages 126 and 135 when the reply marks the item as collected or followed.
         */
        private Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                DialogUtils.dismissLoading();
                switch (msg.what) {
                    case 10083:
                        BaseBean baseBean = (BaseBean) msg.obj;
                        if (baseBean != null) {
                            if (baseBean.isSussess()) {
                                ToastUtil.show("收藏成功");
                                FavoriteHelper.showCollected(getActivity(), 7);

                            } else {
                                ToastUtil.show(baseBean.getDesc());
                            }
                        }
                        break;
                    case 10053:
                        BaseBean baseBean1 = (BaseBean) msg.obj;
                        if (baseBean1 != null) {
                            if (baseBean1.isSussess()) {
                                ToastUtil.show("取消收藏成功");
                            } else {
                                ToastUtil.show(baseBean1.getDesc());
                            }
                        }
                        break;
                    case 10084:
                        IsColl isColl = (IsColl) msg.obj;
                        // Null, unsuccessful or data-less replies end here with the same false
                        // result as break, so nothing is posted.
                        if (isColl == null) {
                            return false;
                        }
                        if (!isColl.isSussess()) {
                            return false;
                        }
                        if (isColl.getData() == null) {
                            return false;
                        }
                        // The two checks are independent, so one reply can post both messages.
                        if (isColl.getData().getIscollect() == 1) {
                            EventBus.getDefault().post(new EventMessage(126));
                        }
                        if (isColl.getData().getIsfollow() == 1) {
                            EventBus.getDefault().post(new EventMessage(135));
                        }
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
        /**
         * Same list instance as the fragment's caseList, not a copy.
         */
        private List<CaseList.CaseListBean> caseBeans;
        private Context context;

        public CaseAdapter2(Context context, List<CaseList.CaseListBean> strList) {
            this.context = context;
            caseBeans = strList;
        }

        @Override
        public int getItemCount() {
            return caseBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
            final CaseList.CaseListBean item = caseBeans.get(position);
            MyViewHolder holder = (MyViewHolder) holder1;

            //设计师头像
            final String imgHead1 = item.getDesignerimg();
            // The URL is stored as a tag and then read back as the same reference, so the check
            // below holds exactly when the URL is non-null; a null URL skips the avatar load.
            holder.imgHead.setTag(R.id.imageid2, imgHead1);
            if (holder.imgHead.getTag(R.id.imageid2) != null && imgHead1 == holder.imgHead.getTag(R.id.imageid2)) {
                Glide.with(context).asBitmap().load(imgHead1).into(new BitmapImageViewTarget(holder.imgHead) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        // Replaces the plain bitmap set by super with a circular crop of the same
                        // bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.imgHead.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }

            //封面
            String imgHead = item.getImg();
            // Same tag pattern as the avatar: only a null cover URL skips the load.
            holder.imgPhoto.setTag(R.id.imageid, imgHead);
            if (holder.imgPhoto.getTag(R.id.imageid) != null && imgHead == holder.imgPhoto.getTag(R.id.imageid)) {
                Glide.with(context).load(imgHead).centerCrop().into(holder.imgPhoto);
            }

            holder.tvName.setText(item.getDesignername());
            holder.tvTitle.setText(item.getName());
            // Joins three fields with " | ", e.g. city A, style B and square 90 give "A | B | 90";
            // a null field prints as "null".
            String des = item.getCityname() + " | " + item.getDstyle() + " | " + item.getSquare();
            holder.tvDes.setText(des);

            holder.tvShoucangCount.setText(String.valueOf(item.getTotalcount()));
            // The bound item rides on the view's tag so the click handler opens whichever item
            // this row shows now.
            holder.linearCase.setTag(item);
            holder.linearCase.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    CaseList.CaseListBean item = (CaseList.CaseListBean) view.getTag();
                    Intent intent = new Intent(view.getContext(), CaseInfoDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("urlNameVar", "Recommend1Fragment");
                    intent.putExtra("pageNameVar", "首页");
                    view.getContext().startActivity(intent);
                    // Reports the 1-based rank captured at bind time: the first cell, position 0,
                    // is sent as 1.
                    GrowingioTracker.trackTrafficColumns("实景案例", "首页", item.getName(), position + 1);
                }
            });


        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // There is one view type, so every row is inflated from item_cast_two without
            // attaching to the parent; the RecyclerView adds it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_cast_two, parent, false);
            return new MyViewHolder(view);
        }


    }


    /**
     * Static holder whose annotated views are filled by ButterKnife.bind in the constructor,
     * before onBindViewHolder casts to it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_shoucang)
        ImageView tvShoucang;
        @BindView(R.id.linear_case)
        LinearLayout linearCase;
        @BindView(R.id.lin_case)
        LinearLayout linCase;
        @BindView(R.id.img_photo)
        OvalImageView imgPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_shoucang_count)
        TextView tvShoucangCount;
        @BindView(R.id.shejishitouxiang)
        LinearLayout shejishitouxiang;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This and the next two lifecycle overrides call super first and then report the same event to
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
