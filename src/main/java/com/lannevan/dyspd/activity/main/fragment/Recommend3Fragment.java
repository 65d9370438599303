/*
 * Shows a home tab as a two-column grid of gallery items, fetched page by page from
 * ApiClient.getGalleryList and added as the user scrolls. onCreateView binds the views, registers
 * for EventBus and asks for page 1. A visible hint or event 140 can ask for page 1 again, and
 * onLoadMore asks for the next page. Replies reach handler by code: 10035 replaces the list, 10036
 * appends to it, and 10000 reports a failure and steps the page back. The fragment and
 * GalleryAdapter share one list instance, and tapping an item opens DecorateWebView and records
 * analytics.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.DialogUtils;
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
import com.lannevan.dyspd.utils.FavoriteHelper;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.GalleryList;
import com.ixlevan.utils.library.bean.IsColl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class Recommend3Fragment extends BaseFragment implements OnLoadMoreListener {
    private View rootView;

    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private GalleryAdapter adapter;
    /**
     * Backing list, held by reference by the adapter; a 10035 reply empties it and
     * handleGalleryList appends to it.
     */
    private List<GalleryList.GalleryBean> galleries = new ArrayList<>();
    /**
     * Holds the last value passed to setUserVisibleHint; loadGalleries sends nothing while it is
     * false.
     */
    private boolean isVisible = false;
    /**
     * Page number sent with each request, starting at 1; it goes up before a load-more request and
     * down again if that request fails.
     */
    private int page = 1;

    public Recommend3Fragment() {

    }

    // 加载看图列表
    private void loadGalleries(int what) {

        // A request needs both a created view and visibility, so the first load happens in
        // whichever of onCreateView or setUserVisibleHint(true) runs second.
        if (!isVisible || rootView == null) return;

        // The code passed as what decides which handler case gets the reply: 10035 to replace the
        // list or 10036 to append. The page is sent as a string, and the other arguments are fixed
        // filters.
        ApiClient.getGalleryList("", null, "", null, String.valueOf(page), "1,2", "2,2", "zmm", what, handler);
    }

    // 初始化看图列表
    private void initAdapter() {

        // The adapter keeps this same list reference, so what it shows is whatever clear and
        // addAll leave in galleries.
        adapter = new Recommend3Fragment.GalleryAdapter(getContext(), galleries);
        recyclerView1.setAdapter(adapter);
    }

    // 处理看图数据列表
    private void handleGalleryList(GalleryList constructionList) {
        // A null reply is ignored, which leaves both the list and the load-more switches as they
        // were.
        if (constructionList == null) return;
        if (constructionList.isSussess()) {
            final List<GalleryList.GalleryBean> data = constructionList.getData();
            galleries.addAll(data);
            adapter.notifyDataSetChanged();

            // A short page ends paging. Say pageSize were 20 and 12 items came back: auto and
            // manual load-more both turn off until a 10035 reply turns them on again.
            if (data.size() < ApiClient.pageSize) {
                smartRefresh.setEnableAutoLoadMore(false);
                smartRefresh.setEnableLoadMore(false);
            }
        } else {
            // On a failed reply, the server's description is shown and nothing is added.
            ToastUtil.show(constructionList.getDesc());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page goes up before the request is sent; the 10000 handler case undoes this if the
        // request fails while loading more.
        page = page + 1;
        loadGalleries(10036);
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventBusType) {
        switch (eventBusType.getType()) {
            // Event 140 restarts from page 1 with the replacing code, so the reply clears the old
            // items before the new ones are added.
            case 140:
                page = 1;
                loadGalleries(10035);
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
        // Registered here and unregistered in onDestroyView, so each created view has one EventBus
        // registration.
        EventBus.getDefault().register(this);

        // Pull-to-refresh is off; paging runs only through load-more, with this fragment as the
        // listener.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView1.setLayoutManager(gridLayoutManager);

        initAdapter();
        // Resets paging so that a re-created view starts again from page 1.
        page = 1;
        loadGalleries(10035);

        //埋点
        String name = "首页";
        GrowingioTracker.setFragmentCityVariables(this, name);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops event 140 from starting a load after the views are unbound.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before loading because loadGalleries reads it.
        isVisible = isVisibleToUser;

        // A load is asked for only while the list is empty, so a tab that already has items keeps
        // them. A hint of false stops inside loadGalleries.
        if (galleries.size() == 0)
            loadGalleries(10035);
    }


    /**
     * Binds each bean by position into a GalleryViewHolder inflated from item_new_gallery; the
     * item count follows the shared list.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        Context context;
        List<GalleryList.GalleryBean> galleries;

        public GalleryAdapter(Context context, List<GalleryList.GalleryBean> strList) {
            this.context = context;
            this.galleries = strList;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            GalleryList.GalleryBean galleryBean = galleries.get(position);
            holder.bindData(galleryBean, position);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GalleryViewHolder(R.layout.item_new_gallery, parent, viewType);
        }

        @Override
        public int getItemCount() {
            return galleries.size();
        }
    }

    class GalleryViewHolder extends BaseViewHolder<GalleryList.GalleryBean> {
        // 处理收藏相关的返回结果
        private Handler collectHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                DialogUtils.dismissLoading();
                switch (msg.what) {
                    case 10053:  // 取消收藏
                        BaseBean cancelBean = (BaseBean) msg.obj;
                        if (cancelBean == null) break;
                        if (cancelBean.isSussess()) {
                            ToastUtil.show("取消收藏成功");
                        } else {
                            ToastUtil.show(cancelBean.getDesc());
                        }
                        break;
                    case 10083:  // 收藏
                        BaseBean collectBean = (BaseBean) msg.obj;
                        if (collectBean == null) break;
                        if (collectBean.isSussess()) {
                            ToastUtil.show("收藏成功");
                            // After a successful collect, the hosting activity shows the collected
                            // prompt.
                            FavoriteHelper.showCollected(getActivity(), 1);
                        } else {
                            ToastUtil.show(collectBean.getDesc());
                        }
                        break;
                    case 10084:  // 查询收藏及关注状态
                        IsColl isColl = (IsColl) msg.obj;
                        if (isColl != null && isColl.isSussess() && isColl.getData() != null) {
                            // getIscollect() == 1 posts event 126 and getIsfollow() == 1 posts
                            // event 135. One reply can post both, and any other value posts
                            // nothing.
                            if (isColl.getData().getIscollect() == 1) {
                                EventBus.getDefault().post(new EventMessage(126));
                            }
                            if (isColl.getData().getIsfollow() == 1) {
                                EventBus.getDefault().post(new EventMessage(135));
                            }
                        }
                        break;
                }
                return false;
            }
        });
        LinearLayout linGallery;
        OvalImageView headImage;

        GalleryViewHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
            ButterKnife.bind(this, itemView);

            linGallery = itemView.findViewById(R.id.lin_gallery);
            headImage = itemView.findViewById(R.id.img_head);
        }

        @Override
        public void bindData(final GalleryList.GalleryBean galleryBean, final int position) {
            super.bindData(galleryBean, position);

            // A null bean returns before the tags and listener are set, so a recycled holder keeps
            // the previous item's image and click target.
            if (galleryBean == null) return;
            headImage.setTag(R.id.imageid2, galleryBean.getImg());
            String url = galleryBean.getImg();
            headImage.setTag(R.id.imageid, url);
            if (headImage.getTag(R.id.imageid) != null && url == (String) headImage.getTag(R.id.imageid)) {
                Glide.with(itemView.getContext())
                        .load(url)
                        .centerCrop()
                        .into(headImage);
            }
            // The bean is stored on the view's tag, and the listener reads it back from the
            // clicked view.
            linGallery.setTag(galleryBean);
            linGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (v.getTag() == null) return;
                    GalleryList.GalleryBean event = (GalleryList.GalleryBean) v.getTag();

                    // Opens DecorateWebView with type 1 and the gallery id and name, naming this
                    // fragment and the home page as the source. The click is then reported to
                    // GrowingIO with a 1-based position (item 0 is sent as 1) and to Umeng as
                    // gallery_list_cover.
                    Intent intent = new Intent(itemView.getContext(), DecorateWebView.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", event.getId());
                    intent.putExtra("title", event.getName());
                    intent.putExtra("urlNameVar", "Recommend3Fragment");
                    intent.putExtra("pageNameVar", "首页");
                    itemView.getContext().startActivity(intent);

                    //埋点
                    GrowingioTracker.trackTrafficColumns("看图", "首页", event.getName(), position + 1);

                    //友盟自定义事件埋点
                    String name = "gallery_list_cover";
                    MobclickAgent.onEvent(itemView.getContext(), name);
                }
            });
        }
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // 失败返回信息
                    Object obj = msg.obj;
                    ToastUtil.show((obj == null) ? "异常错误信息" : obj.toString());
                    // Only a failure during load-more steps the page back. If page 3 fails, page
                    // returns to 2, so the next onLoadMore asks for 3 again. A failed first load
                    // leaves page unchanged.
                    if (smartRefresh != null && smartRefresh.getState() == RefreshState.Loading) {
                        page = page - 1;
                        smartRefresh.finishLoadMore();
                    }
                    break;
                case 10035:  // 查询列表
                    // A reply that arrives while smartRefresh is null is dropped, data included.
                    if (smartRefresh == null) break;
                    smartRefresh.finishRefresh();
                    // A fresh first page turns paging back on, in case a short earlier page turned
                    // it off. It then clears the old items before handleGalleryList adds the new
                    // ones.
                    smartRefresh.setEnableLoadMore(true);
                    smartRefresh.setEnableAutoLoadMore(true);
                    galleries.clear();
                    adapter.notifyDataSetChanged();
                    handleGalleryList((GalleryList) msg.obj);
                    break;
                case 10036:  // 加载更多
                    if (smartRefresh == null) break;
                    // The load-more spinner stops whether or not the reply succeeded.
                    smartRefresh.finishLoadMore();
                    handleGalleryList((GalleryList) msg.obj);
                    break;
            }
            return false;
        }
    });
}
