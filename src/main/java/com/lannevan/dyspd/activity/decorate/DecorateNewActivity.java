/*
 * Builds the renovation landing screen, fills seven lists from server replies and opens detail,
 * list, search, city and chat screens on taps. onCreate gives each RecyclerView one of the inner
 * BaseQuickAdapter subclasses, attaches a three-page fragment pager and sends seven ApiClient
 * requests, each tagged with a numeric id and the shared handler. The handler's switch matches
 * those same ids to pass each reply to its adapter. Pull-to-refresh and EventBus event 140 send
 * the same seven requests again. The three ranking lists share one tab row: setTitle shows one of
 * them, and currentType records which, so the ranking "more" link opens the matching ranking
 * screen.
 */
package com.lannevan.dyspd.activity.decorate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.meiqia.core.MQScheduleRule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeDesignerActivity;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment4;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment5;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment6;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.activity.main.ListOfPopularActivity;
import com.lannevan.dyspd.activity.main.SelectCityActivity;
import com.lannevan.dyspd.app.JZVdieoActivity;
import com.lannevan.dyspd.app.VideoListActivity;
import com.lannevan.dyspd.app.column.ColumnActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.NoScrollViewPager;
import com.lannevan.dyspd.view.OvalImageView;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.ixlevan.utils.library.bean.DecorateNewBean1;
import com.ixlevan.utils.library.bean.DecorateNewBean2;
import com.ixlevan.utils.library.bean.DecorateNewBean3;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.bean.NearList;
import com.ixlevan.utils.library.bean.VideoList;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own refresh listener, so a pull lands in onRefresh. It is registered with
 * EventBus from onCreate until onDestroy, which is the span in which onEventMessage can run.
 */
