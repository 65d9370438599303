package com.lannevan.dyspd.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.SearchActivity;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.activity.main.fragment.Recommend1Fragment;
import com.lannevan.dyspd.activity.main.fragment.Recommend2Fragment;
import com.lannevan.dyspd.activity.main.fragment.Recommend3Fragment;
import com.lannevan.dyspd.activity.main.fragment.Recommend4Fragment;
import com.lannevan.dyspd.activity.main.fragment.Recommend5Fragment;
import com.lannevan.dyspd.activity.main.fragment.Recommend6Fragment;
import com.lannevan.dyspd.activity.main.fragment.RecommendFragment;
import com.lannevan.dyspd.activity.main.fragment.StoreAddressFragment;
import com.lannevan.dyspd.activity.main.fragment.StoreAddressFragment1;
import com.lannevan.dyspd.activity.main.fragment.StoreAddressFragment2;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页: the city and the search entry on top; under one pull-to-refresh the map carousel (stores,
 * sites, buildings) and the recommended tabs. A refresh posts event 140, on which every page
 * reloads and the city is read again.
 */
public class MainActivity extends BaseActivity implements OnRefreshListener {
    /** The map carousel; its pages keep it from taking a touch on their map. */
    public static ViewGroup viewPager;
    /** The scrolling parent of the carousel, used the same way. */
    public static ViewGroup parentView;
    /** Page name reported by the home lists' tracking. */
    public static String pageName = "首页";

    TextView tvCity;
    SmartRefreshLayout smartRefresh;
    CoordinatorLayout coordinatorMain;
    ViewPager pagerMap;
    PagerSlidingTabStrip tabs;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        viewPager = pagerMap;
        parentView = coordinatorMain;
        tvCity.setText(PrefsUtils.getInstance(activity).getString("CITY"));
        EventBus.getDefault().register(this);

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setEnableLoadMore(false);

        pagerMap.setAdapter(new PageAdapter(getSupportFragmentManager(),
                new Fragment[]{new StoreAddressFragment(), new StoreAddressFragment1(), new StoreAddressFragment2()},
                null));
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(),
                new Fragment[]{new RecommendFragment(), new Recommend1Fragment(), new Recommend2Fragment(),
                        new Recommend3Fragment(), new Recommend4Fragment(), new Recommend5Fragment(), new Recommend6Fragment()},
                new String[]{"推荐案例", "实景案例", "实景工地", "看图", "VR体验", "装修攻略", "视频学装修"}));
        tabs.setViewPager(pager);
        // a push without a link (NotificationOpener) opens the home page on the feed tab it names
        String tab = getIntent().getStringExtra("businessindex");
        if (!TextUtils.isEmpty(tab)) {
            pager.setCurrentItem(Integer.parseInt(tab));
        }
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_city:
                gotoActivity(SelectCityActivity.class);
                break;
            case R.id.lin_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        EventBus.getDefault().post(new EventMessage(140));
    }

    /**
     * 140: the city changed or the page was pulled down; the pages reload themselves.
     */
    @Subscribe
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage.getType() == 140) {
            tvCity.setText(PrefsUtils.getInstance(activity).getString("CITY"));
            smartRefresh.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
