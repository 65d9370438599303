/*
 * Lists buildings that match the search keyword held in SearchListActivity, one page at a time,
 * with load-more at the bottom of a SmartRefreshLayout. Requests go through ApiClient with a
 * message code, and replies come back to the handler as 10043 for a first page, 10044 for a
 * further page or 10000 for an error. If a keyword search returns an empty first page, the
 * fragment switches to listing all buildings and adds a header offering the full list. An EventBus
 * message of type 116 resets the mode, page and list and starts the search again.
 */
package com.lannevan.dyspd.fragment.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.BuildingListActivity;
import com.lannevan.dyspd.activity.decorate.SearchListActivity;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.BuildingList;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchBuildingFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance; a successful list reply sets it to 1 and
     * onDestroyView sets it back to 0.
     */
    public static Integer loaded = 0;
    View rootView;
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView listView;
    @BindView(R.id.re_list)
    SmartRefreshLayout reList;
    private BuildingAdapter adapter = new BuildingAdapter();
    /**
     * One-based page number sent with each request; load-more raises it before requesting, and an
     * error during load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Holds the last value passed to setUserVisibleHint and decides whether GrowingIO reports are
     * sent.
     */
    private boolean visibleToUser = false;

    //1 按关键词搜索楼盘，若无结果使用2
    //2 无关键词，查询全部楼盘
    private int searchMode = 1;
    /**
     * Only a first-page (10043) reply replaces this list, so it stays empty until such a reply
     * arrives, and onCreateView uses that to decide whether to request the first page.
     */
    private List<BuildingList.BuildingBean> buildings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so each place that registers
        // checks first.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.list_view_search, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Pull-to-refresh is off; a new search arrives through the type 116 event instead.
        reList.setEnableRefresh(false);
        reList.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Raising the page before the request makes the reply come back as page 2, 3 and
                // so on; if it fails, the 10000 case lowers it.
                pageIndex++;
                requestBuildings(10044);
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildingList.BuildingBean data = (BuildingList.BuildingBean) adapter.getData().get(position);
                Intent intent = new Intent(context, BuildingDetailsActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("urlNameVar", "SearchBuildingFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                //GrowingIO上报
                GrowingioTracker.trackSearchResultType(PrefsUtils.getInstance(context).getString("SEARCH_TYPE"));
            }
        });

        // A view recreated after the first page has loaded keeps the existing data and skips the
        // request.
        if (buildings.size() == 0) {
            requestBuildings(10043);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // This unregisters, pairing with the registration in onCreate, onCreateView and setUserVisibleHint.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        removeHandler(handler);
        // Resets the shared flag so a new view starts as not yet loaded.
        loaded = 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // Only becoming visible registers; hiding does not unregister.
        if (isVisibleToUser) {
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(this);
            }
        }
    }


    @org.greenrobot.eventbus.Subscribe
    public void onEventRefresh(EventMessage eventBusType) {
        // Type 116 starts a fresh keyword search: mode back to 1, page 1, fallback header removed,
        // list cleared and load-more re-enabled before the first-page request.
        if (eventBusType.getType() == 116) {
            searchMode = 1;
            pageIndex = 1;
            adapter.removeAllHeaderView();
            adapter.setNewData(null);
            reList.setEnableLoadMore(true);
            requestBuildings(10043);
        }
    }

    private void showEmptyView() {
        // This local view shadows the field of the same name and becomes the header shown above
        // the fallback list.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_search_head, null);

        TextView tv_search1 = rootView.findViewById(R.id.tv_search1);
        TextView tv_search2 = rootView.findViewById(R.id.tv_search2);
        tv_search1.setText("没有找到您要找的楼盘/小区");
        tv_search2.setText("查看所有的楼盘/小区");

        tv_search2.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(context, BuildingListActivity.class);
                intent.putExtra("urlNameVar", "搜索页");
                startActivity(intent);
            }
        });

        // A header is added each time the fallback runs; the type 116 handler removes all headers
        // before a new search.
        adapter.addHeaderView(rootView);
    }

    /**
     * The index is the message code the reply will carry, which decides whether the handler
     * replaces or appends the list; mode 2 sends no keyword, and any other mode sends no request.
     */
    private void requestBuildings(int index) {
        if (searchMode == 1) {
            //有关键词搜索
            ApiClient.getBuildingList(null, SearchListActivity.keyword, String.valueOf(pageIndex), "", "", index, handler);
        } else if (searchMode == 2) {
            //没有结果，查询全部楼盘
            ApiClient.getBuildingList(null, null, String.valueOf(pageIndex), "", "", index, handler);
        }
    }

    // 10000 请求出错，10043 首次加载，10044 加载更多
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // The page is lowered only while a load-more is running, so an error on page 3
                    // brings pageIndex back to 2 and the next load-more asks for page 3 again; an
                    // error on the first load leaves it at 1.
                    if (reList.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Loading) {
                        pageIndex--;
                        reList.finishLoadMore();
                    }
                    Object message = msg.obj;
                    // Shows the error object's text, or a fixed message when the reply carries
                    // none.
                    ToastUtil.show(message == null ? "异常错误信息" : message.toString());
                    break;
                case 10043:
                    BuildingList result = (BuildingList) msg.obj;
                    buildings = result.getData();
                    onBuildingListLoaded(result);
                    break;
                case 10044:
                    // reList.finishLoadMore() runs before the null check in onBuildingListLoaded, so it runs
                    // for every 10044 reply.
                    reList.finishLoadMore();
                    BuildingList rs = (BuildingList) msg.obj;
                    onBuildingListLoaded(rs);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private void onBuildingListLoaded(BuildingList result) {
        if (result == null) return;
        // A failed reply shows its description and leaves the list, page and loaded flag
        // unchanged.
        if (result.isSussess()) {
            List<BuildingList.BuildingBean> list = result.getData();
            // A page shorter than ApiClient.pageSize is treated as the last one; with a page size
            // of 10, a reply of 7 items triggers setEnableLoadMore(false).
            if (list.size() < ApiClient.pageSize) {
                reList.setEnableLoadMore(false);
            }
            // Page 1 replaces the list and may start the fallback; any later page is appended as
            // returned.
            if (pageIndex == 1) {
                if (list.size() > 0) {
                    //有结果正常显示
                    adapter.setNewData(list);

                    //GrowingIO上报
                    if (visibleToUser && searchMode == 1) {
                        GrowingioTracker.trackSearchSuccessState(context, "是");
                    }

                } else if (searchMode == 1) {
                    //无结果调用默认搜索接口
                    searchMode = 2;
                    showEmptyView();
                    // setEnableLoadMore(true) is called before the fallback request, undoing a setEnableLoadMore(false) from the
                    // empty keyword page.
                    reList.setEnableLoadMore(true);
                    requestBuildings(10043);

                    //GrowingIO上报
                    if (visibleToUser) {
                        GrowingioTracker.trackSearchSuccessState(context, "否");
                    }
                }
            } else {
                adapter.addData(list);
            }
            // Set after any successful reply, including an empty one that started the fallback.
            loaded = 1;
            //GrowingIO上报
            if (visibleToUser) {
                GrowingioTracker.saveSearchHistory(context);
            }
        } else {
            ToastUtil.show(result.getDesc());
        }
    }

    /**
     * Binds each building to item_building: the name as title, three counts as a colored line, and
     * the image loaded with Glide.
     */
    public class BuildingAdapter extends BaseQuickAdapter<BuildingList.BuildingBean, BaseViewHolder> {

        BuildingAdapter() {
            super(R.layout.item_building);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingList.BuildingBean item) {
            StringBuilder des = new StringBuilder();
            // With counts 3, 5 and 2 this renders as "在施工地:3个 | 户型解析:5户 | 相关案例:2个", with each
            // number wrapped in a font tag that Html.fromHtml turns into colored text.
            des.append("在施工地:").append("<font color=\"#B09B7C\">").append(item.getConstructioncount()).append("</font>").append("个 | ")
                    .append("户型解析:").append("<font color=\"#B09B7C\">").append(item.getAnalysiscount()).append("</font>").append("户 | ")
                    .append("相关案例:").append("<font color=\"#B09B7C\">").append(item.getCasecount()).append("</font>").append("个");

            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_des, Html.fromHtml(des.toString()));

            ImageView imageView = helper.getView(R.id.img_head);

            // Passing the Activity ties the image load to that Activity's lifecycle in Glide.
            Glide.with((Activity) context).load(item.getImg()).into(imageView);
        }
    }
}
