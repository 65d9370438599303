/*
 * Shows a two-column list of VR items below inline filter rows for style, area and sort, with the
 * same rows offered in a drop-down popup. onCreate sends two request chains: two screening
 * requests, type "5" then "1", that fill screeningItems, and the first list page. handler
 * dispatches every reply by msg.what, and the grid is set up only once loadedCount first reaches
 * 2. Both VrListAdapter instances share screeningItems and the main one shares vrBeans, so edits
 * to those lists need only a notify. A chip tap updates style, area or the sort codes and calls
 * onRefresh, which reloads from page 1.
 */
package com.lannevan.dyspd.activity.decorate;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchGalleryActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.lannevan.dyspd.app.CaseSelect.BaseViewHolder;
import com.lannevan.dyspd.fragment.search.SearchVRFragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.Sort;
import com.ixlevan.utils.library.bean.VrList;
import com.ixlevan.utils.library.bean.VrList.VrBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VRListRefactorActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Hosts the list and drives both pull-to-refresh and load-more; the activity registers itself
     * as both listeners in onCreate.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Made visible only when a successful list reply leaves vrBeans empty, and hidden after any
     * other successful reply.
     */
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Anchor for the filter popup; its tap is handled in onViewClicked.
     */
    @BindView(R.id.tv_screening)
    LinearLayout tvScreening;


    /**
     * Area and style filters sent with every list request; both start as null, and a chip labelled
     * 全部 sets its group's filter to an empty string.
     */
    private String area;
    private String style;
    /**
     * Label from the launching intent, passed only to tracking in loadVrList.
     */
    private String urlName;
    /**
     * One-based page sent to the list API: onLoadMore adds one, a failed load-more gives it back,
     * and a refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Loaded VR items; the main adapter holds this same list, so items are appended or cleared in
     * place rather than replaced.
     */
    private List<VrBean> vrBeans = new ArrayList<>();
    private List<Sort> sorts = new ArrayList<>();
    private int screenWidth;
    private RecyclerView recyclerView;
    /**
     * Inflated in initRecyclerView and null until then, which the filter tap checks before using
     * it.
     */
    View popupView;
    private PopupWindow popupWindow;
    /**
     * Main grid adapter over screeningItems and vrBeans; screeningAdapter shares screeningItems
     * with an empty item list, so in the popup it shows only the filter rows and the divider.
     */
    VrListAdapter adapter;
    VrListAdapter screeningAdapter;
    View filterDownView;
    /**
     * Horizontal offset saved by the last filter row that detached from the window; one value
     * shared by all rows and applied to whichever row scrolls next.
     */
    private int scrollOffset = 0;
    /**
     * Tells the 10020 branch which group to build: starts at "5" and is switched to "1" once the
     * first reply is handled.
     */
    private String screeningType = "5";
    private GridLayoutManager gridLayoutManager;
    /**
     * Counts the screening chain's final reply and every list reply; setup runs only on the
     * increment that makes it exactly 2, so later replies never repeat it.
     */
    private int loadedCount = 0;

    private TimerTask timerTask;
    private Timer timer;

    // 当前筛选条件
    private int firstTabMode = 2;
    private int secondTabMode = 3;
    /**
     * Sort parameters sent with every list request; empty means default order, and a chip tap sets
     * or clears them while leaving style and area alone.
     */
    private String sortCodeA = "";
    private String sortCodeB = "";
    /**
     * Built on the activity's main thread, so its callback runs there and may touch views; every
     * ApiClient call in this class is given this handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // A failed load-more gives its page back; the state is read before finishLoadMore.
            if (msg.what == 10000 && smartRefresh.getState() == RefreshState.Loading) {
                pageNo--;
            }
            // Both the refresh and load-more indicators are closed for every message, whichever of
            // them started the request.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            switch (msg.what) {
                case 10000:
                    Object o = msg.obj;
                    // Shows the object's text, or a fixed fallback message when no object came
                    // with the error.
                    ToastUtil.show(((o == null) ? "异常错误信息" : o.toString()));
                    break;
                case 10020:
                    // A null reply is ignored; an unsuccessful one only shows its desc, leaving
                    // loadedCount short so setup waits.
                    Screening screenings = (Screening) msg.obj;

                    if(screenings != null){
                        if (screenings.isSussess()) {
                            List<Screening.ScreeningBean> screeningBeans = new ArrayList<>();

                            // The second screening request is sent only from this branch, so the
                            // two replies arrive in order and screeningType identifies each one.
                            if("5".equals(screeningType)){
                                // Each group's first bean is a header marked by id -100, which
                                // ScreeningRowHolder strips off and shows as the row title.
                                Screening.ScreeningBean item1Title = new Screening.ScreeningBean();
                                item1Title.setCheck(false);
                                item1Title.setId(-100);
                                item1Title.setName("风格");

                                // The preselected 全部 entry carries dtype 5, so tapping it clears
                                // the style filter.
                                Screening.ScreeningBean allItem = new Screening.ScreeningBean();
                                allItem.setCheck(true);
                                allItem.setName("全部");
                                allItem.setDtype(5);
                                List<Screening.ScreeningBean> item1 = new ArrayList<>();
                                item1.add(item1Title);
                                item1.add(allItem);
                                item1.addAll(screenings.getData());
                                Screening.ScreeningBean group1 = new Screening.ScreeningBean();
                                group1.setList(item1);
                                screeningBeans.add(group1);
                                // No notify here: no RecyclerView has this adapter yet, and the
                                // second reply notifies once all groups are in.
                                screeningItems.addAll(screeningBeans);
                                screeningType = "1";
                                loadScreening(screeningType);
                            }else if("1".equals(screeningType)){
                                Screening.ScreeningBean item2Title = new Screening.ScreeningBean();
                                item2Title.setCheck(false);
                                item2Title.setId(-100);
                                item2Title.setName("面积");

                                Screening.ScreeningBean allItem2 = new Screening.ScreeningBean();
                                allItem2.setCheck(true);
                                allItem2.setName("全部");
                                // dtype 1 makes this 全部 entry clear the area filter.
                                allItem2.setDtype(1);
                                List<Screening.ScreeningBean> item2 = new ArrayList<>();
                                item2.add(item2Title);
                                item2.add(allItem2);
                                item2.addAll(screenings.getData());
                                Screening.ScreeningBean group1 = new Screening.ScreeningBean();
                                group1.setList(item2);
                                screeningBeans.add(group1);

                                //排序
                                Screening.ScreeningBean item3Title = new Screening.ScreeningBean();
                                item3Title.setCheck(false);
                                item3Title.setId(-100);
                                item3Title.setName("排序");
                                // The sort group is built locally, not fetched: 默认 with dtype 99
                                // clears both sort codes, while 人气最高 and 最新 have no dtype set and
                                // are matched by name in the chip click.
                                Screening.ScreeningBean defaultSort = new Screening.ScreeningBean();
                                defaultSort.setCheck(true);
                                defaultSort.setName("默认");
                                defaultSort.setDtype(99);
                                Screening.ScreeningBean hotestSort = new Screening.ScreeningBean();
                                hotestSort.setCheck(false);
                                hotestSort.setName("人气最高");
                                Screening.ScreeningBean newestSort = new Screening.ScreeningBean();
                                newestSort.setCheck(false);
                                newestSort.setName("最新");


                                List<Screening.ScreeningBean> item3 = new ArrayList<>();
                                item3.add(item3Title);
                                item3.add(defaultSort);
                                item3.add(hotestSort);
                                item3.add(newestSort);

                                Screening.ScreeningBean group3 = new Screening.ScreeningBean();
                                group3.setList(item3);
                                screeningBeans.add(group3);
                                // After both replies screeningItems holds three groups, style,
                                // area and sort, so grid positions 0 to 2 are filter rows and 3 is
                                // the divider.
                                screeningItems.addAll(screeningBeans);
                                adapter.notifyDataSetChanged();
                                // This reply counts once toward setup; a list reply supplies the
                                // other count.
                                loadedCount++;
                                if (loadedCount == 2) {
                                    initRecyclerView();
                                    initScreenWidth();
                                    onFilterChanged(0);
                                }
                            }
                        } else {
                            ToastUtil.show(screenings.getDesc());
                        }
                    }
                    break;
                case 10039:
                    // Items are appended to vrBeans even before the grid exists; the adapter shows
                    // them once initRecyclerView attaches it.
                    handleVrList((VrList) msg.obj);
                    // 筛选数据和列表数据都返回后再初始化列表
                    loadedCount++;
                    if (loadedCount == 2) {
                        initRecyclerView();
                        initScreenWidth();
                        onFilterChanged(0);
                    }
                    break;
            }
            return false;
        }
    });

    private void initScreenWidth() {
        // 初始化屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }

    /**
     * Filter groups, one bean per row, each holding its chip list; shared by reference with both
     * VrListAdapter instances and every ScreeningRowHolder.
     */
    private List<Screening.ScreeningBean> screeningItems = new ArrayList<>();

    // 筛选行和分隔线占满两列，其余每项占一列
    class ColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private int column;
        public ColumnSpanLookup(int colum){
            column = colum;
        }

        @Override
        public int getSpanSize(int position) {
            int colum = column;
            // Positions up to and including screeningItems.size() are the filter rows and the
            // divider; with three groups, positions 0 to 3 span both columns and VR items from 4
            // on take one column each.
            if(position <= screeningItems.size()){
                colum =  2;
            }else{
                colum = 1;
            }
            return colum;
        }
    }

    /**
     * The reply comes back through handler as message 10020.
     */
    private void loadScreening(String type) {
        ApiClient.getScreening(type, 10020, handler);
    }

    /**
     * Sends style, area, page and both sort codes together with handler; a tracking event is
     * logged before each request.
     */
    private void loadVrList() {
        GrowingioTracker.trackStyleArea(GrowingioTracker.vrListView, urlName, style, area);
        ApiClient.getVrList(style, area, pageNo + "", sortCodeA, sortCodeB, handler);
    }
    /**
     * Lays out one row per filter group, then a single divider, then one cell per VR item; its
     * lists are the caller's own, so it sees every later change after a notify.
     */
    private class VrListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private List<Screening.ScreeningBean> screeningItems;
        private List<VrBean> vrBeans;
        private final int TYPE_SCREENING = 1000;
        private final int TYPE_VR = 1002;
        private final int TYPE_DIVIDER = 1003;

        public VrListAdapter(List<Screening.ScreeningBean> fruitList, List<VrBean> vrBeans) {
            screeningItems = fruitList;
            this.vrBeans = vrBeans;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            if (holder instanceof ScreeningRowHolder) {
                holder.bindData(screeningItems.get(position).getList(), position);
            } else if (holder instanceof VrItemViewHolder) {
                // VR items start one past the divider: with three groups, position 4 binds vrBeans
                // index 0.
                holder.bindData(vrBeans.get(position - screeningItems.size() - 1), position);
            } else if (holder instanceof LineViewHolder) {
                holder.bindData(null, position);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_SCREENING:
                    // Row holders get the activity's screeningItems; each row's chips arrive later
                    // through bindData.
                    return new ScreeningRowHolder(R.layout.activity_ryryry, parent, viewType, VRListRefactorActivity.this.screeningItems);
                case TYPE_DIVIDER:
                    return new LineViewHolder(R.layout.activity_case_list_line, parent, viewType);
                case TYPE_VR:
                    int layoutId = R.layout.item_vr;
                    return new VrItemViewHolder(layoutId, parent, viewType);
                default:
                    return null;
            }
        }

        /**
         * Keeps this row's horizontal scroll position so the next row to scroll can restore it.
         */
        @Override
        public void onViewDetachedFromWindow(BaseViewHolder holder) {
            if (holder instanceof ScreeningRowHolder) {
                ((ScreeningRowHolder) holder).saveScrollOffset();
            }
        }

        @Override
        public int getItemCount() {
            // Rows plus one divider plus items; with no groups and no items this is still 1, the
            // divider alone.
            return screeningItems.size() + vrBeans.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < screeningItems.size()) {
                return TYPE_SCREENING;
            } else if (position == screeningItems.size()) {
                return TYPE_DIVIDER;
            } else {
                return TYPE_VR;
            }
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder1) {
        }
    }

    /**
     * Holds the divider row, which needs no data and binds null.
     */
    static class LineViewHolder extends BaseViewHolder< VrBean> {

        LineViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
        }

        @Override
        public void bindData(VrBean caseListBean, int position) {
            super.bindData(caseListBean, position);
        }

    }

    /**
     * One grid cell: a centre-cropped image, the name, and a tap that opens the item's detail
     * page.
     */
    class VrItemViewHolder extends BaseViewHolder<VrBean> {
        ImageView headImage;
        TextView nameText;
        TextView typeText;
        LinearLayout clickLayout;
        VrItemViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
            clickLayout = (LinearLayout) itemView.findViewById(R.id.lin_click);
            headImage = (ImageView) itemView.findViewById(R.id.img_head);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
        }

        @Override
        public void bindData(VrBean bean, int position) {
            super.bindData(bean, position);
            if (bean == null) {
                return;
            }
            //设置标签
            String url = bean.getImg();

            // The tag was just set to this same reference, so the check below passes whenever url
            // is not null and Glide loads it.
            headImage.setTag(R.id.imageid, url);
            if (headImage.getTag(R.id.imageid) != null && url == headImage.getTag(R.id.imageid))
                Glide.with((Activity) VRListRefactorActivity.this.context).load(url).centerCrop().into(headImage);
            // 名称
            nameText.setText(bean.getName());


            // The listener reads the item from this tag, which is set again on every bind.
            clickLayout.setTag(bean);
            clickLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v.getTag() == null) {

                        return;
                    }
                    VrList.VrBean actionbean = (VrList.VrBean) v.getTag();

                    // Opens DecorateWebView with type 2, the item's id, detail url and name, plus
                    // fixed page labels.
                    Intent intent = new Intent(VRListRefactorActivity.this.context, DecorateWebView.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", actionbean.getId());
                    intent.putExtra("url", actionbean.getDetailurl());
                    intent.putExtra("title", actionbean.getName());
                    intent.putExtra("urlNameVar", "VRListActivity");
                    intent.putExtra("pageNameVar", "VR样板房列表页");
                    startActivity(intent);
                    // A search flag of 1 is reset to 0 after the open; other values are left as
                    // they are.
                    if (SearchVRFragment.searchFlag == 1) {
                        SearchVRFragment.searchFlag = 0;
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNo = pageNo + 1;
        loadVrList();

    }

    /**
     * 每次刷新前重新加载数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Waits 300 ms on a one-shot Timer. The task resets to page 1, clears the current items on
        // the main thread, tells the adapter and reloads, then cancels itself and its timer. Each
        // call therefore creates a new Timer.
        // refreshLayout is not used, which is why the filter click can pass null.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the timer's own thread, so the list and adapter work
                // is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        vrBeans.clear();
                        adapter.notifyDataSetChanged();
                        loadVrList();
                    }
                });
                // Cancelling here does not stop the runnable already posted; it only ends the
                // one-shot timer.
                timerTask.cancel();
                timer.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 300L);

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vrlist_refactor);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; onEventBusMessage receives the posted
        // EventMessage objects.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        GrowingioTracker.setPageCityVariables(context, "VR列表页");
        smartRefresh.setHeaderMaxDragRate(1.2f);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);

        urlName = getIntent().getStringExtra("urlNameVar");
        // Created before either request is sent, since the reply branches call
        // adapter.notifyDataSetChanged.
        adapter = new VrListAdapter(screeningItems, vrBeans);
        screeningAdapter = new VrListAdapter(screeningItems, new ArrayList<>());
        // Both requests go out together; setup waits for the end of the screening chain and a list
        // reply, counted in loadedCount.
        loadScreening(screeningType);
        loadVrList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing Back finishes the activity; any other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 客服和400电话
     *
     * @param eventBusType
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventBusMessage(EventMessage eventBusType) {
        // Types 145 and 146 are logged only while the stored OPEN_ACTIVITY label is this page's,
        // which onResume writes; other types are ignored.
        switch (eventBusType.getType()) {
            case 145:
                if ("VR样板列表页".equals(PrefsUtils.getInstance(context).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("VR样板列表页", "官网客服", "悬浮式", "VR样板列表页");
                }
                break;
            case 146:
                if ("VR样板列表页".equals(PrefsUtils.getInstance(context).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("VR样板列表页", "呼叫400", "悬浮式", "VR样板列表页");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page as the open one for the EventBus checks.
        PrefsUtils.getInstance(context).putString("OPEN_ACTIVITY", "VR样板列表页");
    }

    @OnClick({R.id.img_search_tubiao, R.id.img_search, R.id.lin_back, R.id.tv_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both search icons open the same search screen.
            case R.id.img_search_tubiao:
                gotoActivity(SearchGalleryActivity.class);
                break;
            case R.id.img_search:
                gotoActivity(SearchGalleryActivity.class);
                break;
            case R.id.lin_back:
                finish();
                MobclickAgent.onEvent(VRListRefactorActivity.this, "case_list_back");
                break;
            case R.id.tv_screening:
                // popupView and popupWindow are created in initRecyclerView, so until both initial
                // loads have returned the tap does nothing.
                if (popupView == null) {
                    break;
                }
                // The popup list reuses screeningAdapter each time; both adapters are notified so
                // the popup and inline rows show the same checked chips from the shared beans.
                RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.listView);
                listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                listView.setAdapter(screeningAdapter);
                screeningAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                popupWindow.showAsDropDown(tvScreening);
                MobclickAgent.onEvent(VRListRefactorActivity.this, "case_list_screening");
                break;
        }
    }
    /**
     * A null reply is dropped without a message; a failed one only shows its desc.
     */
    private void handleVrList(VrList vrList){
        if (vrList == null) {
            return;
        }
        if (vrList.isSussess()) {
            List<VrBean> list = vrList.getData();
            // Appends rather than replaces; onRefresh clears vrBeans first, so a refreshed page 1
            // does not stack on old items.
            vrBeans.addAll(list);
            adapter.notifyDataSetChanged();
            // A page shorter than ApiClient.pageSize is taken as the last one and turns off
            // load-more; a later full page turns it back on.
            if (list.size() < ApiClient.pageSize) {
                smartRefresh.setEnableLoadMore(false);
            } else {
                smartRefresh.setEnableLoadMore(true);
            }

            // Checked after the append, so the empty notice appears only when no returned page has
            // held any item.
            if (vrBeans.size() == 0) {
                tvNo.setVisibility(View.VISIBLE);
            } else {
                tvNo.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.show(vrList.getDesc());
        }
    }
    private void initRecyclerView() {
        // Runs once, when both initial loads are in; it creates the popup that the filter tap
        // needs and attaches the main adapter.
        recyclerView = findViewById(R.id.recylcer_view);
        filterDownView = findViewById(R.id.filterDown);


        //初始化PopupWindow
        popupView = LayoutInflater.from(this).inflate(R.layout.case_listview, null, false);
        // The popup spans the full width and wraps its height; the background drawable together
        // with outside touch lets a tap outside close it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Two columns, with ColumnSpanLookup making the filter rows and the divider full width.
        gridLayoutManager.setSpanSizeLookup(new ColumnSpanLookup(0));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid
                // set above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Shows filterDown once every filter row has scrolled past the top: with three
                // groups, when the first visible position is 3, the divider, or beyond.
                if (firstVisibleItem >= screeningItems.size()) {
                    filterDownView.setVisibility(View.VISIBLE);
                } else {
                    filterDownView.setVisibility(View.GONE);

                }
            }
        });

    }
    private void onFilterChanged(int tabPosition){
    }

    /**
     * Adapter for one row of chips; a tap updates the activity's filters for that chip's group,
     * marks it as the only checked chip in the row and reloads the list.
     */
    private class ScreeningAdapter extends RecyclerView.Adapter<ScreeningViewHolder> {

        private List<Screening.ScreeningBean> items;
        private int selectedIndex = 0;

        public ScreeningAdapter(List<Screening.ScreeningBean> fruitList) {
            items = fruitList;
        }

        @Override
        public void onBindViewHolder(ScreeningViewHolder holder, int position) {
            final Screening.ScreeningBean item = items.get(position);
            // Two spaces pad each side of the trimmed name.
            holder.nameText.setText("  " + item.getName().trim() + "  ");
            if(item.getCheck()){
                holder.layoutView.setBackgroundResource(R.drawable.case_select_bottom);
            }else{
                // Resource 0 clears the highlight so a recycled view does not keep it.
                holder.layoutView.setBackgroundResource(0);
            }
            holder.nameText.setTag(item);
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Screening.ScreeningBean actionMessage = (Screening.ScreeningBean) v.getTag();
                    String actionMessageName = actionMessage.getName();
                    // 全部 clears that group's filter by sending an empty value.
                    if(actionMessageName.equals("全部")){
                        actionMessageName = "";
                    }
                    // Sort codes are set by chip name, not dtype, because these two chips have no
                    // dtype set.
                    if(actionMessage.getName().equals("人气最高")){
                        sortCodeA = "2,1";
                        sortCodeB = "2,2";
                    }
                    if(actionMessage.getName().equals("最新")){
                        sortCodeA = "1,2";
                        sortCodeB = "2,2";
                    }
                    // Only chips with dtype 5 or 1 change style or area; sort chips leave both
                    // untouched.
                    if (actionMessage.getDtype()== 5) {// 风格
                        style = actionMessageName;
                    }else if (actionMessage.getDtype() == 1) {// 面积
                        area = actionMessageName;
                    }
                    if(actionMessage.getDtype() == 97){
                        firstTabMode = 2;
                        onFilterChanged(0);
                    }
                    if(actionMessage.getDtype() == 98 ){
                        secondTabMode = 2;
                        onFilterChanged(1);
                    }
                    if(actionMessage.getDtype()  == 99){
                        sortCodeA = "";
                        sortCodeB = "";
                    }
                    // items is a shallow copy made in ScreeningRowHolder.bindData, so unchecking
                    // here changes the same beans held in screeningItems, and the popup and inline
                    // rows agree after their next bind.
                    for (int i=0;i<items.size();i++) {
                        items.get(i).setCheck(false);
                    }
                    actionMessage.setCheck(true);
                    holder.layoutView.setBackgroundResource(R.drawable.case_select_bottom);
                    notifyItemRangeChanged(0,items.size());
                    // popupWindow already exists here, since chips only appear after
                    // initRecyclerView has created it; dismiss also runs after taps in the inline
                    // rows.
                    popupWindow.dismiss();
                    recyclerView.scrollToPosition(0);
                    // The delayed reload picks up the filters just set, after the grid has been
                    // sent back to the top.
                    VRListRefactorActivity.this.onRefresh(null);
                }
            });
        }
        @Override
        public ScreeningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_select_stype, null, false);
            ScreeningViewHolder holder = new ScreeningViewHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * One filter row: a bold title taken from the group's header bean and a horizontal chip list
     * that restores the shared scroll offset.
     */
    private class ScreeningRowHolder extends BaseViewHolder<List<Screening.ScreeningBean>>{

        RecyclerView itemRecyclerView;
        TextView titleText;
        private List<Screening.ScreeningBean> items = new ArrayList<>();
        private int scrollX; // 水平滚动位置
        /**
         * Stays true after the first onScrolled until the row next detaches; scrollBy itself fires
         * onScrolled again, and the flag stops the restore from repeating.
         */
        private boolean scrollHandled = false; // 添加一个标志位，用于标记是否已经处理过滚动

        public ScreeningRowHolder(int layoutId, ViewGroup parent, int viewType, List<Screening.ScreeningBean> screeningBeans) {
            super(layoutId, parent, viewType);
            items = screeningBeans;
            itemRecyclerView = (RecyclerView)  itemView.findViewById(R.id.item_recyclerview);
            titleText = (TextView) itemView.findViewById(R.id.liexing);
            itemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // RecyclerView also calls onScrolled with dx 0 after a layout pass, so the restore
                // can run without a user scroll.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 使用标志位，确保只在第一次滚动时设置滚动位置
                    if (!scrollHandled) {
                        scrollHandled = true; // 标记已经处理过滚动
                        itemRecyclerView.scrollBy(scrollOffset, 0); // 仅设置水平滚动
                    }
                    // 记录滚动的水平位置
                    scrollX += dx;
                }
            });
        }

        /**
         * Each bind builds a fresh horizontal layout manager and chip adapter over a copy of the
         * group's list, so the header can be removed from the copy without touching the shared
         * group.
         */
        @Override
        public void bindData(List<Screening.ScreeningBean> data, int position) {
            // 绑定子RecyclerView的数据
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            ArrayList<Screening.ScreeningBean> randomList = new ArrayList<>(data);

            //处理标题
            if(randomList.size()>0){
                Screening.ScreeningBean firstBean = randomList.get(0);
                // Only a first bean with id -100 is treated as the header; otherwise the title
                // keeps its previous text.
                if(firstBean.getId() == -100){
                    titleText.setText(firstBean.getName());
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    randomList.remove(0);
                }
            }
            // The loop runs to the end, so the last checked chip wins, and indices count after the
            // header is removed to match the chip adapter: [header, 全部, A, B] with B checked
            // scrolls to 2.
            for(int i=0;i<randomList.size();i++){
                if(randomList.get(i).getCheck()){
                    itemRecyclerView.scrollToPosition(i);
                }
            }
            itemRecyclerView.setAdapter(new ScreeningAdapter(randomList));
        }

        /**
         * Called from onViewDetachedFromWindow: hands this row's horizontal scroll total to the
         * activity and arms the restore for this holder's next scroll.
         */
        public void saveScrollOffset() {
            scrollOffset = scrollX;
            scrollHandled = false; // 重置滚动处理标志
            scrollX = 0; // 重置水平滚动位置
        }

    }

    /**
     * Holds one chip's label and the layout whose background marks the checked chip.
     */
    class ScreeningViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        LinearLayout layoutView;

        public ScreeningViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.fruit_name);
            layoutView = (LinearLayout) view.findViewById(R.id.name_layout);
        }
    }
}
