/*
 * Shows the combined results of one keyword search as up to nine titled sections, each a header
 * and list pair, and falls back to a paged two-column case list when the search returns nothing.
 * requestSearchData sends SearchListActivity.keyword through ApiClient. Every reply comes back to
 * messageHandler, which tells replies apart by msg.what and fills the section adapters or the
 * fallback adapter. EventBus type 116 clears every section and searches again, and a tap on a
 * header posts type 125 with that header's number. onCreateView must bind the views and attach the
 * adapters before any reply arrives, and onDestroyView releases that binding.
 */
package com.lannevan.dyspd.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.SearchListActivity;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.adapter.decorate.DesignerImgAdapter;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.app.JZVdieoActivity2;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.TotalSearch;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;
import com.ixlevan.utils.library.view.HorizontalListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部搜索
 */
public class SearchFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * The nine rlSearchN/recyclerViewN pairs are always shown or hidden together. Which pair a
     * server section fills is decided by the switch in messageHandler, not by N; for example,
     * index 1 fills pair 8.
     */
    @BindView(R.id.rl_search1)
    RelativeLayout rlSearch1;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;

    @BindView(R.id.rl_search2)
    RelativeLayout rlSearch2;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;

    @BindView(R.id.rl_search3)
    RelativeLayout rlSearch3;
    @BindView(R.id.recycler_view3)
    RecyclerView recyclerView3;

    @BindView(R.id.rl_search4)
    RelativeLayout rlSearch4;
    @BindView(R.id.recycler_view4)
    RecyclerView recyclerView4;

    @BindView(R.id.rl_search5)
    RelativeLayout rlSearch5;
    @BindView(R.id.recycler_view5)
    RecyclerView recyclerView5;//设计师

    @BindView(R.id.rl_search6)
    RelativeLayout rlSearch6;
    @BindView(R.id.recycler_view6)
    RecyclerView recyclerView6;

    @BindView(R.id.rl_search7)
    RelativeLayout rlSearch7;
    @BindView(R.id.recycler_view7)
    RecyclerView recyclerView7;

    @BindView(R.id.rl_search8)
    RelativeLayout rlSearch8;
    @BindView(R.id.recycler_view8)
    RecyclerView recyclerView8;//商家

    @BindView(R.id.rl_search9)
    RelativeLayout rlSearch9;
    @BindView(R.id.recycler_view9)
    RecyclerView recyclerView9;//视频

    /**
     * A successful search reply leaves only one of scrollView and smartRefresh visible: scrollView
     * when the reply has sections, smartRefresh when its list is empty.
     */
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * A two-column grid inside smartRefresh that shows the fallback case list through caseAdapter.
     * It is the only list here that pages through load-more.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Page number sent to getCaseList. onLoadMore raises it before each request, an error reply
     * lowers it again while loading, and onResetEvent sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Mirrors the last setUserVisibleHint value. The tracker calls in messageHandler run only
     * while it is true.
     */
    private boolean isUserVisible = false;
    /**
     * Holds the data list from the last search reply. onCreateView looks at its size to decide
     * whether a rebuilt view needs a new request.
     */
    private List<TotalSearch.TotalSearchBean> searchResults = new ArrayList<>();
    /**
     * The adapters are created with the fragment, not with its view, so they keep their items when
     * the view is destroyed. onCreateView simply attaches them to the new RecyclerViews.
     */
    private CaseAdapter2 caseAdapter = new CaseAdapter2();
    private StyleAdapter styleAdapter = new StyleAdapter();
    private ImageOnlyAdapter imageOnlyAdapter = new ImageOnlyAdapter();
    private NameImageAdapter nameImageAdapter = new NameImageAdapter();
    private FitmentAdapter fitmentAdapter = new FitmentAdapter();
    private DesignerAdapter designerAdapter = new DesignerAdapter();
    private ConstructionAdapter constructionAdapter = new ConstructionAdapter();
    private LoupanAdapter loupanAdapter = new LoupanAdapter();
    private CaseCountAdapter caseCountAdapter = new CaseCountAdapter();
    private VideoAdapter videoAdapter = new VideoAdapter();
    View rootView = null;

    /**
     * Every ApiClient request here passes this handler together with a reply code. The callback
     * switches on msg.what: 10000 for an error, 10064 for the combined search, and 10131 for a
     * case-list page. A Handler built from a Callback alone uses the looper of the thread that
     * creates the fragment.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs first for every reply code, so a reply of any kind closes the loading dialog.
            DialogUtils.dismissLoading();
            switch (msg.what) {
                case 10000:
                    Object obj = msg.obj;
                    // Shows msg.obj as text. When msg.obj is null, it shows a fixed message
                    // instead.
                    ToastUtil.show(obj == null ? "异常错误信息" : obj.toString());
                    // Undoes the increment from onLoadMore only when an error arrives during
                    // load-more. For example, if page 2 fails, pageIndex drops back to 1, so the
                    // next pull asks for page 2 again.
                    if (smartRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                        smartRefresh.finishLoadMore();
                    }
                    break;
                case 10064:
                    TotalSearch searchObj = (TotalSearch) msg.obj;
                    if (searchObj != null) {
                        // The data list is stored before the success flag is checked, so a failed
                        // reply also replaces searchResults.
                        searchResults = searchObj.getData();
                        if (searchObj.isSussess()) {
                            List<TotalSearch.TotalSearchBean> reData = searchObj.getData();
                            // An empty result hides the sections and shows the paged grid. It then
                            // asks for the case list at the current pageIndex, which is 1 after
                            // creation or a reset; that reply arrives as 10131.
                            if (reData.size() <= 0) {
                                scrollView.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(scrollView, View.GONE);
                                smartRefresh.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(smartRefresh, View.VISIBLE);
                                ApiClient.getCaseList(null, null, null, null, null, String.valueOf(pageIndex), "", "", "hmm", 10131, messageHandler);
                            } else {
                                scrollView.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(scrollView, View.VISIBLE);
                                smartRefresh.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(smartRefresh, View.GONE);
                                // Each bean's index picks one section. An index with no case here,
                                // such as 6, is skipped. A section whose index is missing from the
                                // reply keeps whatever visibility and items it had before.
                                for (int i = 0; i < reData.size(); i++) {
                                    TotalSearch.TotalSearchBean bean = reData.get(i);
                                    switch (bean.getIndex()) {
                                        case 1:
                                            // The same pattern repeats in each case. A non-empty
                                            // list shows both the header and the list, and an
                                            // empty one hides both. setNewData runs in either
                                            // case, so an empty list also clears the items from an
                                            // earlier search.
                                            if (bean.getList().size() > 0) {
                                                rlSearch8.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch8, View.VISIBLE);
                                                recyclerView8.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView8, View.VISIBLE);
                                            } else {
                                                rlSearch8.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch8, View.GONE);
                                                recyclerView8.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView8, View.GONE);
                                            }
                                            caseCountAdapter.setNewData(bean.getList());
                                            break;
                                        // Index 2 fills pair 5, a vertical list bound to
                                        // designerAdapter.
                                        case 2:
                                            if (bean.getList().size() > 0) {
                                                rlSearch5.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch5, View.VISIBLE);
                                                recyclerView5.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView5, View.VISIBLE);
                                            } else {
                                                rlSearch5.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch5, View.GONE);
                                                recyclerView5.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView5, View.GONE);
                                            }
                                            designerAdapter.setNewData(bean.getList());
                                            break;
                                        // Index 3 fills pair 6, the second vertical list, bound to
                                        // constructionAdapter.
                                        case 3:
                                            if (bean.getList().size() > 0) {
                                                rlSearch6.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch6, View.VISIBLE);
                                                recyclerView6.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView6, View.VISIBLE);
                                            } else {
                                                rlSearch6.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch6, View.GONE);
                                                recyclerView6.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView6, View.GONE);
                                            }
                                            constructionAdapter.setNewData(bean.getList());
                                            break;
                                        case 4:
                                            if (bean.getList().size() > 0) {
                                                rlSearch7.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch7, View.VISIBLE);
                                                recyclerView7.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView7, View.VISIBLE);
                                            } else {
                                                rlSearch7.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch7, View.GONE);
                                                recyclerView7.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView7, View.GONE);
                                            }
                                            loupanAdapter.setNewData(bean.getList());
                                            break;
                                        // Index 5 fills pair 3, a horizontal list that shows only
                                        // a name and an image.
                                        case 5:
                                            if (bean.getList().size() > 0) {
                                                rlSearch3.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch3, View.VISIBLE);
                                                recyclerView3.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView3, View.VISIBLE);
                                            } else {
                                                rlSearch3.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch3, View.GONE);
                                                recyclerView3.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView3, View.GONE);
                                            }
                                            nameImageAdapter.setNewData(bean.getList());
                                            break;
                                        // Index 7 fills pair 1. Its items open
                                        // CaseInfoDetailsActivity, the same screen as the fallback
                                        // grid.
                                        case 7:
                                            if (bean.getList().size() > 0) {
                                                rlSearch1.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch1, View.VISIBLE);
                                                recyclerView1.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView1, View.VISIBLE);
                                            } else {
                                                rlSearch1.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch1, View.GONE);
                                                recyclerView1.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView1, View.GONE);
                                            }
                                            styleAdapter.setNewData(bean.getList());
                                            break;
                                        case 8:
                                            if (bean.getList().size() > 0) {
                                                rlSearch2.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch2, View.VISIBLE);
                                                recyclerView2.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView2, View.VISIBLE);
                                            } else {
                                                rlSearch2.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch2, View.GONE);
                                                recyclerView2.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView2, View.GONE);
                                            }
                                            imageOnlyAdapter.setNewData(bean.getList());
                                            break;
                                        case 9:
                                            if (bean.getList().size() > 0) {
                                                rlSearch4.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch4, View.VISIBLE);
                                                recyclerView4.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView4, View.VISIBLE);
                                            } else {
                                                rlSearch4.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch4, View.GONE);
                                                recyclerView4.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView4, View.GONE);
                                            }
                                            fitmentAdapter.setNewData(bean.getList());
                                            break;
                                        // Index 10 fills pair 9, whose items open the video
                                        // player.
                                        case 10:
                                            if (bean.getList().size() > 0) {
                                                rlSearch9.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(rlSearch9, View.VISIBLE);
                                                recyclerView9.setVisibility(View.VISIBLE);
                                                VdsAgent.onSetViewVisibility(recyclerView9, View.VISIBLE);
                                            } else {
                                                rlSearch9.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(rlSearch9, View.GONE);
                                                recyclerView9.setVisibility(View.GONE);
                                                VdsAgent.onSetViewVisibility(recyclerView9, View.GONE);
                                            }
                                            videoAdapter.setNewData(bean.getList());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Tracking runs only while the fragment is visible to the user and
                                // only after all sections have been filled. Here the success state
                                // is reported with "是"; the fallback branch at 10131 reports "否".
                                if (isUserVisible) {
                                    GrowingioTracker.trackSearchSuccessState(activity, "是");
                                    GrowingioTracker.saveSearchHistory(activity);
                                }
                            }
                        }
                    }
                    break;
                case 10131:
                    // Load-more is ended before the reply is inspected, so the footer stops even
                    // when the reply is null or failed.
                    smartRefresh.finishLoadMore();
                    CaseList caseList = (CaseList) msg.obj;
                    if (caseList != null) {
                        if (caseList.isSussess()) {
                            List<CaseList.CaseListBean> reData = caseList.getData();
                            // A page shorter than ApiClient.pageSize calls setEnableLoadMore(false). On a
                            // non-empty first page, setEnableLoadMore(true) further down also runs after it, so
                            // that page makes both calls, false then true.
                            if (reData.size() < ApiClient.pageSize) {
                                smartRefresh.setEnableLoadMore(false);
                            }
                            // The first page adds the "nothing found" header, turns load-more on
                            // and replaces the grid's items, but only when the page has rows. An
                            // empty first page leaves the grid as it was.
                            if (pageIndex == 1) {
                                if (reData.size() > 0) {
                                    showEmptyHead();
                                    smartRefresh.setEnableLoadMore(true);
                                    caseAdapter.setNewData(reData);
                                }
                            } else {
                                // Later pages append, so page 2 with 10 rows grows a 10-row grid
                                // to 20.
                                caseAdapter.addData(reData);
                            }
                            if (isUserVisible) {
                                GrowingioTracker.trackSearchSuccessState(activity, "否");
                            }
                        } else {
                            // A failed case-list reply shows its description text and changes
                            // nothing else.
                            ToastUtil.show(caseList.getDesc());
                        }
                    }
                    break;
            }
            // Returning false lets Handler go on to its own handleMessage, which this plain
            // Handler leaves as the empty default.
            return false;
        }
    });

    /**
     * Builds the grid header from item_search_head, sets its first line to the "no matching data"
     * text and hides the second line. Each call adds one more header, and onResetEvent removes
     * them all before a new search.
     */
    private void showEmptyHead() {
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.item_search_head, null);
        TextView tv1 = emptyView.findViewById(R.id.tv_search1);
        TextView tv2 = emptyView.findViewById(R.id.tv_search2);
        tv1.setText("没有找到您要找的相关数据");
        tv2.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv2, View.GONE);
        caseAdapter.addHeaderView(emptyView);
    }

    /**
     * Returns "" for null or empty input and "#" plus the value otherwise. For example, "现代" gives
     * "#现代" and null gives "". StyleAdapter chains the results, so an empty field adds nothing at
     * all.
     */
    private String wrapWithHash(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return "#" + value;
        }
    }

    /**
     * Reads the static keyword at call time, so a reset search uses whatever keyword
     * SearchListActivity holds at that moment. The reply is handled under code 10064.
     */
    private void requestSearchData() {
        ApiClient.totalSearch(SearchListActivity.keyword, messageHandler);
    }

    /**
     * Reads SEARCH_TYPE from preferences once, when the listeners are bound, and each listener
     * reports that same value after opening its screen. Every listener casts the tapped item to
     * its adapter's item type: CaseListBean for caseAdapter and SearchList for all the others.
     */
    private void bindItemClickListeners() {
        final String searchType = PrefsUtils.getInstance(activity).getString("SEARCH_TYPE");
        caseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseList.CaseListBean bean = (CaseList.CaseListBean) adapter.getData().get(position);
                Intent intent = new Intent(activity, CaseInfoDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, CaseInfoDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        // The three web-view sections differ only in the "type" extra (1, 2 or 3) and in their
        // fields. Type 2 also passes detailurl as "url", and type 3 passes the title instead of
        // the name.
        imageOnlyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, DecorateWebView.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getName());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        nameImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, DecorateWebView.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", bean.getId());
                intent.putExtra("url", bean.getDetailurl());
                intent.putExtra("title", bean.getName());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        fitmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, DecorateWebView.class);
                intent.putExtra("type", 3);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        designerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, DesignerDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        constructionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, BuildingDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        loupanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, ContrucDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        // This listener and the video listener pass "SearchNearFragment" as urlNameVar. The other
        // eight pass "SearchFragment".
        caseCountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TotalSearch.SearchList bean = (TotalSearch.SearchList) adapter.getData().get(position);
                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("urlNameVar", "SearchNearFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole tapped bean is passed as a Gson JSON string. VIDEO_SORT is
                // "position/size", so the third of five videos gives "2/5".
                List data = adapter.getData();
                TotalSearch.SearchList bean = (TotalSearch.SearchList) data.get(position);
                Log.e("search--->>>   ", bean.toString());
                Intent intent = new Intent();
                Gson mGson = new Gson();
                intent.putExtra("VIDEO_INFO", mGson.toJson(bean));
                intent.putExtra("VIDEO_SORT", position + "/" + data.size());
                intent.putExtra("VIDEO_TYPE", 1);
                intent.putExtra("videoBean", 1);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("urlNameVar", "SearchNearFragment");
                intent.putExtra("pageNameVar", "导航搜索结果页");
                intent.setClass(activity, JZVdieoActivity2.class);
                startActivity(intent);
                GrowingioTracker.trackSearchResultType(searchType);
            }
        });
    }

    /**
     * Handles only EventMessage type 116. It resets paging, hides all nine section pairs, empties
     * every adapter and then requests the search again. scrollView and smartRefresh are left alone
     * here, and the next 10064 reply sets them.
     */
    @Subscribe
    public void onResetEvent(EventMessage eventBusType) {
        if (eventBusType.getType() == 116) {
            pageIndex = 1;

            rlSearch1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch1, View.GONE);
            recyclerView1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView1, View.GONE);
            rlSearch2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch2, View.GONE);
            recyclerView2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView2, View.GONE);
            rlSearch3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch3, View.GONE);
            recyclerView3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView3, View.GONE);
            rlSearch4.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch4, View.GONE);
            recyclerView4.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView4, View.GONE);
            rlSearch5.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch5, View.GONE);
            recyclerView5.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView5, View.GONE);
            rlSearch6.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch6, View.GONE);
            recyclerView6.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView6, View.GONE);
            rlSearch7.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch7, View.GONE);
            recyclerView7.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView7, View.GONE);
            rlSearch8.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch8, View.GONE);
            recyclerView8.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView8, View.GONE);
            rlSearch9.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlSearch9, View.GONE);
            recyclerView9.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView9, View.GONE);

            // Headers are removed first. Otherwise the header from an earlier empty result would
            // stay, and the next empty result would add a second one.
            caseAdapter.removeAllHeaderView();
            caseAdapter.setNewData(null);
            styleAdapter.setNewData(null);
            imageOnlyAdapter.setNewData(null);
            nameImageAdapter.setNewData(null);
            fitmentAdapter.setNewData(null);
            designerAdapter.setNewData(null);
            constructionAdapter.setNewData(null);
            loupanAdapter.setNewData(null);
            caseCountAdapter.setNewData(null);
            videoAdapter.setNewData(null);
            // The request goes out after the adapters are cleared, so the reply fills empty
            // sections.
            requestSearchData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber that is already registered registers again, so both
        // this method and setUserVisibleHint check isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent.
        rootView = inflater.inflate(R.layout.fragment_search_all, null, false);
        // Binding must come before any use of the @BindView fields below.
        unbinder = ButterKnife.bind(this, rootView);

        // Pull-to-refresh is off; smartRefresh serves only as load-more for the fallback grid.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // pageIndex is increased before the request, so the reply at 10131 is handled as a
                // later page through caseAdapter.addData rather than the first-page branch.
                pageIndex++;
                ApiClient.getCaseList(null, null, null, null, null, String.valueOf(pageIndex), "1,2", "2,2", 10131, messageHandler);
            }
        });
        // The fallback grid uses two columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(caseAdapter);

        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setAdapter(styleAdapter);

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(imageOnlyAdapter);

        recyclerView3.setHasFixedSize(true);
        recyclerView3.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setAdapter(nameImageAdapter);

        recyclerView4.setHasFixedSize(true);
        // Pairs 4, 5 and 6 turn off nested scrolling. Pairs 5 and 6 are vertical lists inside
        // scrollView; the other six lists keep the default.
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView4.setAdapter(fitmentAdapter);

        recyclerView5.setHasFixedSize(true);
        recyclerView5.setNestedScrollingEnabled(false);
        recyclerView5.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView5.setAdapter(designerAdapter);

        recyclerView6.setHasFixedSize(true);
        recyclerView6.setNestedScrollingEnabled(false);
        recyclerView6.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView6.setAdapter(constructionAdapter);

        recyclerView7.setHasFixedSize(true);
        recyclerView7.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView7.setAdapter(loupanAdapter);

        recyclerView8.setHasFixedSize(true);
        recyclerView8.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView8.setAdapter(caseCountAdapter);

        recyclerView9.setHasFixedSize(true);
        recyclerView9.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView9.setAdapter(videoAdapter);

        // Listeners are bound after the adapters are created and attached.
        bindItemClickListeners();
        // Requests only when no search data is stored yet. A view rebuilt after a reply therefore
        // shows the adapters' kept items without a new request.
        if (searchResults.size() == 0) {
            requestSearchData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // After unbind, the bound views are unusable. EventBus is unregistered here and registered
        // again by a later setUserVisibleHint(true). messageHandler is also handed to the base
        // class's removeHandler.
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        removeHandler(messageHandler);
    }

    /**
     * Each tv_searchN posts EventMessage type 125 with N as its second argument, for N from 1 to
     * 9. Nothing in this class subscribes to type 125.
     */
    @OnClick({R.id.tv_search1, R.id.tv_search2, R.id.tv_search3, R.id.tv_search4, R.id.tv_search5, R.id.tv_search6,
            R.id.tv_search7, R.id.tv_search8, R.id.tv_search9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search1:
                EventBus.getDefault().post(new EventMessage(125, 1));
                break;
            case R.id.tv_search2:
                EventBus.getDefault().post(new EventMessage(125, 2));
                break;
            case R.id.tv_search3:
                EventBus.getDefault().post(new EventMessage(125, 3));
                break;
            case R.id.tv_search4:
                EventBus.getDefault().post(new EventMessage(125, 4));
                break;
            case R.id.tv_search5:
                EventBus.getDefault().post(new EventMessage(125, 5));
                break;
            case R.id.tv_search6:
                EventBus.getDefault().post(new EventMessage(125, 6));
                break;
            case R.id.tv_search7:
                EventBus.getDefault().post(new EventMessage(125, 7));
                break;
            case R.id.tv_search8:
                EventBus.getDefault().post(new EventMessage(125, 8));
                break;
            case R.id.tv_search9:
                EventBus.getDefault().post(new EventMessage(125, 9));
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores visibility for the tracking checks, and registers with EventBus again when the
        // fragment becomes visible after onDestroyView unregistered it.
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 案例适配器
     */
    public class CaseAdapter2 extends BaseQuickAdapter<CaseList.CaseListBean, BaseViewHolder> {
        /**
         * Item layout for the fallback case grid, which holds CaseListBean rows from getCaseList.
         */
        CaseAdapter2() {
            super(R.layout.item_case_fragment);
        }

        @Override
        protected void convert(BaseViewHolder helper, CaseList.CaseListBean item) {
            // Joins the three fields as they are, with a space before each later "#". House type
            // "三室", style "现代" and size "90" give "#三室 #现代 #90". Unlike StyleAdapter, it does not
            // drop empty fields.
            String tags = "#" + item.getHousetype() + " #" + item.getDstyle() + " #" + item.getSquare();
            helper.setText(R.id.tv_style, tags)
                    .setText(R.id.tv_name, item.getName());
            OvalImageView mOvalIm_Left = helper.getView(R.id.oiv_search);
            // The image is loaded through the fragment's activity, cast to Activity.
            Glide.with((Activity) activity).load(item.getImg()).into(mOvalIm_Left);
        }
    }

    /**
     * 视频列表
     */
    public class VideoAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        /**
         * Row layout for the video section, pair 9.
         */
        public VideoAdapter() {
            super(R.layout.item_search_fragment9);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            helper.setText(R.id.tv_type, bean.getVideo_time())
                    .setText(R.id.tv_name, bean.getTitle());
            String[] tagName = bean.getTagName();
            StringBuilder tags = new StringBuilder();
            // Each non-empty tag becomes "#" plus the tag plus two spaces, and empty tags are
            // skipped. The array {"a", "", "b"} gives "#a  #b  ".
            for (String tag : tagName) {
                if (!TextUtils.isEmpty(tag)) {
                    tags.append("#");
                    tags.append(tag);
                    tags.append("  ");
                }
            }
            helper.setText(R.id.tv_style, tags.toString());
            ImageView mImg_head = helper.getView(R.id.img_head);
            Glide.with((Activity) activity).load(bean.getImgurl()).into(mImg_head);
        }
    }

    /**
     * 商家adapter
     */
    public class CaseCountAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        /**
         * Row layout for the section filled by index 1, pair 8.
         */
        public CaseCountAdapter() {
            super(R.layout.item_search_fragment8);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // The description joins two counts. A case count of 12 and a construction count of 3
            // give "设计案例：12 套 | 装修工地：3".
            helper.setText(R.id.tv_title, bean.getName())
                    .setText(R.id.tv_des, "设计案例：" + bean.getCasecount() + " 套 | 装修工地：" + bean.getConstructcount());
            ImageView mImg_head = helper.getView(R.id.img_head);
            Glide.with((Activity) activity).load(bean.getImg()).into(mImg_head);
        }
    }

    public class LoupanAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public LoupanAdapter() {
            super(R.layout.item_search_fragment7);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // Joins loupan name, stage and size with "#", in the same way as CaseAdapter2, with no
            // check for empty fields.
            helper.setText(R.id.tv_style, "#" + bean.getLoupanname() + " #" + bean.getStage() + " #" + bean.getSquare())
                    .setText(R.id.tv_name, bean.getName());
            OvalImageView mImg_head = helper.getView(R.id.corner_im);
            Glide.with((Activity) activity).load(bean.getImg()).into(mImg_head);
        }
    }

    public class ConstructionAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public ConstructionAdapter() {
            super(R.layout.item_search_fragment6);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // Builds HTML in which the three counts are wrapped in a colored font tag, and
            // Html.fromHtml turns it into styled text. Counts 2, 5 and 8 read "在施工地:2个 | 户型解析:5户 |
            // 相关案例:8个", with the numbers colored.
            String html = "在施工地:<font color=\"#B09B7C\">" + bean.getConstructioncount() + "</font>个 | 户型解析:<font color=\"#B09B7C\">" + bean.getAnalysiscount()
                    + "</font>户 | 相关案例:<font color=\"#B09B7C\">" + bean.getCasecount() + "</font>个";
            helper.setText(R.id.tv_title, bean.getName())
                    .setText(R.id.tv_des, Html.fromHtml(html));
            ImageView mImg_head = helper.getView(R.id.img_head);
            Glide.with((Activity) activity).load(bean.getImg()).into(mImg_head);
        }
    }

    /**
     * 设计师Adapter
     */
    public class DesignerAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public DesignerAdapter() {
            super(R.layout.item_search_fragment5);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // Working years and case count are shown in bold black through HTML. For 6 years and
            // 20 works, it reads "从业6年-20套作品".
            String html = "从业<font color=\"#000000\"><strong>" + bean.getWorkingyear() + "</strong></font>年-<font color=\"#000000\"><strong>" +
                    bean.getCasecount() + "</strong></font>套作品";
            helper.setText(R.id.tv_name, bean.getName())
                    .setText(R.id.tv_year, Html.fromHtml(html))
                    .setText(R.id.tv_title, bean.getHousetype());

            String url = bean.getImg();
            ImageView mImg_head = helper.getView(R.id.img_head);
            mImg_head.setTag(R.id.imageid, url);
            // The tag is set to url just before, so this check passes whenever url is not null.
            if (null != mImg_head.getTag(R.id.imageid) && url == mImg_head.getTag(R.id.imageid)) {
                // A url containing "!app452" has "app452" replaced with "zmm" before loading. Any
                // other url is loaded as given.
                if (url.contains("!app452")) {
                    url = url.replace("app452", "zmm");
                }
                Glide.with((Activity) activity).load(url).into(mImg_head);
            }

            // The decoration image is loaded only when tagimg is non-empty. Otherwise that view
            // keeps whatever it last showed.
            String url2 = bean.getTagimg();
            if (!TextUtils.isEmpty(url2)) {
                // 初始化装饰图
                ImageView mImg_Status = helper.getView(R.id.img_Status);
                mImg_Status.setTag(R.id.imageid, url2);
                if (null != mImg_Status.getTag(R.id.imageid)
                        && url2 == mImg_Status.getTag(R.id.imageid)) {
                    Glide.with((Activity) activity).load(url2).into(mImg_Status);
                }
            }
            // 标签列表
            DesignerTagAdapter mSelAdapter = new DesignerTagAdapter(activity, bean.getDstyle());
            HorizontalListView mLst_Status = helper.getView(R.id.list_tag);
            mLst_Status.setAdapter(mSelAdapter);
            // 图片列表
            DesignerImgAdapter mDesImgAdapter = new DesignerImgAdapter(activity, bean.getCaseimgs());
            HorizontalListView mGrv_Img = helper.getView(R.id.list_img);
            mGrv_Img.setAdapter(mDesImgAdapter);
        }
    }

    public class FitmentAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public FitmentAdapter() {
            super(R.layout.item_search_fragment4);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            helper.setText(R.id.tv_cname, bean.getCname())
                    .setText(R.id.tv_des, TextUtils.isEmpty(bean.getSubtitle()) ? "" : bean.getSubtitle());
            // Only these three category names change the label's color and background. Any other
            // name leaves them as they were on that view.
            if ("装修前".equals(bean.getCname())) {
                helper.setTextColor(R.id.tv_cname, Color.parseColor("#06776A"))
                        .setBackgroundResource(R.id.tv_cname, R.drawable.bg_fitment1);
            } else if ("装修中".equals(bean.getCname())) {
                helper.setTextColor(R.id.tv_cname, Color.parseColor("#7DAFCC"))
                        .setBackgroundResource(R.id.tv_cname, R.drawable.bg_fitment2);
            } else if ("装修后".equals(bean.getCname())) {
                helper.setTextColor(R.id.tv_cname, Color.parseColor("#F7996C"))
                        .setBackgroundResource(R.id.tv_cname, R.drawable.bg_fitment3);
            }
            if (!TextUtils.isEmpty(bean.getCname())) {
                // 标题前按分类名长度留出缩进
                switch (bean.getCname().length()) {
                    case 0:
                        helper.setText(R.id.tv_title, bean.getTitle())
                                .setGone(R.id.tv_cname, true);
                        break;
                    case 1:
                        helper.setText(R.id.tv_title, "\t\t" + bean.getTitle())
                                .setGone(R.id.tv_cname, false);
                        break;
                    case 2:
                        helper.setText(R.id.tv_title, "\t\t\t\t" + bean.getTitle())
                                .setGone(R.id.tv_cname, false);
                        break;
                    case 3:
                        helper.setText(R.id.tv_title, "\t\t\t\t\t\t" + bean.getTitle())
                                .setGone(R.id.tv_cname, false);
                        break;
                    case 4:
                        helper.setText(R.id.tv_title, "\t\t\t\t\t\t\t\t" + bean.getTitle())
                                .setGone(R.id.tv_cname, false);
                        break;
                    case 5:
                        helper.setText(R.id.tv_title, "\t\t\t\t\t\t\t\t\t\t" + bean.getTitle());
                        break;
                }
            } else {
                // With no category name, the label is hidden and the title has no indent.
                helper.setText(R.id.tv_title, bean.getTitle())
                        .setGone(R.id.tv_cname, true);
            }
            String url = bean.getImg();
            OvalImageView mOvalImg_head = helper.getView(R.id.img_head);
            mOvalImg_head.setTag(R.id.imageid, url);
            // As in DesignerAdapter, the tag was just set to url, so the image loads whenever url
            // is not null.
            if (null != mOvalImg_head.getTag(R.id.imageid) && url == mOvalImg_head.getTag(R.id.imageid)) {
                Glide.with((Activity) activity).load(url).into(mOvalImg_head);
            }
        }
    }

    /**
     * 只有名称和图片的adapter
     */
    public class NameImageAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public NameImageAdapter() {
            super(R.layout.item_search_fragment3);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // Name and image only; the item's click opens DecorateWebView with type 2.
            helper.setText(R.id.tv_name, bean.getName());
            OvalImageView mOvalImg_head = helper.getView(R.id.img_head);
            Glide.with((Activity) activity).load(bean.getImg()).into(mOvalImg_head);
        }
    }

    /**
     * 只有图片的adapter
     */
    public class ImageOnlyAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public ImageOnlyAdapter() {
            super(R.layout.item_search_fragment2);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // Image only; the item's click opens DecorateWebView with type 1.
            OvalImageView mOvalImg_head = helper.getView(R.id.oiv_search);
            Glide.with((Activity) activity).load(bean.getImg()).into(mOvalImg_head);
        }
    }

    public class StyleAdapter extends BaseQuickAdapter<TotalSearch.SearchList, BaseViewHolder> {
        public StyleAdapter() {
            super(R.layout.item_search_fragment1);
        }

        @Override
        protected void convert(BaseViewHolder helper, TotalSearch.SearchList bean) {
            // Uses wrapWithHash for each field, so missing fields leave no stray "#". For example,
            // house type "两室", an empty style and size "80" give "#两室#80".
            String tags = wrapWithHash(bean.getHousetype()) + wrapWithHash(bean.getDstyle()) + wrapWithHash(bean.getSquare());
            helper.setText(R.id.tv_style, tags).setText(R.id.tv_name, bean.getName());
            OvalImageView mImg_head = helper.getView(R.id.oiv_search);
            Glide.with((Activity) activity).load(bean.getImg()).into(mImg_head);
        }
    }
}
