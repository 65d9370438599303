/*
 * Shows a paged, two-column image gallery below horizontal style and space filter rows, inside a
 * container that supports pull-to-refresh and load-more. It also shows rotating search hints and a
 * popup copy of the filters. onCreate starts three requests whose replies all arrive as messages
 * on one Handler: the style filters (which chain into the space filters), the first gallery page
 * and the search keywords. The list, popup and sort strings are set up only after both the first
 * page and the space filters have arrived. Tapping a filter or sort option updates the shared
 * filter and sort fields and reloads page 1 after a short delay. Returning from a detail page
 * copies its favorite change back into the loaded items.
 */
package com.lannevan.dyspd.app.gallery;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchGalleryActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.CaseSelect.BaseViewHolder;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.GalleryList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.ixlevan.utils.library.bean.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * 图库列表页
 */

public class GalleryActivityTwo extends BaseActivity implements OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Assigned only in initViews, so it stays null until the first page and both filter rows have
     * loaded.
     */
    private RecyclerView recyclerView;
    /**
     * Main list adapter; it holds the same screeningList and galleryList objects the handler
     * changes, so those changes show after a notify call.
     */
    GalleryMultiAdapter listAdapter;
    /**
     * Popup adapter: it shares screeningList but gets its own empty gallery list, so it shows only
     * the filter rows and the divider.
     */
    GalleryMultiAdapter screeningAdapter;
    private String urlName;
    private String pageName;
    private int screenWidth;
    private SearchKeyBean searchKeyBean;
    private GridLayoutManager gridLayoutManager;

    /**
     * Each onRefresh creates a new Timer and task and overwrites these; the task cancels both once
     * it has run.
     */
    private Timer timer;
    private TimerTask timerTask;

    @BindView(R.id.tv_no)
    TextView tvNo;

    // 排序字段1的排序值
    private int sortFieldType = 2;
    // 排序字段2的排序值，3 时按 2 处理
    private int sortType = 3;

    /**
     * Comma-joined sort parameters sent with every gallery request; empty until buildSortParams
     * first runs, and cleared again by the dtype 99 option.
     */
    private String sortFields = "";
    private String sortOrders = "";

    // 当前的分页页码
    private int pageNo = 1;
    // 当前的列表
    private List<GalleryList.GalleryBean> galleryList = new ArrayList<>();
    /**
     * Holds the two sort entries rebuilt by buildSortParams; its order decides the order inside
     * sortFields and sortOrders.
     */
    private List<Sort> sortList = new ArrayList<>();
    /**
     * Each element is one filter row whose getList holds a header bean (id -100), a checked "全部"
     * option and the server's options; the style row is added first, then the space row.
     */
    private List<Screening.ScreeningBean> screeningList = new ArrayList<>();

    /**
     * Both are created in initViews; the null check in onViewClicked keeps the filter button inert
     * before that.
     */
    View screeningView, filterDownView;
    @BindView(R.id.tv_screening)
    LinearLayout tvScreening;
    private PopupWindow popupWindow;

    /**
     * Horizontal offset shared by all filter rows: written when a row view detaches and applied on
     * that row's first scroll afterwards.
     */
    private int scrollOffset = 0;


    /**
     * Current filter names sent to the gallery API; null until an option is tapped, and an empty
     * string once "全部" is chosen.
     */
    private String styleFilter;
    private String spaceFilter;
    // 先加载风格("5")，再加载空间("4")
    private String screeningType = "5";
    // 列表与筛选条件都加载完成后才初始化界面
    private int loadedCount = 0;

    /**
     * Built in a field initializer, so it uses the looper of the thread creating the activity;
     * every API reply and error arrives here keyed by msg.what. Returning false lets the Handler's
     * own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                // 加载更多完成
                case 10036:
                    // Load-more result: showGalleryList appends it to galleryList without
                    // clearing.
                    smartRefresh.finishLoadMore();
                    showGalleryList((GalleryList) msg.obj);
                    break;

                // 刷新完成
                case 10035:
                    // Refresh result: old items are dropped before the new page is appended, so
                    // the list then holds only page 1.
                    smartRefresh.finishRefresh();
                    galleryList.clear();
                    listAdapter.notifyDataSetChanged();
                    showGalleryList((GalleryList) msg.obj);
                    // loadedCount only grows, so the value 2 is reached by exactly one increment,
                    // here or in the space-filter branch, and the setup below runs at most once.
                    if (++loadedCount == 2) {
                        initViews();
                        readScreenWidth();
                        // The first page was requested before any sort strings existed; from here
                        // on, requests carry the default order built with entry 0 first.
                        buildSortParams(0);
                    }
                    break;

                // 请求出错
                case 10000:
                    // A failed load-more undoes the increment made in onLoadMore: pageNo 4 goes
                    // back to 3, so the next attempt asks for page 4 again.
                    if (smartRefresh.getState() == RefreshState.Loading) {
                        pageNo--;
                    }
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    String s = msg.obj == null ? "异常错误信息" : msg.obj.toString();
                    ToastUtil.show(s);
                    break;

                // 筛选条件
                case 10020:
                    // Two-step chain: the style reply ("5") builds its row and then requests the
                    // space options ("4"). The space reply builds the second row and counts toward
                    // loadedCount.
                    Screening screening = (Screening) msg.obj;
                    if (null == screening) {
                        break;
                    }
                    if (screening.isSussess()) {
                        List<Screening.ScreeningBean> sl = new ArrayList<>();
                        if ("5".equals(screeningType)) {
                            // The -100 header bean becomes the row's bold label in
                            // ScreeningRowHolder.bindData. The checked "全部" bean with dtype 5
                            // clears the style filter when tapped.
                            Screening.ScreeningBean bean = new Screening.ScreeningBean();
                            bean.setCheck(false);
                            bean.setId(-100);
                            bean.setName("风格");

                            Screening.ScreeningBean bean2 = new Screening.ScreeningBean();
                            bean2.setCheck(true);
                            bean2.setName("全部");
                            bean2.setDtype(5);

                            List<Screening.ScreeningBean> list = new ArrayList<>();
                            list.add(bean);
                            list.add(bean2);
                            list.addAll(screening.getData());

                            // GalleryMultiAdapter passes this wrapper bean's list to
                            // ScreeningRowHolder for the row.
                            Screening.ScreeningBean bean3 = new Screening.ScreeningBean();
                            bean3.setList(list);

                            sl.add(bean3);
                            screeningList.addAll(sl);
                            screeningType = "4";
                            loadScreening(screeningType);
                        } else if ("4".equals(screeningType)) {
                            Screening.ScreeningBean bean = new Screening.ScreeningBean();
                            bean.setCheck(false);
                            bean.setId(-100);
                            bean.setName("空间");

                            Screening.ScreeningBean bean2 = new Screening.ScreeningBean();
                            bean2.setCheck(true);
                            bean2.setName("全部");
                            bean2.setDtype(4);

                            List<Screening.ScreeningBean> list = new ArrayList<>();
                            list.add(bean);
                            list.add(bean2);
                            list.addAll(screening.getData());

                            Screening.ScreeningBean bean3 = new Screening.ScreeningBean();
                            bean3.setList(list);

                            sl.add(bean3);
                            screeningList.addAll(sl);
                            listAdapter.notifyDataSetChanged();

                            loadedCount++;

                            if (loadedCount == 2) {
                                initViews();
                                readScreenWidth();
                                buildSortParams(0);
                            }
                        }
                    } else {
                        // A failed style reply only shows its message; the space options are then
                        // never requested, so loadedCount gets no increment from filters.
                        ToastUtil.show(screening.getDesc());
                    }
                    break;

                // 搜索关键词
                case 10141:
                    // Kept for onViewClicked, which reads the keyword at the flipper's displayed
                    // child index, so views are added in data order.
                    searchKeyBean = (SearchKeyBean) msg.obj;
                    List<SearchKeyBean.DataBean> searchKeys = searchKeyBean.getData();
                    if (searchKeys.size() > 0) {
                        // One keyword gives a single static view. Several give one view per
                        // keyword with automatic flipping. None gives a fixed hint, and a search
                        // tap then passes no keyword.
                        if (searchKeys.size() == 1) {
                            View view = LayoutInflater.from(context).inflate(R.layout.item_main_view_flipper, null);
                            TextView tv = (TextView) view.findViewById(R.id.text_view);
                            tv.setText(searchKeyBean.getData().get(0).getKeyword());
                            // 添加要轮播的View
                            viewFlipper.addView(view);
                            viewFlipper.setAutoStart(false);
                            viewFlipper.stopFlipping();
                        } else {
                            for (int i = 0; i < searchKeys.size(); i++) {
                                View view = LayoutInflater.from(context).inflate(R.layout.item_main_view_flipper, null);
                                TextView tv = (TextView) view.findViewById(R.id.text_view);
                                tv.setText(searchKeyBean.getData().get(i).getKeyword());
                                viewFlipper.addView(view);
                            }
                            viewFlipper.setAutoStart(true);
                            viewFlipper.startFlipping();
                        }
                    } else {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_main_view_flipper, null);
                        TextView tv = (TextView) view.findViewById(R.id.text_view);
                        tv.setText("请输入关键词搜索");
                        viewFlipper.addView(view);
                        viewFlipper.setAutoStart(false);
                        viewFlipper.stopFlipping();
                    }
                    break;
                default:

                    break;
            }
            return false;
        }
    });

    private void initViews() {
        // Runs once, after the first page and both filter rows have arrived. It builds the popup
        // around case_listview and attaches listAdapter to a two-column grid.
        recyclerView = (RecyclerView) findViewById(R.id.recylcer_view);
        filterDownView = findViewById(R.id.filterDown);
        screeningView = LayoutInflater.from(this).inflate(R.layout.case_listview, null, false);
        popupWindow = new PopupWindow(screeningView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);//显示的自定义布局，设置宽高
        popupWindow.setOutsideTouchable(true);//点击空白处时隐藏掉pop窗口
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);//设置pop窗口是否获取焦点
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        gridLayoutManager = new GridLayoutManager(this, 2);
        // HeaderSpanLookup makes the filter rows and the divider span both columns.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanLookup(0));

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with two filter rows, positions 0 and 1 are rows and 2 is the divider,
                // so the floating entry shows once position 2 or later is the first visible one.
                int findfirst = layoutManager.findFirstVisibleItemPosition();
                // 筛选条件滑出屏幕后显示悬浮的筛选入口
                if (findfirst >= screeningList.size()) {
                    filterDownView.setVisibility(View.VISIBLE);
                } else {
                    filterDownView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A null reply is ignored; after a refresh the list was already cleared, so it stays empty and
     * tvNo is not updated.
     */
    private void showGalleryList(GalleryList galleryList) {
        if (null == galleryList) {
            return;
        }
        if (galleryList.isSussess()) {
            List<GalleryList.GalleryBean> list = galleryList.getData();
            this.galleryList.addAll(list);
            listAdapter.notifyDataSetChanged();
            // 当是最后一页的时候显示没有更多数据了
            if (list.size() < ApiClient.pageSize) {
                // A page shorter than ApiClient.pageSize is taken as the last one and disables
                // load-more; a full page enables it again.
                smartRefresh.setEnableLoadMore(false);
            } else {
                smartRefresh.setEnableLoadMore(true);
            }
            // tvNo shows only when nothing at all has been loaded across pages.
            if (this.galleryList.size() == 0) {
                tvNo.setVisibility(View.VISIBLE);
            } else {
                tvNo.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show(galleryList.getDesc());
        }
    }

    private void buildSortParams(int line) {
        sortList.clear();
        sortList.add(new Sort(1, sortFieldType));
        sortList.add(new Sort(2, sortType == 3 ? 2 : sortType));
        for (int index = 0; index < sortList.size(); index++) {
            if (index == line) {
                Sort sort = sortList.get(index);
                sortList.remove(index);
                sortList.add(0, sort);
                break;
            }
        }
        StringBuffer sb1 = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        for (int index = 0; index < sortList.size(); index++) {
            sb1.append(sortList.get(index).getFiled() + ",");
            sb2.append(sortList.get(index).getSort() + ",");
        }

        // The list always holds two entries, so each buffer ends in a comma and dropping the last
        // character is never out of range.
        sortFields = sb1.substring(0, sb1.length() - 1);
        sortOrders = sb2.substring(0, sb2.length() - 1);
    }

    /**
     * Stores the display width in pixels into screenWidth.
     */
    private void readScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 窗口的宽度
        screenWidth = dm.widthPixels;
    }

    /**
     * 加载分页数据
     */
    private void loadGalleries(int what) {
        // Tracks the page view with the current filters, then requests page pageNo. The reply
        // reaches handler with the given what: 10035 replaces the list and 10036 appends to it.
        GrowingioTracker.trackPageStyleSpace(GrowingioTracker.atlasListView, pageName, urlName, styleFilter, spaceFilter);
        ApiClient.getGalleryList(styleFilter, null, spaceFilter, null, String.valueOf(pageNo), sortFields, sortOrders, "hmm", what, handler);
    }

    /**
     * 加载筛选条件
     */
    private void loadScreening(String type) {
        // Every filter reply uses what 10020, and the handler tells style from space only by
        // screeningType; that is why the space request is sent only after the style reply.
        ApiClient.getScreening(type, 10020, handler);
    }

    /**
     * 悬浮弹窗的统计
     */
    @Subscribe
    public void onBusEvent(final EventMessage eventBusType) {
        // Tracks floating-widget taps only while OPEN_ACTIVITY, written in onResume, still names
        // this page.
        switch (eventBusType.getType()) {
            case 145: // 悬浮弹窗
                if ("图库列表页".equals(PrefsUtils.getInstance(context).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("图库列表页", "官网客服", "悬浮式", "图库列表页");
                }
                break;
            case 146: //悬浮弹窗
                if ("图库列表页".equals(PrefsUtils.getInstance(context).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("图库列表页", "呼叫400", "悬浮式", "图库列表页");
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page number moves forward before the request; the 10000 error branch undoes it.
        pageNo++;
        loadGalleries(10036);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Reloads page 1 after 300 ms on the Timer's background thread; the reply still reaches
        // the handler. The task cancels itself and its timer so the thread ends. ScreeningAdapter
        // calls this with a null layout, which the body never reads.
        timerTask = new java.util.TimerTask() {
            @Override
            public void run() {
                pageNo = 1;
                loadGalleries(10035);
                timerTask.cancel();
                timer.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 300);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_two);
        ButterKnife.bind(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        smartRefresh.setHeaderMaxDragRate(1.2f);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);

        // Source-page values passed to the tracker with every gallery request.
        urlName = getIntent().getStringExtra("urlNameVar");
        pageName = getIntent().getStringExtra("pageName_var");

        // Both adapters receive the activity's list objects themselves, so additions made by the
        // handler show after notifyDataSetChanged.
        listAdapter = new GalleryMultiAdapter(screeningList, galleryList);
        screeningAdapter = new GalleryMultiAdapter(screeningList, new ArrayList<GalleryList.GalleryBean>());

        // Filters, the first page and the search keywords are requested together. Their replies
        // may arrive in any order, which is why loadedCount gates initViews.
        loadScreening(screeningType);
        loadGalleries(10035);

        ApiClient.fetchSearchKeys("5", handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
        //在onDestroy()方法中bus.unregister(this)，销毁时及时释放
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key, on release, finishes the activity; other keys get the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page as the current one for the tracking checks in onBusEvent.
        PrefsUtils.getInstance(context).putString("OPEN_ACTIVITY", "图库列表页");
        // 从详情页返回时同步收藏状态
        if (DecorateWebView.favoriteState.intValue() != 0) {
            // DecorateWebView's static favoriteState 1 sets the matching item's favorite to 1, and
            // 2 sets it to 0. Only the first item whose id equals favoriteId is changed, and the
            // state is not reset here, so every resume applies it again.
            for (int index = 0; index < galleryList.size(); index++) {
                GalleryList.GalleryBean item = galleryList.get(index);
                if (item.getId() == DecorateWebView.favoriteId.intValue()) {
                    if (DecorateWebView.favoriteState.intValue() == 1) {
                        item.setFavorites(1);
                    } else if (DecorateWebView.favoriteState.intValue() == 2) {
                        item.setFavorites(0);
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @OnClick({R.id.img_search_tubiao, R.id.img_search, R.id.lin_back, R.id.tv_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
            case R.id.img_search_tubiao:
                //浏览:搜索
                Intent intent = new Intent(context, SearchGalleryActivity.class);
                // The displayed child index picks the matching keyword, because the 10141 branch
                // added the views in data order.
                if (searchKeyBean != null && searchKeyBean.getData().size() > 0) {
                    intent.putExtra("search", searchKeyBean.getData().get(viewFlipper.getDisplayedChild()).getKeyword());
                }
                startActivity(intent);
                break;
            case R.id.lin_back:
                finish();
                //用户如何返回上页
                MobclickAgent.onEvent(this, "case_list_back");
                break;
            case R.id.tv_screening:
                // The popup exists only after initViews, so taps before the initial load finishes
                // do nothing.
                if (screeningView == null || popupWindow == null) {
                    break;
                }
                RecyclerView listView = (RecyclerView) screeningView.findViewById(R.id.listView);
                listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // The popup list is wired on every open. Both adapters are notified because they
                // share the same filter beans, so a selection made in either place shows in both.
                listView.setAdapter(screeningAdapter);
                screeningAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
                popupWindow.showAsDropDown(tvScreening);
                //用户如何筛选
                MobclickAgent.onEvent(this, "case_list_screening");
                break;
        }
    }

    /**
     * 	单个筛选选项
     */
    class ScreeningViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        LinearLayout nameLayout;

        public ScreeningViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.fruit_name);
            nameLayout = (LinearLayout) view.findViewById(R.id.name_layout);
        }
    }



    /**
     * One horizontal filter row (style or space) in the main or popup list; it keeps its scroll
     * position in the activity's scrollOffset across detach and re-attach.
     */
    private class ScreeningRowHolder extends BaseViewHolder<List<Screening.ScreeningBean>> {

        RecyclerView innerRecycler;
        TextView typeLabel;
        private List<Screening.ScreeningBean> items = new ArrayList<>();
        private boolean scrollSynced = false;
        private int scrollX;

        public ScreeningRowHolder(int resId, ViewGroup parent, int viewType, List<Screening.ScreeningBean> fruitList) {
            super(resId, parent, viewType);
            this.items = fruitList;
            innerRecycler = (RecyclerView) itemView.findViewById(R.id.item_recyclerview);
            typeLabel = (TextView) itemView.findViewById(R.id.liexing);
            // The first scroll event after construction or after saveScrollOffset scrolls by the
            // shared offset; every event adds dx to scrollX.
            innerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 首次滚动时恢复上次保存的偏移量
                    if (!scrollSynced) {
                        scrollSynced = true;
                        innerRecycler.scrollBy(outerActivity().scrollOffset, 0);
                    }
                    scrollX += dx;
                }
            });
        }

        @Override
        public void bindData(List<Screening.ScreeningBean> rowItems, int position) {
            // A copy of the row is edited, so removing the header does not change the shared
            // screeningList row.
            innerRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            List<Screening.ScreeningBean> l = new ArrayList<>(rowItems);
            if (l.size() > 0) {
                // Example: [风格(-100), 全部✓, A, B] sets the label to 风格 in bold and leaves [全部, A,
                // B], scrolled to position 0.
                if (l.get(0).getId() == -100) {
                    typeLabel.setText(l.get(0).getName());
                    typeLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    l.remove(0);
                }
            }
            // If several beans are checked, the last one decides the scroll position.
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i).getCheck()) {
                    // 让被选中的位置显示在指定的位置
                    innerRecycler.scrollToPosition(i);
                }
            }
            innerRecycler.setAdapter(new ScreeningAdapter(l));
        }

        /**
         * Called when the row view detaches: the scroll accumulated so far becomes the
         * activity-wide offset, and the next scroll restores it.
         */
        public void saveScrollOffset() {
            scrollOffset = scrollX;
            scrollSynced = false;
            scrollX = 0;
        }

        /**
         * Gives the scroll listener access to the enclosing activity's scrollOffset.
         */
        final GalleryActivityTwo outerActivity() {
            return GalleryActivityTwo.this;
        }
    }

    /**
     * A gallery cell: it loads the cover with Glide, center-cropped, and opens the detail page on
     * tap.
     */
    class GalleryItemHolder extends BaseViewHolder<GalleryList.GalleryBean> {

        ImageView coverImage;

        LinearLayout container;

        GalleryItemHolder(int resId, ViewGroup parent, int viewType) {
            super(resId, parent, viewType);
            ButterKnife.bind(this, itemView);
            container = (LinearLayout) itemView.findViewById(R.id.lin_gallery);
            coverImage = (ImageView) itemView.findViewById(R.id.img_head);
        }

        @Override
        public void bindData(final GalleryList.GalleryBean galleryBean, int position) {
            super.bindData(galleryBean, position);
            coverImage.setTag(R.id.imageid2, galleryBean.getImg());
            String url = galleryBean.getImg();
            coverImage.setTag(R.id.imageid, url);
            if (coverImage.getTag(R.id.imageid) != null && url == coverImage.getTag(R.id.imageid)) {
                Glide.with(itemView.getContext()).load(url).centerCrop().into(coverImage);
            }
            // The bean stored on the container is what the listener reads; a tap with no tag does
            // nothing.
            container.setTag(galleryBean);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() == null) {
                        return;
                    }

                    GalleryList.GalleryBean bean2 = (GalleryList.GalleryBean) v.getTag();
                    // Opens DecorateWebView for this image. On return, onResume reads that class's
                    // static favorite fields to update the list.
                    Intent intent = new Intent(itemView.getContext(), DecorateWebView.class);
                    intent.putExtra("type", 1);//图库
                    intent.putExtra("id", bean2.getId());
                    intent.putExtra("title", bean2.getName());
                    intent.putExtra("urlNameVar", "GalleryActivityTwo");
                    intent.putExtra("pageNameVar", "图库列表页");
                    GalleryItemHolder.this.itemView.getContext().startActivity(intent);
                    //图库列表页	【名称：图片】
                    MobclickAgent.onEvent(GalleryItemHolder.this.itemView.getContext(), "gallery_list_cover");
                }
            });
        }
    }

    /**
     * Divider row between the filters and the images; it binds no data.
     */
    static class CaseLineHolder extends BaseViewHolder<GalleryList.GalleryBean> {

        CaseLineHolder(int resId, ViewGroup parent, int viewType) {
            super(resId, parent, viewType);
        }

        @Override
        public void bindData(GalleryList.GalleryBean caseListBean, int position) {
            super.bindData(caseListBean, position);
        }
    }

    /**
     * Lays out the filter rows first, then one divider, then the images. With n rows, positions
     * 0..n-1 are rows, n is the divider and n+1 onward are images.
     */
    private class GalleryMultiAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        // 筛选条件
        private final int typeScreening = 1000;
        private List<Screening.ScreeningBean> screeningItems = new ArrayList<>();
        // 图片列表
        private final int typeGallery = 1002;
        private List<GalleryList.GalleryBean> galleryItems = new ArrayList<>();
        // 筛选条件与图片列表之间的分割线
        private final int typeLine = 1003;

        public GalleryMultiAdapter(List<Screening.ScreeningBean> fruitList, List<GalleryList.GalleryBean> list) {
            screeningItems = fruitList;
            galleryItems = list;
        }

        /**
         * Saving on detach lets a row that scrolls off screen and back restore its horizontal
         * offset.
         */
        @Override
        public void onViewDetachedFromWindow(BaseViewHolder holder) {
            if (holder instanceof ScreeningRowHolder) {
                ((ScreeningRowHolder) holder).saveScrollOffset();
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder baseHolder, int position) {
            if (baseHolder instanceof ScreeningRowHolder) {
                baseHolder.bindData(screeningItems.get(position).getList(), position);
            } else if (baseHolder instanceof GalleryItemHolder) {
                // Example: with 2 filter rows, position 3 maps to gallery index 3 - 2 - 1 = 0.
                baseHolder.bindData(galleryItems.get(position - screeningItems.size() - 1), position);
            } else if (baseHolder instanceof CaseLineHolder) {
                baseHolder.bindData(null, position);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseHolder = null;
            switch (viewType) {
                case typeScreening:
                    baseHolder = new ScreeningRowHolder(R.layout.activity_ryryry, parent, viewType, screeningList);
                    break;
                case typeGallery:
                    baseHolder = new GalleryItemHolder(R.layout.item_new_gallery, parent, viewType);
                    break;
                case typeLine:
                    baseHolder = new CaseLineHolder(R.layout.activity_case_list_line, parent, viewType);
                    break;
            }
            return baseHolder;
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
        }

        @Override
        public int getItemCount() {
            // The +1 is the divider, so even with no rows and no images the adapter shows one
            // item.
            return screeningItems.size() + galleryItems.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < screeningItems.size()) {
                return typeScreening;
            } else  if (position == screeningItems.size()) {
                return typeLine;
            } else {
                return typeGallery;
            }
        }
    }

    /**
     * The options of one filter row; a tap records the choice in the activity's filter or sort
     * fields and reloads page 1.
     */
    private class ScreeningAdapter extends RecyclerView.Adapter<ScreeningViewHolder> {

        private List<Screening.ScreeningBean> items;

        private int selectedPosition = 0;

        public ScreeningAdapter(List<Screening.ScreeningBean> mFruitList) {
            items = mFruitList;
        }

        @Override
        public ScreeningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_select_stype, null, false);
            ScreeningViewHolder holder = new ScreeningViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ScreeningViewHolder holder, final int position) {
            Screening.ScreeningBean fruit = items.get(position);
            // Names are trimmed and padded with two spaces on each side. The checked option gets
            // the underline background and the others get none.
            holder.nameText.setText("  " + fruit.getName().trim() + "  ");

            if (fruit.getCheck()) {
                holder.nameLayout.setBackgroundResource(R.drawable.case_select_bottom);
            } else {
                holder.nameLayout.setBackgroundResource(0);
            }

            holder.nameText.setTag(fruit);

            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Screening.ScreeningBean bean = (Screening.ScreeningBean) v.getTag();
                    // Choosing 全部 sends an empty filter for that dimension.
                    String filter = bean.getName()
                            .equals("全部") ? "" : bean.getName();
                    // dtype 5 sets the style filter and dtype 4 the space filter. 97 and 98 each
                    // set one sort value to 2 and rebuild the sort strings with entry 0 or entry 1
                    // first. 99 clears both sort strings.
                    if (bean.getDtype() == 5) {
                        styleFilter = filter;
                    }
                    if (bean.getDtype() == 4) {
                        spaceFilter = filter;
                    }
                    if (bean.getDtype() == 97) {
                        sortFieldType = 2;
                        buildSortParams(0);
                    }
                    if (bean.getDtype() == 98) {
                        sortType = 2;
                        buildSortParams(1);
                    }
                    if (bean.getDtype() == 99) {
                        sortFields = "";
                        sortOrders = "";
                    }
                    // Only this row's beans are unchecked, so the style and space selections stay
                    // independent.
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setCheck(false);
                    }
                    bean.setCheck(true);
                    holder.nameLayout.setBackgroundResource(R.drawable.case_select_bottom);
                    notifyItemRangeChanged(0, items.size());

                    // The popup exists by the time any row can be tapped, so it is closed here.
                    // The main list then returns to the top and page 1 reloads through onRefresh's
                    // 300 ms delay.
                    popupWindow.dismiss();
                    recyclerView.scrollToPosition(0);
                    GalleryActivityTwo.this.onRefresh(null);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Span rule: positions up to and including screeningList.size() (the filter rows and the
     * divider) take both columns, and images take one. Example: with 2 rows, positions 0 to 2 are
     * full width.
     */
    class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private int column;

        public HeaderSpanLookup(int colum) {
            column = colum;
        }

        @Override
        public int getSpanSize(int position) {
            // 筛选条件和分割线占满一行
            if (position <= screeningList.size()) {
                return 2;
            } else {
                return 1;
            }

        }
    }
}
