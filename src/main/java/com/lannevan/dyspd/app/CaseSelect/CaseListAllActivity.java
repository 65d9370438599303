/*
 * Shows a two-column staggered grid of real-case items fetched page by page from ApiClient, with
 * three filter tabs (type, style, area) whose options come from a category request. Every network
 * reply arrives on messageHandler as a Message code: 10135 replaces the list (first page and each
 * filter change), 10136 appends a further page, 10134 fills the option lists, 10083 and 10053
 * update one collected item, and 10000 is the error path. The filter tabs exist twice, in the list
 * header and in a sticky bar that appears once the header scrolls past, and each tab styling
 * method updates both copies. A single option grid shows whichever list screeningType names, and
 * picking a new option resets paging to page 1 and reloads. headerHeight is measured in
 * onWindowFocusChanged, after layout, and the scroll-driven fade and sticky bar stay inactive
 * until it is non-zero.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.application.MyApplication;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.utils.OneClickLoginHelper;
import com.lannevan.dyspd.view.OvalImageView;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.CaseInfoCategoryBean;
import com.ixlevan.utils.library.bean.CaseListAllBean;
import com.ixlevan.utils.library.bean.CaseListScreeningBean;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.DensityUtils;
import app.util.PrefsUtils;
import app.common.library.core.util.StatusBarUtil;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns the case list, the filter option grid and the sticky tab bar, and receives
 * ApiClient results through messageHandler and EventBus events through onEventMessage.
 */
public class CaseListAllActivity extends BaseActivity implements OnLoadMoreListener {
    /**
     * Which option list the shared filter grid is showing: 0 before any tab is opened, then 1 for
     * type, 2 for style and 3 for area. The grid's item click handler and view2's dismiss handler
     * both branch on this value.
     */
    private int screeningType = 0;
    /**
     * One-based page number sent to the API. onLoadMore increments it before the request, and the
     * error case in messageHandler decrements it again so the same page is retried on the next
     * load-more.
     */
    private int pageIndex = 1;
    /**
     * Scroll distance at which the header's tab row reaches the bottom of the title bar, taken
     * once from computeHeaderOffset. While it is 0, onScrolled skips the fade and the sticky bar
     * logic.
     */
    private int headerHeight = 0;
    /**
     * Running sum of the vertical scroll deltas from onScrolled. It is reset to 0 whenever a
     * filter change jumps the list back to the top.
     */
    private int scrollOffset = 0;
    /**
     * True only when all three filters are "全部", recomputed on every loadCaseList call;
     * CaseListAllAdapter shows TOP badges only while it is set.
     */
    private boolean rankingEnabled;
    /**
     * Set when a collect or uncollect request starts, so taps are ignored until a success or error
     * message clears it.
     */
    private boolean collectPending = false;
    /**
     * Data index of the item whose collect button was last tapped. The collect success cases read
     * caseList at this index when the reply arrives.
     */
    private int clickedPosition;
    /**
     * The adapter's data list, captured at collect-tap time so the success cases can update the
     * tapped item in place.
     */
    private List<CaseListAllBean.DataBean> caseList;

    /**
     * Selected option names for the three filters. "全部" means no filter: loadCaseList sends an
     * empty string to the API and null to the tracker in its place.
     */
    private String typeFilter = "全部";
    private String styleFilter = "全部";
    private String areaFilter = "全部";
    /**
     * Value of the "urlNameVar" intent extra, passed to the page-view tracking call on every list
     * request.
     */
    private String urlName;
    /**
     * The header's tab row; computeHeaderOffset measures its window position against the title
     * bar.
     */
    private LinearLayout headerContainer;

