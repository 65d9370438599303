package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.HotSearch;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.fragment.SearchFragment;
import com.lannevan.dyspd.fragment.search.SearchBuildingFragment;
import com.lannevan.dyspd.fragment.search.SearchCaseFragment;
import com.lannevan.dyspd.fragment.search.SearchConstructionFragment;
import com.lannevan.dyspd.fragment.search.SearchDecorateFragment;
import com.lannevan.dyspd.fragment.search.SearchDesignerFragment;
import com.lannevan.dyspd.fragment.search.SearchGalleryFragment;
import com.lannevan.dyspd.fragment.search.SearchNearFragment;
import com.lannevan.dyspd.fragment.search.SearchVRFragment;
import com.lannevan.dyspd.fragment.search.SearchVideoFragment;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.util.PrefsUtils;

/**
 * 搜索结果页. The search state is static because the result fragments, their adapters and the
 * tracker read it: keyword is the term searched, entranceType where the search began (1 首页,
 * 2 装修页, 3 地图页), hotList the hot words offered for it.
 * One tab per kind of result after 全部; a new search in the box (EventBus 116) re-runs every tab,
 * and a "更多" link of the 全部 tab (EventBus 125, its section number) opens that kind's tab.
 */
public class SearchListActivity extends BaseActivity {
    public static String keyword;
    public static int entranceType;
    public static List<HotSearch.HotSearchBean> hotList;

    /** the tabs, in the order of the 全部 tab's sections */
    private static final String[] TITLES = {"全部", "案例", "图库", "VR", "装修攻略", "设计师", "楼盘", "工地", "门店", "视频"};
    /** the 全部 tab's section number ("更多" n) of each tab */
    private static final int[] SECTIONS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    EditText etKey;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        keyword = getIntent().getStringExtra("keyword");
        entranceType = getIntent().getIntExtra("type", entranceType);

        etKey = findViewById(R.id.et_key);
        etKey.setText(keyword);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new SearchCaseFragment();
                    case 2:
                        return new SearchGalleryFragment();
                    case 3:
                        return new SearchVRFragment();
                    case 4:
                        return new SearchDecorateFragment();
                    case 5:
                        return new SearchDesignerFragment();
                    case 6:
                        return new SearchBuildingFragment();
                    case 7:
                        return new SearchConstructionFragment();
                    case 8:
                        return new SearchNearFragment();
                    case 9:
                        return new SearchVideoFragment();
                    default:
                        return new SearchFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Every tab keeps its view, so each one hears the next search.
        pager.setOffscreenPageLimit(TITLES.length - 1);
        PagerSlidingTabStrip tabs = findViewById(R.id.tabs);
        tabs.setViewPager(pager);
        EventBus.getDefault().register(this);
    }

    /** 新的搜索: the tabs search again for the box's text. */
    private void search() {
        keyword = etKey.getText().toString().trim();
        PrefsUtils.getInstance(this).putString("SEARCH_TYPE", "手动搜索");
        hideKeyboard(etKey);
        EventBus.getDefault().post(new EventMessage(116, keyword));
    }

    @Subscribe
    public void onMoreEvent(EventMessage message) {
        // 125: 全部页的"更多", data = section number
        if (message.getType() == 125) {
            for (int i = 0; i < SECTIONS.length; i++) {
                if (SECTIONS[i] == (Integer) message.getData()) {
                    pager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
