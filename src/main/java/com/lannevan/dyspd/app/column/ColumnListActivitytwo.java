/*
 * Builds one tab per column name, skipping the first entry of ColumnType.NAMES, and gives each tab
 * a ColumnFragment with no arguments. The adapter writes the shown page's column number into
 * pageCode, and the pager starts at the column given in the intent.
 */
package com.lannevan.dyspd.app.column;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

import java.util.Arrays;

/**
 * 装修攻略栏目页（ColumnActivity 的栏目入口打开，extra code 为栏目号 1-9）：每个栏目一页 ColumnFragment，
 * 显示该栏目的文章与视频。显示中的栏目号记在 pageCode，栏目页请求时读它。
 */
public class ColumnListActivitytwo extends BaseActivity {
    /** 显示中的栏目号 */
    public static int pageCode = 1;

    PagerSlidingTabStrip tabs;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_list_two);
        ButterKnife.bind(this);
        // Entry 0 is dropped, so page i is column i + 1: page 0 is titled NAMES[1].
        String[] titles = Arrays.copyOfRange(ColumnType.NAMES, 1, ColumnType.NAMES.length);
        Fragment[] pages = new Fragment[titles.length];
        for (int i = 0; i < pages.length; i++) {
            // No page gets arguments, so the pages differ only through pageCode.
            pages[i] = new ColumnFragment();
        }
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(), pages, titles) {
            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // the page shown asks for its column's content once it learns it is visible
                pageCode = position + 1;
                super.setPrimaryItem(container, position, object);
            }
        });
        tabs.setViewPager(pager);
        // The code is 1-based; with no extra it defaults to 1, the first page.
        pager.setCurrentItem(getIntent().getIntExtra("code", 1) - 1);
    }

    /**
     * Whichever view is clicked, the page closes.
     */
    void onViewClicked(View view) {
        finish();
    }
}