    /**
     * Option lists for the type, style and area filters, filled by addScreeningOptions from the
     * category reply. The selected entry is the one whose click flag is true.
     */
    private List<CaseListScreeningBean> typeOptions = new ArrayList<>();
    private List<CaseListScreeningBean> styleOptions = new ArrayList<>();
    private List<CaseListScreeningBean> areaOptions = new ArrayList<>();
    /**
     * Adapter for the case grid; it carries the header view from initHeaderView, so adapter
     * positions are one more than data indexes.
     */
    private CaseListAllAdapter caseAdapter = new CaseListAllAdapter();
    /**
     * Adapter for the filter option grid; it is handed typeOptions, styleOptions or areaOptions
     * depending on which tab was opened.
     */
    private CaseListScreeningAdapter screeningAdapter = new CaseListScreeningAdapter();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Text and arrow icon of the header copy of each tab, found in initHeaderView rather than
     * bound, because they live in the inflated header layout. The bound ivCaseList4-6 and
     * tvCaseList4-6 are the matching sticky-bar copies.
     */
    TextView headerText1;
    ImageView headerIcon1;
    @BindView(R.id.iv_case_list4)
    ImageView ivCaseList4;
    @BindView(R.id.tv_case_list4)
    TextView tvCaseList4;
    TextView headerText2;
    ImageView headerIcon2;
    @BindView(R.id.iv_case_list5)
    ImageView ivCaseList5;
    @BindView(R.id.tv_case_list5)
    TextView tvCaseList5;
    TextView headerText3;
    ImageView headerIcon3;
    @BindView(R.id.iv_case_list6)
    ImageView ivCaseList6;
    @BindView(R.id.tv_case_list6)
    TextView tvCaseList6;
    /**
     * Three-column grid that shows the options of the currently opened filter; it is shown and
     * hidden together with the view2 backdrop.
     */
    @BindView(R.id.recycler_view_screenins)
    RecyclerView recyclerViewScreenins;
    /**
     * Title bar text. It fades in as the list scrolls, and computeHeaderOffset uses its bottom
     * edge as the reference line.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Spacer whose height is set to the status bar height in onCreate; it fades in with the title.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    /**
     * Sticky copy of the tab row, shown only once scrollOffset reaches headerHeight so that it
     * replaces the header row as that row scrolls under the title.
     */
    @BindView(R.id.ll_case_list_all)
    LinearLayout llCaseListAll;
    /**
     * Jump-to-top button, shown while any of the two grid columns has an item past position 10 on
     * screen.
     */
    @BindView(R.id.iv_stick_top)
    ImageView ivStickTop;
    /**
     * Display height in pixels, used to size the footer so it fills the space below the header.
     */
    private int screenHeight;
    //声明 消息处理者
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Dispatches ApiClient replies by message code; each case casts msg.obj to the bean
            // that code carries. Returning false lets the Handler fall through to its own
            // handleMessage.
            switch (msg.what) {
                // Error reply: clears the collect lock so a failed collect can be tapped again,
                // and, if a load-more was in progress, undoes the page increment from onLoadMore
                // and stops the loading footer.
                case 10000:
                    Object ee = msg.obj;
                    collectPending = false;
                    if (smartRefresh.getState() == RefreshState.Loading) {
                        pageIndex--;
                        smartRefresh.finishLoadMore();
                    }
                    // Shows the reply's object as text, or a fixed fallback text when no object
                    // came with the message.
                    ToastUtil.show(ee == null ? "异常错误信息" : ee.toString());
                    break;
                // Load-more reply: stops the loading indicator and appends the page. A page
                // shorter than ApiClient.pageSize is taken as the last one, so load-more is
                // switched off; for example, with a page size of 10, a reply of 7 items ends
                // paging.
                case 10136:
                    smartRefresh.finishLoadMore();
                    CaseListAllBean cacelist = (CaseListAllBean) msg.obj;
                    List<CaseListAllBean.DataBean> cacelistD = cacelist.getData();
                    if (cacelistD.size() < ApiClient.pageSize)
                        smartRefresh.setEnableLoadMore(false);
                    caseAdapter.addData(cacelistD);
                    break;
                // First-page reply, used on start and after every filter change. An empty result
                // shows the "nothing found" footer (with its image), a result under 10 items shows
                // the "all loaded" footer (without it), and a full page removes any footer and
                // re-enables load-more. Either footer is sized to screenHeight minus headerHeight.
                case 10135:
                    CaseListAllBean casebean = (CaseListAllBean) msg.obj;
                    if (casebean.getData().size() == 0) {
                        showFootView(screenHeight - headerHeight, "没有找到您要找的实景案例");
                        smartRefresh.setEnableLoadMore(false);
                    } else if (casebean.getData().size() < 10) {
                        showFootView(screenHeight - headerHeight, "已加载全部实景案例");
                        smartRefresh.setEnableLoadMore(false);
                    } else {
                        caseAdapter.removeAllFooterView();
                        smartRefresh.setEnableLoadMore(true);
                    }
                    // Clearing first and then setting the new page replaces the previous filter's
                    // items rather than appending to them.
                    caseAdapter.setNewData(null);
                    caseAdapter.setNewData(casebean.getData());
                    break;

                // Category reply: routes each category to addScreeningOptions by matching its
                // name, with 1 for type, 2 for style and 3 for area. Categories with other names
                // are ignored. Options are appended, so a second reply would add them again.
                case 10134:
                    CaseInfoCategoryBean addList = (CaseInfoCategoryBean) msg.obj;
                    List<CaseInfoCategoryBean.DataBean> addListL = addList.getData();
                    for (int i = 0; i < addListL.size(); i++) {
                        CaseInfoCategoryBean.DataBean temp = addListL.get(i);
                        if ("户型".equals(temp.getName())) {
                            addScreeningOptions(temp.getList(), 1);
                        }
                        if ("风格".equals(temp.getName())) {
                            addScreeningOptions(temp.getList(), 2);
                        }
                        if ("面积".equals(temp.getName())) {
                            addScreeningOptions(temp.getList(), 3);
                        }
                    }
                    break;
                //关注成功
                case 10083:
                    // Collect success: marks the stored item as collected and adds one to its
                    // count. The item is updated in place and refreshed at clickedPosition + 1,
                    // because adapter position 0 is the header view.
                    collectPending = false;
                    CaseListAllBean.DataBean addb = caseList.get(clickedPosition);
                    addb.setFavorites(1);
                    addb.setCollectcount(addb.getCollectcount() + 1);
                    caseAdapter.notifyItemChanged(clickedPosition + 1);
                    break;
                //取消关注成功
                case 10053:
                    // Uncollect success: the mirror of the case above, clearing the flag and
                    // subtracting one from the count.
                    collectPending = false;
                    CaseListAllBean.DataBean delb = caseList.get(clickedPosition);
                    delb.setFavorites(0);
                    delb.setCollectcount(delb.getCollectcount() - 1);
                    caseAdapter.notifyItemChanged(clickedPosition + 1);
                    break;
            }
            return false;
        }
    });

    /**
     * Builds the footer shown when the first page is short or empty, and sets its spacer to the
     * given height minus 50dp. For example, at a density of 3.0, 50dp becomes (int)(150 + 0.5) =
     * 150 px, so a height of 1600 gives a 1450 px spacer. The empty-result image appears only when
     * the text is the "nothing found" message.
     */
    private void showFootView(int height, String nullContent) {
        View failureView =
                LayoutInflater.from(this).inflate(R.layout.item_caselist_footview, null);
        View view = failureView.findViewById(R.id.view);
        TextView tv_cancel =
                failureView.findViewById(R.id.tv_cancel);
        ImageView iv_caseList_null= failureView.findViewById(R.id.iv_case_list_null);
        tv_cancel.setText(nullContent);
        // Despite its name this is the display density, not the font-scaled density, and the 0.5
        // added below rounds the pixel value to the nearest integer.
        float scaledDensity = getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        int DpPx = (int) (50 * scaledDensity + 0.5f);
        LayoutParams.height = height - DpPx;
        if("没有找到您要找的实景案例".equals(nullContent)){
            iv_caseList_null.setVisibility(View.VISIBLE);
        }else {
            iv_caseList_null.setVisibility(View.GONE);
        }
        // Replaces any earlier footer, so only one footer is shown at a time.
        caseAdapter.setFooterView(failureView);
    }

    /**
     * Converts one category's entries into filter options and appends them to the list chosen by
     * type (1 type, 2 style, 3 area; any other value adds nothing). Only the "全部" entry starts
     * selected, which matches the initial filter values.
     */
    private void addScreeningOptions(List<CaseInfoCategoryBean.DataBean.ListBean> dates, int type) {
        for (int i = 0; i < dates.size(); i++) {
            CaseInfoCategoryBean.DataBean.ListBean temp = dates.get(i);
            CaseListScreeningBean addDate = new CaseListScreeningBean();
            addDate.setName(temp.getName());
            if ("全部".equals(temp.getName())) {
                addDate.setClick(true);
            } else {
                addDate.setClick(false);
            }
            switch (type) {
                case 1:
                    typeOptions.add(addDate);
                    break;
                case 2:
                    styleOptions.add(addDate);
                    break;
                case 3:
                    areaOptions.add(addDate);
                    break;
            }
        }
    }

    /**
     * Distance in window pixels from the bottom of the title bar to the top of the header's tab
     * row. For example, a title at y = 80 that is 120 tall, with tabs at y = 700, gives 700 - 80 -
     * 120 = 500. It is used both as headerHeight and as the scroll needed to bring the tab row up
     * under the title.
     */
    private int computeHeaderOffset() {
        int[] titleLocation = new int[2];
        tvTitle.getLocationInWindow(titleLocation);
        int summaryHeight = titleLocation[1];
        int[] tabsLocation = new int[2];
        headerContainer.getLocationInWindow(tabsLocation);
        int currentHeight = tabsLocation[1];
        int offset = currentHeight - summaryHeight - tvTitle.getHeight();
        return offset;
    }

    //请求列表数据
    private void loadCaseList(int msgState) {
        // Ranking badges apply only to the unfiltered list, so the flag is recomputed before each
        // request and before the reply rebinds the items.
        if ("全部".equals(typeFilter) && "全部".equals(styleFilter) && "全部".equals(areaFilter)) {
            rankingEnabled = true;
        } else {
            rankingEnabled = false;
        }
        // The tracker gets null for unfiltered fields, the API gets an empty string; msgState
        // chooses whether the reply replaces the list (10135) or appends to it (10136).
        GrowingioTracker.trackHouseType(GrowingioTracker.realcaseView, urlName, "全部".equals(typeFilter) ? null : typeFilter, "全部".equals(styleFilter) ? null : styleFilter, "全部".equals(areaFilter) ? null : areaFilter);
        ApiClient.getCaseListAll(String.valueOf(pageIndex), "全部".equals(typeFilter) ? "" : typeFilter, "全部".equals(styleFilter) ? "" : styleFilter, "全部".equals(areaFilter) ? "" : areaFilter, messageHandler, msgState);
    }

    /**
     * Inflates the header with its tab row, keeps its text and icon views for the tab styling
     * methods, and attaches it to the case adapter. Each tab click first scrolls the list so the
     * tab row sits under the title, then opens the option grid for that filter.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_head_case_list_all, null);
        headerContainer = headerView.findViewById(R.id.ll_case_list_all1);
        LinearLayout ll_caseList1 = headerView.findViewById(R.id.ll_case_list1);
        LinearLayout ll_caseList2 = headerView.findViewById(R.id.ll_case_list2);
        LinearLayout ll_caseList3 = headerView.findViewById(R.id.ll_case_list3);

        headerText1 = headerView.findViewById(R.id.tv_case_list1);
        headerText2 = headerView.findViewById(R.id.tv_case_list2);
        headerText3 = headerView.findViewById(R.id.tv_case_list3);

        headerIcon1 = headerView.findViewById(R.id.iv_case_list1);
        headerIcon2 = headerView.findViewById(R.id.iv_case_list2);
        headerIcon3 = headerView.findViewById(R.id.iv_case_list3);

        ll_caseList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this scroll, onScrolled sees scrollOffset reach headerHeight and shows the
                // sticky bar, so the option grid opens under the sticky tabs.
                recyclerView.scrollBy(0, computeHeaderOffset());
                screeningType = 1;
                setTypeTabStyle(2);
                screeningAdapter.setNewData(null);
                screeningAdapter.setNewData(typeOptions);
                setScreeningVisible(View.VISIBLE);
            }
        });
        ll_caseList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollBy(0, computeHeaderOffset());
                screeningType = 2;
                setStyleTabStyle(2);
                screeningAdapter.setNewData(null);
                screeningAdapter.setNewData(styleOptions);
                setScreeningVisible(View.VISIBLE);
            }
        });
        ll_caseList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollBy(0, computeHeaderOffset());
                screeningType = 3;
                setAreaTabStyle(2);
                screeningAdapter.setNewData(null);
                screeningAdapter.setNewData(areaOptions);
                setScreeningVisible(View.VISIBLE);
            }
        });
        // Added as the adapter header, which is why item adapter positions are data indexes plus
        // one.
        caseAdapter.setHeaderView(headerView);
    }

    /**
     * Styles both copies of the type tab: 1 shows white text with the img_screening1 icon, 2 (grid
     * open for this tab) and 3 (a non-"全部" option chosen) both show the EFD094 text colour with
     * the img_screening3 and img_screening2 icons respectively. Other values change nothing.
     */
    private void setTypeTabStyle(int type) {//1未点击.2.点击.3完成
        switch (type) {
            case 1:
                headerText1.setTextColor(getResources().getColor(R.color.color_white));
                tvCaseList4.setTextColor(getResources().getColor(R.color.color_white));
                headerIcon1.setImageResource(R.mipmap.img_screening1);
                ivCaseList4.setImageResource(R.mipmap.img_screening1);
                break;
            case 2:
                headerText1.setTextColor(getResources().getColor(R.color.color_EFD094));
                tvCaseList4.setTextColor(getResources().getColor(R.color.color_EFD094));
                headerIcon1.setImageResource(R.mipmap.img_screening3);
                ivCaseList4.setImageResource(R.mipmap.img_screening3);
                break;
            case 3:
                headerText1.setTextColor(getResources().getColor(R.color.color_EFD094));
                tvCaseList4.setTextColor(getResources().getColor(R.color.color_EFD094));
                headerIcon1.setImageResource(R.mipmap.img_screening2);
                ivCaseList4.setImageResource(R.mipmap.img_screening2);
                break;
        }
    }

    /**
     * Same three states as setTypeTabStyle, applied to both copies of the style tab.
     */
    private void setStyleTabStyle(int type) {
        switch (type) {
            case 1:
                headerText2.setTextColor(getResources().getColor(R.color.color_white));
                tvCaseList5.setTextColor(getResources().getColor(R.color.color_white));
                headerIcon2.setImageResource(R.mipmap.img_screening1);
                ivCaseList5.setImageResource(R.mipmap.img_screening1);
                break;
            case 2:
                headerText2.setTextColor(getResources().getColor(R.color.color_EFD094));
                tvCaseList5.setTextColor(getResources().getColor(R.color.color_EFD094));
                headerIcon2.setImageResource(R.mipmap.img_screening3);
                ivCaseList5.setImageResource(R.mipmap.img_screening3);
                break;
            case 3:
                headerText2.setTextColor(getResources().getColor(R.color.color_EFD094));
                tvCaseList5.setTextColor(getResources().getColor(R.color.color_EFD094));
                headerIcon2.setImageResource(R.mipmap.img_screening2);
                ivCaseList5.setImageResource(R.mipmap.img_screening2);
                break;
        }
    }

    /**
     * Same three states as setTypeTabStyle, applied to both copies of the area tab.
     */
    private void setAreaTabStyle(int type) {
        switch (type) {
            case 1:
                headerText3.setTextColor(getResources().getColor(R.color.color_white));
                tvCaseList6.setTextColor(getResources().getColor(R.color.color_white));
                headerIcon3.setImageResource(R.mipmap.img_screening1);
                ivCaseList6.setImageResource(R.mipmap.img_screening1);
                break;
            case 2:
                headerText3.setTextColor(getResources().getColor(R.color.color_EFD094));
                tvCaseList6.setTextColor(getResources().getColor(R.color.color_EFD094));
                headerIcon3.setImageResource(R.mipmap.img_screening3);
                ivCaseList6.setImageResource(R.mipmap.img_screening3);
                break;
            case 3:
                headerText3.setTextColor(getResources().getColor(R.color.color_EFD094));
                tvCaseList6.setTextColor(getResources().getColor(R.color.color_EFD094));
                headerIcon3.setImageResource(R.mipmap.img_screening2);
                ivCaseList6.setImageResource(R.mipmap.img_screening2);
                break;
        }
    }

    /**
     * Shows or hides the option grid and its backdrop together, so a tap on view2 can dismiss the
     * grid.
     */
    private void setScreeningVisible(int v) {
        view2.setVisibility(v);
        recyclerViewScreenins.setVisibility(v);
    }

    /**
     * Restores a tab's resting style from its option list: state 1 if the selected option is "全部",
     * state 3 if another option is selected. Only the first selected option found counts, and if
     * none is selected the style is left as it was.
     */
    private void refreshScreeningState(int type) {
        switch (type) {
            case 1:
                for (int i = 0; i < typeOptions.size(); i++) {
                    CaseListScreeningBean addDate = typeOptions.get(i);
                    if (addDate.getClick() && "全部".equals(addDate.getName())) {
                        setTypeTabStyle(1);
                        break;
                    } else if (addDate.getClick()) {
                        setTypeTabStyle(3);
                        break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < styleOptions.size(); i++) {
                    CaseListScreeningBean addDate = styleOptions.get(i);
                    if (addDate.getClick() && "全部".equals(addDate.getName())) {
                        setStyleTabStyle(1);
                        break;
                    } else if (addDate.getClick()) {
                        setStyleTabStyle(3);
                        break;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < areaOptions.size(); i++) {
                    CaseListScreeningBean addDate = areaOptions.get(i);
                    if (addDate.getClick() && "全部".equals(addDate.getName())) {
                        setAreaTabStyle(1);
                        break;
                    } else if (addDate.getClick()) {
                        setAreaTabStyle(3);
                        break;
                    }
                }
                break;
        }

    }

    /**
     * Sets up the transparent status bar and its spacer, the two grids and the header, then
     * registers the scroll and click handlers and starts the category request and the first page
     * request. EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_list_all);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        urlName = getIntent().getStringExtra("urlNameVar");
        StatusBarUtil.transparentStatusBar(activity);
        // The spacer takes the status bar height so the title sits below the status bar once the
        // bar is made transparent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view1.getLayoutParams();
        params.height = DensityUtils.getStatusBarHeight(activity);
        view1.setLayoutParams(params);
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        screenHeight = outSize.y;

        // Pull-to-refresh is off; the list is reloaded only through filter changes, and the layout
        // is used only for load-more.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        // Two-column staggered grid, which is why onScrolled asks for two last-visible positions.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(caseAdapter);

        recyclerViewScreenins.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerViewScreenins.setAdapter(screeningAdapter);

        initHeaderView();
        // Tracks the accumulated scroll to fade in the title bar, toggle the sticky tab bar and
        // toggle the jump-to-top button.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                if (headerHeight != 0) {
                    // Fade ratio from 0 to 1 over the header distance. For example, with
                    // headerHeight 500 and scrollOffset 250 the alpha is 0.5; past 500 it stays at
                    // 1.
                    float sv = (float) scrollOffset / headerHeight;
                    if (sv < 1) {
                        view1.setAlpha(sv);
                        tvTitle.setAlpha(sv);
                    } else {
                        view1.setAlpha(1);
                        tvTitle.setAlpha(1);
                    }
                    // The sticky bar appears exactly when the header's own tab row has scrolled up
                    // to the title bar.
                    if (scrollOffset < headerHeight) {
                        llCaseListAll.setVisibility(View.GONE);
                    } else {
                        llCaseListAll.setVisibility(View.VISIBLE);
                    }
                }
                // Returns as soon as either column shows an item past position 10; only when
                // neither does is the button hidden.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastPositions = new int[2];
                lastPositions = layoutManager.findLastVisibleItemPositions(lastPositions);
                for (int position : lastPositions) {
                    if (position > 10) {
                        ivStickTop.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                ivStickTop.setVisibility(View.GONE);
            }
        });

        // Handles a tap on a filter option for the open tab. Tapping the already-selected option
        // just closes the grid. A new option jumps the list to the top, resets the fade,
        // scrollOffset and pageIndex, makes this the only selected option, restores the tab style
        // and requests the first page with the new filter.
        screeningAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (screeningType) {
                    case 1:
                        // The three branches below are identical apart from which option list,
                        // filter field and tab they use.
                        if (typeOptions.get(position).getClick()) {
                            setScreeningVisible(View.GONE);
                            refreshScreeningState(1);
                        } else {
                            // The jump to the top is made by hand, so the sticky bar, fade and
                            // scrollOffset are reset to match the new scroll position.
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                            llCaseListAll.setVisibility(View.GONE);
                            tvTitle.setAlpha(0);
                            view1.setAlpha(0);
                            scrollOffset = 0;
                            pageIndex = 1;
                            typeFilter = typeOptions.get(position).getName();
                            // Clears every option so that exactly one is selected after the tapped
                            // one is replaced.
                            for (int i = 0; i < typeOptions.size(); i++) {
                                CaseListScreeningBean addDate = typeOptions.get(i);
                                addDate.setClick(false);
                            }
                            // The tapped option is stored as a fresh bean with the same name,
                            // marked selected.
                            CaseListScreeningBean addDate = new CaseListScreeningBean();
                            addDate.setName(typeOptions.get(position).getName());
                            addDate.setClick(true);
                            typeOptions.set(position, addDate);
                            setScreeningVisible(View.GONE);
                            refreshScreeningState(1);
                            // 10135 makes the reply replace the list instead of appending to it.
                            loadCaseList(10135);
                        }
                        break;
                    case 2:
                        if (styleOptions.get(position).getClick()) {
                            setScreeningVisible(View.GONE);
                            refreshScreeningState(2);
                        } else {
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                            llCaseListAll.setVisibility(View.GONE);
                            tvTitle.setAlpha(0);
                            view1.setAlpha(0);
                            scrollOffset = 0;
                            pageIndex = 1;
                            styleFilter = styleOptions.get(position).getName();
                            for (int i = 0; i < styleOptions.size(); i++) {
                                CaseListScreeningBean addDate = styleOptions.get(i);
                                addDate.setClick(false);
                            }
                            CaseListScreeningBean addDate = new CaseListScreeningBean();
                            addDate.setName(styleOptions.get(position).getName());
                            addDate.setClick(true);
                            styleOptions.set(position, addDate);
                            setScreeningVisible(View.GONE);
                            refreshScreeningState(2);
                            loadCaseList(10135);
                        }


                        break;
                    case 3:
                        if (areaOptions.get(position).getClick()) {
                            setScreeningVisible(View.GONE);
                            refreshScreeningState(3);
                        } else {
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(0, 0);
                            llCaseListAll.setVisibility(View.GONE);
                            tvTitle.setAlpha(0);
                            view1.setAlpha(0);
                            scrollOffset = 0;
                            pageIndex = 1;
                            areaFilter = areaOptions.get(position).getName();
                            for (int i = 0; i < areaOptions.size(); i++) {
                                CaseListScreeningBean addDate = areaOptions.get(i);
                                addDate.setClick(false);
                            }
                            CaseListScreeningBean addDate = new CaseListScreeningBean();
                            addDate.setName(areaOptions.get(position).getName());
                            addDate.setClick(true);
                            areaOptions.set(position, addDate);
                            setScreeningVisible(View.GONE);
                            refreshScreeningState(3);
                            loadCaseList(10135);
                        }
                        break;
                }
            }
        });
        // Opens the tapped case in DecorateWebView with type 12 and the item's id and name. The
        // position is used as an index into the adapter's data list.
        caseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CaseListAllBean.DataBean> dataBeanList = adapter.getData();
                Intent intent = new Intent(CaseListAllActivity.this, DecorateWebView.class);
                intent.putExtra("type", 12);
                intent.putExtra("id", dataBeanList.get(position).getId());
                intent.putExtra("title", dataBeanList.get(position).getName());
                startActivity(intent);
            }
        });
        // Handles the collect button on a case item. Users who are not logged in are sent to the
        // one-click login flow; otherwise the item and its index are stored, the lock is set, and
        // a collect or uncollect request is sent depending on the item's favourites flag.
        caseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_collect:
                        // Ignores taps while a collect or uncollect request has not yet finished.
                        if (collectPending) return;
                        if (!MyApplication.isLogin()) {
                            final IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            OneClickLoginHelper.initOneClickLogin(activity, wxapi);
                        } else {
                            // Kept in fields because the reply arrives later on messageHandler,
                            // which updates this item by the stored index.
                            caseList = adapter.getData();
                            CaseListAllBean.DataBean addData = caseList.get(position);
                            clickedPosition = position;
                            collectPending = true;
                            // 0 means not yet collected and 1 means collected; any other value
                            // sends no request, so the lock is released at once.
                            if (addData.getFavorites() == 0) {
                                //关注
                                ApiClient.addCollect(String.valueOf(addData.getId()), messageHandler);
                            } else if (addData.getFavorites() == 1) {
                                //取消关注
                                ApiClient.cancelCollect(String.valueOf(addData.getId()), "7", messageHandler);
                            } else {
                                collectPending = false;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }


        });
        // The category reply (10134) fills the option lists; the first page (10135) is requested
        // straight after.
        ApiClient.getCaseCategory(messageHandler);
        loadCaseList(10135);
        GrowingioTracker.setPageCityVariables(activity, "全国实景案例列表页");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records two floating entrance clicks (event types 145 and 146) only when this page is the
     * one last marked as open in OPEN_ACTIVITY, which onResume sets; events of other types are
     * ignored.
     */
    @Subscribe
    public void onEventMessage(EventMessage event) {
        switch (event.getType()) {
            case 145:
                if ("实景案例列表页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("实景案例列表页", "官网客服", "悬浮式", "实景案例列表页");
                }
                break;
            case 146:
                if ("实景案例列表页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("实景案例列表页", "呼叫400", "悬浮式", "实景案例列表页");
                }
                break;
        }
    }

    /**
     * Asks for the next page; the reply comes back as 10136 and is appended, and a failure rolls
     * pageIndex back in the 10000 case.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadCaseList(10136);
    }

    /**
     * Marks this page as the open one, so onEventMessage tracks only events raised while it is
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        PrefsUtils.getInstance(activity).putString("OPEN_ACTIVITY", "实景案例列表页");
    }

    /**
     * Handles the back button, the three sticky tabs, the grid backdrop and the jump-to-top
     * button. Each sticky tab toggles the option grid: when the grid is already open for that tab
     * it closes; when it is open for another tab it switches lists and restores the other two
     * tabs' resting styles; when it is closed it opens.
     */
    @OnClick({R.id.iv_back, R.id.ll_case_list4, R.id.ll_case_list5, R.id.ll_case_list6, R.id.view2, R.id.iv_stick_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_case_list4:
                if (recyclerViewScreenins.getVisibility() == View.VISIBLE) {
                    if (screeningType == 1) {
                        setScreeningVisible(View.GONE);
                        refreshScreeningState(1);
                    } else {
                        // Switching tabs while the grid stays open: this tab goes to its open
                        // style, and refreshScreeningState is passed the other two tabs' type
                        // numbers to return them to their resting style.
                        screeningType = 1;
                        setTypeTabStyle(2);
                        refreshScreeningState(2);
                        refreshScreeningState(3);
                        screeningAdapter.setNewData(null);
                        screeningAdapter.setNewData(typeOptions);
                    }

                } else {
                    screeningType = 1;
                    setTypeTabStyle(2);
                    screeningAdapter.setNewData(null);
                    screeningAdapter.setNewData(typeOptions);
                    setScreeningVisible(View.VISIBLE);
                }
                break;
            case R.id.ll_case_list5:
                if (recyclerViewScreenins.getVisibility() == View.VISIBLE) {
                    if (screeningType == 2) {
                        setScreeningVisible(View.GONE);
                        refreshScreeningState(2);
                    } else {
                        screeningType = 2;
                        setStyleTabStyle(2);
                        refreshScreeningState(1);
                        refreshScreeningState(3);
                        screeningAdapter.setNewData(null);
                        screeningAdapter.setNewData(styleOptions);
                    }
                } else {
                    screeningType = 2;
                    setStyleTabStyle(2);
                    screeningAdapter.setNewData(null);
                    screeningAdapter.setNewData(styleOptions);
                    setScreeningVisible(View.VISIBLE);
                }
                break;
            case R.id.ll_case_list6:
                if (recyclerViewScreenins.getVisibility() == View.VISIBLE) {
                    if (screeningType == 3) {
                        setScreeningVisible(View.GONE);
                        refreshScreeningState(3);
                    } else {
                        screeningType = 3;
                        setAreaTabStyle(2);
                        refreshScreeningState(1);
                        refreshScreeningState(2);
                        screeningAdapter.setNewData(null);
                        screeningAdapter.setNewData(areaOptions);
                    }
                } else {
                    screeningType = 3;
                    setAreaTabStyle(2);
                    screeningAdapter.setNewData(null);
                    screeningAdapter.setNewData(areaOptions);
                    setScreeningVisible(View.VISIBLE);
                }

                break;
            // Tapping the backdrop closes the grid and restores the resting style of whichever tab
            // had it open; with screeningType 0 no tab is restyled.
            case R.id.view2:
                setScreeningVisible(View.GONE);
                if (screeningType == 1) {
                    refreshScreeningState(1);
                } else if (screeningType == 2) {
                    refreshScreeningState(2);
                } else if (screeningType == 3) {
                    refreshScreeningState(3);
                }
                break;
            // Scrolls back to the header; onScrolled then hides the sticky bar and the button as
            // the offset falls.
            case R.id.iv_stick_top:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Measures headerHeight once, on the first focus gain, when the header has been laid out and
     * positions are real. Later focus changes keep the first value.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && headerHeight == 0) {
            headerHeight = computeHeaderOffset();
        }
    }

    /**
     * Binds one case card: title, designer, collect count, a "type | style | area" line, an
     * optional TOP badge, the cover image sized to its aspect ratio, a circular designer avatar
     * and the collect icon.
     */
    public class CaseListAllAdapter extends BaseQuickAdapter<CaseListAllBean.DataBean, BaseViewHolder> {
        CaseListAllAdapter() {
            super(R.layout.item_case_list_all);
            // Registers ll_collect so its taps go to the item child click listener rather than the
            // item click listener.
            addChildClickViewIds(R.id.ll_collect);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CaseListAllBean.DataBean item) {
            helper.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_name, item.getDesignername())
                    .setText(R.id.tv_collect_count, String.valueOf(item.getCollectcount()));
            // Joins the non-empty fields with " | ". For example, "3室", "现代" and "90㎡" give "3室 |
            // 现代 | 90㎡"; with no house type, "现代" and "90㎡" give "现代 | 90㎡".
            StringBuilder des = new StringBuilder();
            if (!TextUtils.isEmpty(item.getHousetype())) {
                des.append(item.getHousetype());
                des.append(" | ");
            }
            if (!TextUtils.isEmpty(item.getDstyle())) {
                des.append(item.getDstyle());
                if (!TextUtils.isEmpty(item.getSquare()))
                    des.append(" | ");
            }
            if (!TextUtils.isEmpty(item.getSquare()))
                des.append(item.getSquare());
            helper.setText(R.id.tv_des, des.toString());
            if (rankingEnabled) {
                // The layout position counts the header at 0, so the first data item is TOP1.
                // Items at positions 1 to 10 get a badge, with distinct backgrounds for 1, 2 and 3
                // and a shared one for 4 to 10.
                int rank = helper.getLayoutPosition();
                if (rank <= 10) {
                    helper.setGone(R.id.ll_ranking, false).setText(R.id.tv_ranking, "TOP" + rank);
                    if (rank == 1) {
                        helper.setBackgroundResource(R.id.ll_ranking, R.drawable.bg_caselistall_ranking1);
                    } else if (rank == 2) {
                        helper.setBackgroundResource(R.id.ll_ranking, R.drawable.bg_caselistall_ranking2);
                    } else if (rank == 3) {
                        helper.setBackgroundResource(R.id.ll_ranking, R.drawable.bg_caselistall_ranking3);
                    } else {
                        helper.setBackgroundResource(R.id.ll_ranking, R.drawable.bg_caselistall_ranking4);
                    }
                } else {
                    helper.setGone(R.id.ll_ranking, true);
                }
            } else {
                helper.setGone(R.id.ll_ranking, true);
            }
            OvalImageView imageView = helper.getView(R.id.iv_photo);
            // Sizes the cover so its aspect ratio matches the item's h and w, based on 47% of the
            // screen width as one column. For example, a 1080 px screen with h 800 and w 600 gives
            // (int)(1080 * 0.47 * 800 / 600) = 676 px. When h is 0 or less, the layout's own
            // height is kept.
            if (item.getH() > 0) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                int width = activity.getWindowManager().getDefaultDisplay().getWidth();
                params.height = (int) (width * 0.47 * item.getH() / item.getW());
                imageView.setLayoutParams(params);
            }
            Glide.with((Activity) activity).load(item.getImg()).into(imageView);
            ImageView head = helper.getView(R.id.iv_head);
            String headUrl = item.getDesignerimg();
            // Rewrites one path segment of the avatar URL, only when the URL contains both
            // substrings; other URLs load unchanged.
            if (!TextUtils.isEmpty(headUrl) && headUrl.contains("img.example") && headUrl.contains("app452")) {
                headUrl = headUrl.replace("app452", "zm622d3");
            }
            // Loads the avatar as a bitmap and wraps it in a circular drawable after the default
            // target has set it.
            Glide.with((Activity) activity).asBitmap().load(headUrl)
                    .into(new BitmapImageViewTarget(head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            super.setResource(resource);
                            RoundedBitmapDrawable circleDrawable =
                                    RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                            circleDrawable.setCircular(true);
                            head.setImageDrawable(circleDrawable);
                        }
                    });
            // 0 shows the uncollected icon with dark count text; 1 shows the collected icon with
            // the b09b7c count colour.
            ImageView icon_collect = helper.getView(R.id.iv_collect);
            if (item.getFavorites() == 0) {
                icon_collect.setImageResource(R.mipmap.coll_icon);
                helper.setTextColor(R.id.tv_collect_count, getResources().getColor(R.color.color_333333));
            } else if (item.getFavorites() == 1) {
                icon_collect.setImageResource(R.mipmap.coll_yes);
                helper.setTextColor(R.id.tv_collect_count, getResources().getColor(R.color.color_b09b7c));
            }
        }
    }

    /**
     * Binds one filter option; the selected option gets the bg_case_list_screening2 background
     * with dark text, the others get bg_case_list_screening1 with white text.
     */
    public class CaseListScreeningAdapter extends BaseQuickAdapter<CaseListScreeningBean, BaseViewHolder> {
        CaseListScreeningAdapter() {
            super(R.layout.item_case_list_screening);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CaseListScreeningBean item) {
            helper.setText(R.id.tv_case_list_screening, item.getName());
            if (item.getClick()) {
                helper.setBackgroundResource(R.id.tv_case_list_screening, R.drawable.bg_case_list_screening2);//设置背景
                helper.setTextColor(R.id.tv_case_list_screening, getResources().getColor(R.color.color_333333));
            } else {
                helper.setBackgroundResource(R.id.tv_case_list_screening, R.drawable.bg_case_list_screening1);//设置背景
                helper.setTextColor(R.id.tv_case_list_screening, getResources().getColor(R.color.color_white));
            }
        }
    }
}
