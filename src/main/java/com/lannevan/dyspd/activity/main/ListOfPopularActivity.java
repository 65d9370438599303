/*
 * Puts three list pages behind a tab strip and opens the pager on the page named by the intent's
 * type extra; a tap on back finishes the screen.
 */
package com.lannevan.dyspd.activity.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment7;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment8;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

/**
 * 人气榜单页（装修页榜单的"更多"）：案例榜、设计师榜、工地榜三页，打开时显示装修页选中的那个榜单
 * （extra type：1 案例，2 设计师，3 工地）。
 */
public class ListOfPopularActivity extends BaseActivity {
    PagerSlidingTabStrip tabs;
    ViewPager pager;
    TextView tv_tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_popular);
        ButterKnife.bind(this);
        tv_tittle.setText("人气榜单");
        // The first two pages are the decorate-page fragments; the third is ListOfPopularFragment
        // built with argument 2.
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(),
                new Fragment[]{new DecorateNewFragment7(), new DecorateNewFragment8(), ListOfPopularFragment.newInstance(2)},
                new String[]{"案例榜", "设计师榜", "工地榜"}));
        tabs.setViewPager(pager);
        // type is 1-based: the default 1 shows page 0 and 3 shows the third tab.
        pager.setCurrentItem(getIntent().getIntExtra("type", 1) - 1);
    }

    void onViewClicked() {
        finish();
    }
}
