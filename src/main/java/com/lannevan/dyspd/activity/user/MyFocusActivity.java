/*
 * A two-page pager of followed styles and designers, with a tab strip tied to it; the back view
 * closes the screen.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.PageAdapter;
import com.lannevan.dyspd.fragment.user.DesignerFragment;
import com.lannevan.dyspd.fragment.user.FocusStyleFragment;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;

/**
 * 我的关注：风格（FocusStyleFragment）和设计师（DesignerFragment）两页。
 */
public class MyFocusActivity extends BaseActivity {
    PagerSlidingTabStrip tabs;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_focus);
        ButterKnife.bind(this);
        findViewById(R.id.lin_back).setOnClickListener(v -> finish());
        // Fragments and titles match by index: FocusStyleFragment is 风格 and DesignerFragment is
        // 设计师.
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(),
                new Fragment[]{new FocusStyleFragment(), new DesignerFragment()}, new String[]{"风格", "设计师"}));
        // Called after setAdapter, so the strip sees the pager with its pages already set.
        tabs.setViewPager(pager);
    }
}