public class DecorateNewActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    /**
     * Views are injected by ButterKnife.bind in onCreate, so every field with this annotation is
     * null until that call.
     */
    @BindView(R.id.recycler_decorate1)
    RecyclerView recyclerDecorate1;
    @BindView(R.id.recycler_decorate2)
    RecyclerView recyclerDecorate2;
    @BindView(R.id.recycler_decorate3)
    RecyclerView recyclerDecorate3;
    @BindView(R.id.recycler_decorate4)
    RecyclerView recyclerDecorate4;
    @BindView(R.id.tabs_decorate2)
    PagerSlidingTabStrip tabsDecorate2;
    @BindView(R.id.pager_decorate2)
    NoScrollViewPager pagerDecorate2;
    @BindView(R.id.tv_decorate1)
    TextView tvDecorate1;
    @BindView(R.id.view_decorate1)
    View viewDecorate1;
    @BindView(R.id.tv_decorate2)
    TextView tvDecorate2;
    @BindView(R.id.view_decorate2)
    View viewDecorate2;
    @BindView(R.id.tv_decorate3)
    TextView tvDecorate3;
    @BindView(R.id.view_decorate3)
    View viewDecorate3;
    @BindView(R.id.recycler_decorate5)
    RecyclerView recyclerDecorate5;
    @BindView(R.id.recycler_decorate6)
    RecyclerView recyclerDecorate6;
    @BindView(R.id.recycler_decorate7)
    RecyclerView recyclerDecorate7;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Holds the selected ranking tab: 1 for cases, 2 for designers, 3 for sites, as set in
     * onViewClicked. It starts at 1 to match the first tab, which is made bold in onCreate. Its
     * value is sent as the type extra when the ranking "more" link is tapped.
     */
    private int currentType = 1;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_decorate)
    LinearLayout llDecorate;
    @BindView(R.id.rl_decorate)
    RelativeLayout rlDecorate;
    /**
     * Titles of the pager pages. The array length, 3, is the page count that
     * DecorateFragmentAdapter reports, and index i labels the fragment that getItem(i) creates.
     */
    private String[] tabTitles = new String[]{"整屋案例", "空间图册", "VR案例"};
    /**
     * Assigned in onCreate before styleTabs runs, because styleTabs converts its dp and sp sizes
     * with it.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Both fields are replaced on each onRefresh call. The task cancels itself and the timer after
     * its single run.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The adapters are created with the activity, before onCreate, so the listeners in
     * initListeners and the handler's replies always find them. Each one is bound to exactly one
     * RecyclerView in onCreate.
     */
    private DesignerAdapter designerAdapter = new DesignerAdapter();
    private ShopAdapter shopAdapter = new ShopAdapter();
    private ConstructionAdapter constructionAdapter = new ConstructionAdapter();
    private VideoAdapter videoAdapter = new VideoAdapter();

    /**
     * Adapters for the three ranking lists; setTitle shows only one of their lists at a time.
     */
    private DecorateBean1Adapter decorateBean1Adapter = new DecorateBean1Adapter();
    private DecorateBean2Adapter decorateBean2Adapter = new DecorateBean2Adapter();
    private DecorateBean3Adapter decorateBean3Adapter = new DecorateBean3Adapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_new);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        // The city name is read from preferences under CITY. onEventMessage reads it again when
        // event 140 arrives.
        String city = PrefsUtils.getInstance(activity).getString("CITY");
        tvCity.setText(city);

        displayMetrics = getResources().getDisplayMetrics();
        // Only the bold face is set here. setTitle is not called, so text sizes, underlines and
        // which ranking list is visible start as the layout defines them.
        tvDecorate1.getPaint().setFakeBoldText(true);
        // The matching unregister is in onDestroy. Registering also lets this activity receive the
        // 141 events that its own handler posts.
        EventBus.getDefault().register(this);
        //下拉
        smartRefresh.setHeaderMaxDragRate(1.2f);
        // A pull down calls onRefresh on this activity. Loading more on pull-up is switched off on
        // the next line.
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setEnableLoadMore(false);

        pagerDecorate2.setAdapter(new DecorateFragmentAdapter(getSupportFragmentManager()));
        // A limit of 3 keeps up to three pages alive on each side of the current one, so with
        // three pages no fragment is destroyed when the user switches tabs.
        pagerDecorate2.setOffscreenPageLimit(3);
        tabsDecorate2.setViewPager(pagerDecorate2);
        // styleTabs depends on displayMetrics, which is assigned above.
        styleTabs(tabsDecorate2);
        // 默认显示第一条
        pagerDecorate2.setCurrentItem(0);
        pagerDecorate2.setNoScroll(false);

        // With nested scrolling off, drags on these lists are not passed to the parent as nested
        // scrolls.
        recyclerDecorate1.setHasFixedSize(true);
        recyclerDecorate1.setNestedScrollingEnabled(false);

        recyclerDecorate5.setHasFixedSize(true);
        recyclerDecorate5.setNestedScrollingEnabled(false);
        // The lists are not focusable, so none of them takes focus when its rows arrive.
        recyclerDecorate5.setFocusable(false);
        recyclerDecorate5.setFocusableInTouchMode(false);

        recyclerDecorate6.setHasFixedSize(true);
        recyclerDecorate6.setNestedScrollingEnabled(false);
        recyclerDecorate6.setFocusable(false);
        recyclerDecorate6.setFocusableInTouchMode(false);

        recyclerDecorate7.setHasFixedSize(true);
        recyclerDecorate7.setNestedScrollingEnabled(false);
        recyclerDecorate7.setFocusable(false);
        recyclerDecorate7.setFocusableInTouchMode(false);

        // The three ranking lists and the designer list run vertically; the shop, site and video
        // lists below scroll horizontally.
        recyclerDecorate5.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerDecorate5.setAdapter(decorateBean1Adapter);

        recyclerDecorate6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerDecorate6.setAdapter(decorateBean2Adapter);

        recyclerDecorate7.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerDecorate7.setAdapter(decorateBean3Adapter);

        recyclerDecorate1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerDecorate1.setAdapter(designerAdapter);
        recyclerDecorate2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerDecorate2.setAdapter(shopAdapter);
        recyclerDecorate3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerDecorate3.setAdapter(constructionAdapter);
        recyclerDecorate4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerDecorate4.setAdapter(videoAdapter);

        // Each request id below appears again as a case in the handler's switch, which picks the
        // adapter for that reply. The same seven calls run again in onRefresh and on event 140.
        initListeners();
        requestCases(10112);
        requestTopDesigners(10113);
        requestTopSites(10114);
        requestDesigners(10047);
        requestShops(10049);
        requestConstructions(10041);
        requestVideos(10035);
    }

    /**
     * Requests the designer ranking. The string arguments are passed to ApiClient as they stand,
     * and the reply comes back through handler under the given id.
     */
    private void requestTopDesigners(int id) {
        ApiClient.getDecorateDesignerList("1", "3", "zmm", id, handler);
    }

    /**
     * Requests the site ranking, with the same argument pattern as the designer ranking.
     */
    private void requestTopSites(int id) {
        ApiClient.getDecorateSiteList("1", "3", "hmm", id, handler);
    }

    /**
     * Requests the case ranking, whose reply fills decorateBean1Adapter under id 10112.
     */
    private void requestCases(int id) {
        ApiClient.getDecorateCaseList("1", "3", "hmm", id, handler);
    }

    private void requestData() {
        ApiClient.requestData(handler);
    }

    /**
     * Unlike the ranking calls, the four plain list requests take only the id and the handler.
     */
    private void requestDesigners(int id) {
        ApiClient.getDesignerList(id, handler);
    }

    private void requestShops(int id) {
        ApiClient.getNearList(id, handler);
    }

    private void requestConstructions(int id) {
        ApiClient.getConstructionList(id, handler);
    }

    private void requestVideos(int id) {
        ApiClient.getVideoList(id, handler);
    }

    /**
     * Attaches tap handling to all seven adapters. Each listener reads the tapped row from
     * adapter.getData() at the given position and opens a detail screen with the row's id plus the
     * urlNameVar and pageNameVar extras. It then reports the tap through GrowingioTracker with
     * position + 1 as the one-based rank, so the first row is reported as 1.
     */
    private void initListeners() {
        // This listener fires only for views registered with addChildClickViewIds, which
        // DesignerAdapter does for tv_decorate_new4. Taps elsewhere on the row go to the item
        // listener below.
        designerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_decorate_new4://预约设计师
                        // getData returns a raw List, so the row is cast to DesignerBean before
                        // its id and name are read.
                        List list = adapter.getData();
                        int id = ((DesignerList.DesignerBean) list.get(position)).getId();
                        Intent intent = new Intent(DecorateNewActivity.this, BespokeDesignerActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("entranceName_var", "装修-设计师-预约设计");
                        intent.putExtra("titleName_var", "装修页");
                        startActivity(intent);
                        // The form click and the column click are reported separately, and both
                        // use labels that name this page.
                        GrowingioTracker.trackFormClickWithTitle("预约设计师", "装修-设计师-预约设计", "装修页");
                        GrowingioTracker.trackTrafficColumns("设计师", "装修", ((DesignerList.DesignerBean) list.get(position)).getName(), position + 1);
                        break;
                }
            }
        });
        // A tap on the row body, as opposed to the booking button, opens the designer's detail
        // screen.
        designerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List list = adapter.getData();
                DesignerList.DesignerBean mDesignerBean = (DesignerList.DesignerBean) list.get(position);
                Intent intent = new Intent(DecorateNewActivity.this, DesignerDetailsActivity.class);
                intent.putExtra("id", mDesignerBean.getId());
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("设计师", "装修", ((DesignerList.DesignerBean) list.get(position)).getName(), position + 1);
            }
        });
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NearList.NearBean mNearBean = (NearList.NearBean) adapter.getData().get(position);
                Intent intent = new Intent(DecorateNewActivity.this, ShopDetailsActivity.class);
                intent.putExtra("id", mNearBean.getId());
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("线下门店", "装修", mNearBean.getName(), position + 1);
            }
        });
        constructionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConstructionList.ConstructionBean mConstructionBean = (ConstructionList.ConstructionBean) adapter.getData().get(position);
                Intent intent = new Intent(DecorateNewActivity.this, ContrucDetailsActivity.class);
                intent.putExtra("id", mConstructionBean.getId());
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("在施工地", "装修", mConstructionBean.getName(), position + 1);
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole row is serialized to JSON with Gson for the player screen, so the
                // player receives every field without a separate lookup.
                List vlist = adapter.getData();
                VideoList.VideoBean videoinfo = (VideoList.VideoBean) vlist.get(position);
                Intent intent = new Intent();
                String infoJson = new Gson().toJson(videoinfo);
                intent.putExtra("VIDEO_INFO", infoJson);
                // VIDEO_SORT is the zero-based position over the list size, so the third of five
                // videos sends "2/5".
                intent.putExtra("VIDEO_SORT", position + "/" + vlist.size());
                intent.putExtra("VIDEO_TYPE", 1);
                intent.putExtra("title", videoinfo.getTitle());
                intent.putExtra("videoBean", 1);
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                intent.setClass(DecorateNewActivity.this, JZVdieoActivity.class);
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("装修视频", "装修", videoinfo.getTitle(), position + 1);
            }
        });
        decorateBean1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DecorateNewBean1.DataBean mDataBeans = (DecorateNewBean1.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(DecorateNewActivity.this, CaseInfoDetailsActivity.class);
                intent.putExtra("id", mDataBeans.getId());
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("案例榜单", "装修", mDataBeans.getName(), position + 1);
            }
        });
        decorateBean2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A designer-ranking row opens the same DesignerDetailsActivity as the designer
                // list, keyed by the ranking row's own id.
                DecorateNewBean2.DataBean mDataBeans = (DecorateNewBean2.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(DecorateNewActivity.this, DesignerDetailsActivity.class);
                intent.putExtra("id", mDataBeans.getId());
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("设计师榜单", "装修", mDataBeans.getName(), position + 1);
            }
        });
        decorateBean3Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A site-ranking row opens the same ContrucDetailsActivity as the site list, keyed
                // by the ranking row's own id.
                DecorateNewBean3.DataBean mDataBeans = (DecorateNewBean3.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(DecorateNewActivity.this, ContrucDetailsActivity.class);
                intent.putExtra("id", mDataBeans.getId());
                intent.putExtra("urlNameVar", "DecorateNewActivity");
                intent.putExtra("pageNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("工地榜单", "装修", mDataBeans.getName(), position + 1);
            }
        });
    }

    /**
     * The handler is created with the activity on the main thread, so it is bound to the main
     * looper. handleMessage can therefore touch views whichever thread sent the message, including
     * requests issued from the Timer thread in onRefresh.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // This runs for every message, success or error, so after a pull the refresh header
            // stops on the first reply rather than the last.
            smartRefresh.finishRefresh();
            switch (msg.what) {
                // Message 10000 carries an error: its obj text is shown, or a fixed message when
                // obj is null.
                case 10000:
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10047:
                    DesignerList designers = (DesignerList) msg.obj;
                    // setNewData replaces the adapter's rows rather than appending, so repeating
                    // the requests on refresh or on event 140 does not duplicate entries.
                    designerAdapter.setNewData(designers.getData());
                    break;
                case 10049:
                    NearList near = (NearList) msg.obj;
                    shopAdapter.setNewData(near.getData());
                    break;
                case 10041:
                    ConstructionList construct = (ConstructionList) msg.obj;
                    constructionAdapter.setNewData(construct.getData());
                    break;
                case 10035:
                    VideoList video = (VideoList) msg.obj;
                    videoAdapter.setNewData(video.getData());
                    break;
                case 10112:
                    DecorateNewBean1 typeBean = (DecorateNewBean1) msg.obj;
                    // A ranking that does not hold exactly three rows posts event 141, so zero,
                    // two or four rows all trigger it. onEventMessage on this same activity
                    // handles it by hiding llDecorate and rlDecorate, and event 111 shows them
                    // again. The rows are still handed to the adapter afterwards.
                    if (typeBean.getData().size() != 3) {
                        EventBus.getDefault().post(new EventMessage(141, true));
                    }
                    decorateBean1Adapter.setNewData(typeBean.getData());
                    break;
                case 10113:
                    DecorateNewBean2 typeBean2 = (DecorateNewBean2) msg.obj;
                    if (typeBean2.getData().size() != 3) {
                        EventBus.getDefault().post(new EventMessage(141, true));
                    }
                    decorateBean2Adapter.setNewData(typeBean2.getData());
                    break;
                case 10114:
                    DecorateNewBean3 typeBean3 = (DecorateNewBean3) msg.obj;
                    if (typeBean3.getData().size() != 3) {
                        EventBus.getDefault().post(new EventMessage(141, true));
                    }
                    decorateBean3Adapter.setNewData(typeBean3.getData());
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * applyDimension turns dp and sp into pixels for this screen. With density 3, the 2 dp
     * indicator becomes 6 px, and 15 sp text at scale 3 becomes 45 px; the int cast drops any
     * fraction. The 0 dp underline height gives 0 px. The underline width of 50 and the selected
     * text size of 17 are passed without conversion.
     */
    private void styleTabs(PagerSlidingTabStrip tabs) {
        tabs.setDividerColor(0); // tab之间的分隔线
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, displayMetrics)); // 底部线高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics)); // 选中色块高度
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, displayMetrics)); // 字体大小
        tabs.setIndicatorColorResource(R.color.color_00463E); // 选中色块颜色
        tabs.setTextColorResource(R.color.color_33333);
        tabs.setUnderline(true);
        tabs.setUnderlinewidth(50);
        tabs.setSelectedTextColorResource(R.color.color_33333);
        tabs.setSelectTextSize(17);
        tabs.setTypeface(null, Typeface.BOLD);
        tabs.setTabBackground(0);
    }


    /**
     * Waits 300 ms on a new Timer thread, then sends the seven requests again from that thread.
     * The replies still arrive on the main thread through handler, whose first message ends the
     * refresh.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                requestCases(10112);
                requestTopDesigners(10113);
                requestTopSites(10114);
                requestDesigners(10047);
                requestShops(10049);
                requestConstructions(10041);
                requestVideos(10035);
                // The task cancels itself and its timer after its one run, so the timer's thread
                // ends; the next pull builds a new pair.
                timerTask.cancel();
                timer.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 300);
    }

    /**
     * Creates the fragment for each pager page on demand. FragmentPagerAdapter keeps fragments it
     * has created in the FragmentManager, so getItem runs only for a page that has no fragment
     * yet.
     */
    private class DecorateFragmentAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public DecorateFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gives DecorateNewFragment5 and position 2 gives DecorateNewFragment6.
            // Position 0, and any position not listed, gives DecorateNewFragment4, following the
            // order of tabTitles.
            switch (position) {
                case 1:
                    return new DecorateNewFragment5();
                case 2:
                    return new DecorateNewFragment6();
                case 0:
                default:
                    return new DecorateNewFragment4();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // This only delegates to the superclass and adds no behaviour of its own.
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly; the pager asks only for positions below getCount, which
            // is the length of that array.
            return tabTitles[position];
        }
    }

    /**
     * One ButterKnife click handler serves all eighteen listed ids and dispatches on the view id.
     * Every listed id has a case below.
     */
    @OnClick({R.id.img_search, R.id.tv_more_decorate, R.id.tv_decorate_all, R.id.tv_decorate1, R.id.tv_decorate2, R.id.tv_decorate3, R.id.lin_city, R.id.tv_all_decorate1, R.id.tv_all_decorate2, R.id.tv_all_decorate3, R.id.tv_all_decorate4, R.id.tv_all_decorate5, R.id.iv_decorate_new1, R.id.iv_decorate_new2, R.id.iv_decorate_new3, R.id.iv_decorate_new4, R.id.iv_decorate_new5, R.id.img_news})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_news://人工客服跳转
                // The three chat entries (img_news, iv_decorate_new1, iv_decorate_new2) build the
                // same MQIntentBuilder intent, with the same source metadata and the REDIRECT_NONE
                // schedule rule. They differ only in what they report to GrowingioTracker.
                HashMap<String, String> metadata = new HashMap<>();
                metadata.put("source", "全案-Android-APP");
                intent = new com.meiqia.meiqiasdk.util.MQIntentBuilder(this).setClientId("YOUR_MEIQIA_CLIENT_ID")
                        .setClientInfo(metadata).setScheduleRule(MQScheduleRule.REDIRECT_NONE).build();
                startActivity(intent);
                GrowingioTracker.trackServiceEntranceClick("装修页-右上角", "在线咨询", "内嵌式", "装修页");
                break;
            case R.id.lin_city:
                // Choosing a city elsewhere comes back here through event 140, which reloads the
                // label and every list.
                gotoActivity(SelectCityActivity.class);
                break;
            case R.id.img_search:
                intent = new Intent();
                intent.setClass(this, SearchActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // Opens the same screen with the same extras and tracking as tv_all_decorate1 below.
            case R.id.tv_more_decorate://设计师更多
                intent = new Intent(this, DesignerListActivity.class);
                intent.putExtra("urlNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("设计师", "装修", "查看全部", 0);
                break;
            case R.id.tv_decorate_all://装修榜单--更多
                intent = new Intent(this, ListOfPopularActivity.class);
                // currentType, set by the ranking tabs, chooses both the type extra and the
                // tracking label. For example, after tv_decorate2 is tapped, type 2 is sent and
                // 设计师榜单 is tracked. A value outside 1 to 3 would still open the screen but track
                // nothing.
                intent.putExtra("type", currentType);
                startActivity(intent);
                switch (currentType) {
                    case 1:
                        GrowingioTracker.trackTrafficColumns("案例榜单", "装修", "查看全部", 0);
                        break;
                    case 2:
                        GrowingioTracker.trackTrafficColumns("设计师榜单", "装修", "查看全部", 0);
                        break;
                    case 3:
                        GrowingioTracker.trackTrafficColumns("工地榜单", "装修", "查看全部", 0);
                        break;
                }
                break;
            case R.id.tv_decorate1://案例
                // Each tab stores its number before setTitle redraws the row, so the ranking
                // "more" link always reads the tab currently on screen.
                currentType = 1;
                setTitle(1);
                break;
            case R.id.tv_decorate2://设计师
                currentType = 2;
                setTitle(2);
                break;
            case R.id.tv_decorate3://工地
                currentType = 3;
                setTitle(3);
                break;
            case R.id.iv_decorate_new1://原创设计装修
                HashMap<String, String> metadata1 = new HashMap<>();
                metadata1.put("source", "全案-Android-APP");
                intent = new com.meiqia.meiqiasdk.util.MQIntentBuilder(this).setClientId("YOUR_MEIQIA_CLIENT_ID")
                        .setClientInfo(metadata1).setScheduleRule(MQScheduleRule.REDIRECT_NONE).build();
                startActivity(intent);
                GrowingioTracker.trackServiceEntranceClick("装修页-原创设计装修", "在线咨询", "内嵌式", "装修页");
                GrowingioTracker.trackTrafficColumns("在线咨询", "装修", "原创设计装修", 0);
                break;
            case R.id.iv_decorate_new2://整装装修设计
                HashMap<String, String> metadata2 = new HashMap<>();
                metadata2.put("source", "全案-Android-APP");
                intent = new com.meiqia.meiqiasdk.util.MQIntentBuilder(this).setClientId("YOUR_MEIQIA_CLIENT_ID")
                        .setClientInfo(metadata2).setScheduleRule(MQScheduleRule.REDIRECT_NONE).build();
                startActivity(intent);
                GrowingioTracker.trackServiceEntranceClick("装修页-整装装修设计", "在线咨询", "内嵌式", "装修页");
                GrowingioTracker.trackTrafficColumns("在线咨询", "装修", "整装设计装修", 0);
                break;
            case R.id.iv_decorate_new3://装修前
                // The three knowledge entries and tv_all_decorate4 all call gotoActivity with
                // ColumnActivity alone; only the tracked label tells them apart.
                gotoActivity(ColumnActivity.class);
                GrowingioTracker.trackTrafficColumns("装修知识", "装修", "装修前", 0);
                break;
            case R.id.iv_decorate_new4://装修中
                gotoActivity(ColumnActivity.class);
                GrowingioTracker.trackTrafficColumns("装修知识", "装修", "装修中", 0);
                break;
            case R.id.iv_decorate_new5://装修后
                gotoActivity(ColumnActivity.class);
                GrowingioTracker.trackTrafficColumns("装修知识", "装修", "装修后", 0);
                break;
            case R.id.tv_all_decorate1://全部设计师
                intent = new Intent(this, DesignerListActivity.class);
                intent.putExtra("urlNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("设计师", "装修", "查看全部", 0);
                break;
            case R.id.tv_all_decorate2://全部门店
                // The shop list opens ExperienceActivity, with the same urlNameVar extra as the
                // other "all" links.
                intent = new Intent(this, ExperienceActivity.class);
                intent.putExtra("urlNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("线下门店", "装修", "查看全部", 0);
                break;
            case R.id.tv_all_decorate3://全部工地
                intent = new Intent(this, ConstructionListActivity.class);
                intent.putExtra("urlNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("在施工地", "装修", "查看全部", 0);
                break;
            case R.id.tv_all_decorate4://全部知识
                gotoActivity(ColumnActivity.class);
                GrowingioTracker.trackTrafficColumns("装修知识", "装修", "查看全部", 0);
                break;
            case R.id.tv_all_decorate5://全部视频
                intent = new Intent(this, VideoListActivity.class);
                intent.putExtra("urlNameVar", "装修页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("装修视频", "装修", "查看全部", 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in onCreate. Without it, EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes this page's marker under OPEN_ACTIVITY. Events 145 and 146 are tracked only while
        // the key still holds this value, so once anything overwrites it, those events are no
        // longer reported here.
        GrowingioTracker.setPageCityVariables(activity, "装修页");
        PrefsUtils.getInstance(activity).putString("OPEN_ACTIVITY", "浏览装修页");
    }

    // eventbus回调
    @Subscribe
    public void onEventMessage(EventMessage eventBusType) {
        // With EventBus's default posting mode, this runs on the poster's thread. A 141 posted
        // from handler is therefore handled on the main thread straight away, before the ranking
        // rows are set.
        switch (eventBusType.getType()) {
            // Event 140 reloads the page for a newly saved city: the label is read again from
            // CITY, and the seven startup requests are sent again.
            case 140:
                String city = PrefsUtils.getInstance(activity).getString("CITY");
                tvCity.setText(city);
                requestCases(10112);
                requestTopDesigners(10113);
                requestTopSites(10114);
                requestDesigners(10047);
                requestShops(10049);
                requestConstructions(10041);
                requestVideos(10035);
                break;
            // Event 111 shows the two containers that event 141 hides.
            case 111:
                llDecorate.setVisibility(View.VISIBLE);
                rlDecorate.setVisibility(View.VISIBLE);
                break;
            case 145:
                // Reports only while OPEN_ACTIVITY still holds the value that onResume writes.
                if ("浏览装修页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackServiceEntranceClick("浏览装修页", "官网客服", "悬浮式", "装修页");
                }
                break;
            case 146:   //400电话
                if ("浏览装修页".equals(PrefsUtils.getInstance(activity).getString("OPEN_ACTIVITY"))) {
                    GrowingioTracker.trackEntranceClick("浏览装修页", "呼叫400", "悬浮式", "装修页");
                }

                break;
            case 141:
                llDecorate.setVisibility(View.GONE);
                rlDecorate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置导航栏选中风格。文字加粗、下划线
     */
    @Override
    public void setTitle(int flag) {
        // Resets all three tabs to 14 sp, regular weight and no underline, and hides all three
        // ranking lists. It then raises one tab to 18 sp bold and shows its underline and list;
        // for example, setTitle(2) shows recyclerDecorate6. A flag outside 1 to 3 leaves every
        // list hidden. Because this overrides setTitle(int), a call passing a string resource id
        // would also land here.
        tvDecorate1.setTextSize(14);
        TextPaint textPaint = tvDecorate1.getPaint();
        textPaint.setFakeBoldText(false);
        tvDecorate2.setTextSize(14);
        TextPaint textPaint2 = tvDecorate2.getPaint();
        textPaint2.setFakeBoldText(false);
        tvDecorate3.setTextSize(14);
        TextPaint textPaint3 = tvDecorate3.getPaint();
        textPaint3.setFakeBoldText(false);

        viewDecorate1.setVisibility(View.GONE);
        viewDecorate2.setVisibility(View.GONE);
        viewDecorate3.setVisibility(View.GONE);
        recyclerDecorate5.setVisibility(View.GONE);
        recyclerDecorate6.setVisibility(View.GONE);
        recyclerDecorate7.setVisibility(View.GONE);

        switch (flag) {
            case 1:
                tvDecorate1.setTextSize(18);
                TextPaint textPaint11 = tvDecorate1.getPaint();
                textPaint11.setFakeBoldText(true);
                viewDecorate1.setVisibility(View.VISIBLE);
                recyclerDecorate5.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDecorate2.setTextSize(18);
                TextPaint textPaint12 = tvDecorate2.getPaint();
                textPaint12.setFakeBoldText(true);
                viewDecorate2.setVisibility(View.VISIBLE);
                recyclerDecorate6.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvDecorate3.setTextSize(18);
                TextPaint textPaint13 = tvDecorate3.getPaint();
                textPaint13.setFakeBoldText(true);
                viewDecorate3.setVisibility(View.VISIBLE);
                recyclerDecorate7.setVisibility(View.VISIBLE);
                break;
        }


    }

    /**
     * Uses row layout item_decorate_new1. Registering tv_decorate_new4 here is what lets the child
     * click listener in initListeners fire for the booking button.
     */
    public class DesignerAdapter extends BaseQuickAdapter<DesignerList.DesignerBean, BaseViewHolder> {

        public DesignerAdapter() {
            super(R.layout.item_decorate_new1);
            addChildClickViewIds(R.id.tv_decorate_new4);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DesignerList.DesignerBean item) {
            helper.setText(R.id.tv_decorate_new1, item.getName())
                    .setText(R.id.tv_decorate_new2, item.getDlevel())
                    .setText(R.id.tv_decorate_new3, item.getDstyle());
            ImageView mImg_Head = (ImageView) helper.getView(R.id.iv_decorate_new);
            // getImg must be non-null, since replace is called on it; Glide loads the rewritten
            // URL.
            String replace = item.getImg().replace("app452", "mm");
            Glide.with(DecorateNewActivity.this).load(replace).into(mImg_Head);

        }
    }

    public class ShopAdapter extends BaseQuickAdapter<NearList.NearBean, BaseViewHolder> {
        public ShopAdapter() {
            super(R.layout.item_decorate_new2);
        }

        @Override
        protected void convert(final BaseViewHolder helper, NearList.NearBean item) {
            helper.setText(R.id.tv_title, item.getName());
            // Both counts are joined into one line: 12 cases and 5 sites give "设计案例：12 套 |
            // 装修工地：5".
            helper.setText(R.id.tv_des, "设计案例：" + item.getCasecount() +
                    " 套 | 装修工地：" + item.getConstructcount());

            ImageView mImg_Head = (ImageView) helper.getView(R.id.img_head);
            Glide.with(DecorateNewActivity.this).load(item.getImg()).into(mImg_Head);
        }
    }

    public class ConstructionAdapter extends BaseQuickAdapter<ConstructionList.ConstructionBean, BaseViewHolder> {
        public ConstructionAdapter() {
            super(R.layout.item_decorate_new3);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ConstructionList.ConstructionBean item) {
            // The three fields are joined with " #", so estate A, stage B and area 89 give "#A #B
            // #89".
            helper.setText(R.id.tv_style, "#" + item.getLoupanname() + " #" + item.getStage() + " #" + item.getSquare());
            helper.setText(R.id.tv_name, item.getName());

            OvalImageView ovalImageView = (OvalImageView) helper.getView(R.id.corner_im);
            Glide.with(DecorateNewActivity.this).load(item.getImg()).into(ovalImageView);

        }
    }

    public class VideoAdapter extends BaseQuickAdapter<VideoList.VideoBean, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_decorate_new4);
        }

        @Override
        protected void convert(final BaseViewHolder helper, VideoList.VideoBean item) {
            helper.setText(R.id.tv_type, item.getVideoTime()).setText(R.id.tv_name, item.getTitle());
            // getTagName must return a non-null array. Empty or null tags are skipped, and each
            // kept tag is followed by two spaces, so {"A", "", "B"} gives "#A  #B  ".
            String[] style = item.getTagName();
            StringBuilder sb = new StringBuilder();
            for (String tvStyle : style) {
                if (!TextUtils.isEmpty(tvStyle)) {
                    sb.append("#").append(tvStyle).append("  ");
                }
            }
            helper.setText(R.id.tv_style, sb.toString());
            ImageView mImg_Head = (ImageView) helper.getView(R.id.img_head);
            // centerCrop fills the cover view and trims whatever overflows, rather than
            // letterboxing the image.
            Glide.with(DecorateNewActivity.this).load(item.getImgurl()).centerCrop().into(mImg_Head);
        }
    }

    public class DecorateBean1Adapter extends BaseQuickAdapter<DecorateNewBean1.DataBean, BaseViewHolder> {

        public DecorateBean1Adapter() {
            super(R.layout.item_decorate_new_fragment1);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DecorateNewBean1.DataBean item) {
            // getLayoutPosition is the row's place in the list, so row 0 reads TOP1. The first
            // three rows get the rectangle background and later rows get rectangleb.
            int i = helper.getLayoutPosition();
            if (i < 3) {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangle);
            } else {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangleb);
            }
            helper.setText(R.id.tv_top, "TOP" + (i + 1)).setText(R.id.tv_decorate_new_fragment1, item.getName())
                    .setText(R.id.tv_decorate_new_fragment2, item.getDesignername())
                    .setText(R.id.tv_decorate_new_fragment3, item.getHousetype() + "|" + (item.getDstyle()))
                    .setText(R.id.tv_decorate_new_fragment4, "推荐理由：" + (TextUtils.isEmpty(item.getTuijianliyou()) ? "" : item.getTuijianliyou()));
            ImageView view1 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment1);
            Glide.with(DecorateNewActivity.this).load(item.getImg()).into(view1);
            ImageView view2 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment2);
            // The bitmap set by super is replaced at once with a RoundedBitmapDrawable built from
            // it.
            Glide.with(DecorateNewActivity.this).asBitmap().load(item.getDesignerimg()).into(new BitmapImageViewTarget(view2) {
                @Override
                protected void setResource(Bitmap resource) {
                    super.setResource(resource);
                    // setCircular sets the corner radius to half the bitmap's smaller side, so a
                    // non-square portrait is drawn as a circle of that diameter.
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    view2.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    public class DecorateBean2Adapter extends BaseQuickAdapter<DecorateNewBean2.DataBean, BaseViewHolder> {

        public DecorateBean2Adapter() {
            super(R.layout.item_decorate_new_fragment2);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DecorateNewBean2.DataBean item) {
            // Uses the same rank badge and TOP label rule as DecorateBean1Adapter.
            int i = helper.getLayoutPosition();
            if (i < 3) {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangle);
            } else {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangleb);
            }
            helper.setText(R.id.tv_top, "TOP" + (i + 1)).setText(R.id.tv_decorate_new_fragment1, item.getName())
                    .setText(R.id.tv_decorate_new_fragment2, item.getDlevel())
                    .setText(R.id.tv_decorate_new_fragment3, (item.getStyle()))
                    .setText(R.id.tv_decorate_new_fragment4, "推荐理由：" + (TextUtils.isEmpty(item.getTuijianliyou()) ? "" : item.getTuijianliyou()));
            // view1 shows the designer portrait, and view2 to view4 take up to three case images
            // in order.
            ImageView view1 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment);
            ImageView view2 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment1);
            ImageView view3 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment2);
            ImageView view4 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment3);
            String replace = item.getImg().replace("app452", "mm");
            Glide.with(DecorateNewActivity.this).load(replace).into(view1);
            // Only lists of one to three images load case images. With four or more, no case
            // matches and none is loaded. A null entry leaves its slot untouched.
            if (item.getCaseimgs() != null && item.getCaseimgs().size() > 0) {
                switch (item.getCaseimgs().size()) {
                    case 3:
                        if (item.getCaseimgs().get(0) != null) {
                            Glide.with(DecorateNewActivity.this).load(item.getCaseimgs().get(0).getCommonvalue()).into(view2);
                        }
                        if (item.getCaseimgs().get(1) != null) {
                            Glide.with(DecorateNewActivity.this).load(item.getCaseimgs().get(1).getCommonvalue()).into(view3);
                        }
                        if (item.getCaseimgs().get(2) != null) {
                            Glide.with(DecorateNewActivity.this).load(item.getCaseimgs().get(2).getCommonvalue()).into(view4);
                        }
                        break;
                    case 2:
                        if (item.getCaseimgs().get(0) != null) {
                            Glide.with(DecorateNewActivity.this).load(item.getCaseimgs().get(0).getCommonvalue()).into(view2);
                        }
                        if (item.getCaseimgs().get(1) != null) {
                            Glide.with(DecorateNewActivity.this).load(item.getCaseimgs().get(1).getCommonvalue()).into(view3);
                        }
                        break;
                    case 1:
                        if (item.getCaseimgs().get(0) != null) {
                            Glide.with(DecorateNewActivity.this).load(item.getCaseimgs().get(0).getCommonvalue()).into(view2);
                        }
                        break;
                }
            }
        }
    }

    public class DecorateBean3Adapter extends BaseQuickAdapter<DecorateNewBean3.DataBean, BaseViewHolder> {

        public DecorateBean3Adapter() {
            super(R.layout.item_decorate_new_fragment3);
        }

        @Override
        protected void convert(final BaseViewHolder helper, DecorateNewBean3.DataBean item) {
            // Uses the same rank badge rule as the other rankings. The address line joins district
            // and estate with a middle dot, so district A and estate B read "A·B".
            int i = helper.getLayoutPosition();
            if (i < 3) {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangle);
            } else {
                helper.setBackgroundResource(R.id.line_icon, R.drawable.rectangleb);
            }
            helper.setText(R.id.tv_top, "TOP" + (i + 1))
                    .setText(R.id.tv_type, item.getStage())
                    .setText(R.id.tv_decorate_new_fragment1, item.getDistrict() + "·" + item.getLoupanname())
                    .setText(R.id.tv_decorate_new_fragment2, item.getName());
            ImageView view1 = (ImageView) helper.getView(R.id.iv_decorate_new_fragment);
            Glide.with(DecorateNewActivity.this).load(item.getImg()).into(view1);
        }
    }
}
