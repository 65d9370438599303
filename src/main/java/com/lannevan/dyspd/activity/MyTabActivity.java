/*
 * Runs the bottom-tab screen: onCreate binds the views, adds five screens to the TabHost under
 * fixed tags and shows the first one. A tap on a bar button goes through onViewClicked to showTab,
 * which switches the TabHost by tag and repaints all five icons and labels so only the chosen one
 * is highlighted. The tag, the index and the order of the icon arrays must agree, or the highlight
 * would not match the shown screen.
 */
package com.lannevan.dyspd.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.view.ClickLinearLayout;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.brand.BrandActivity;
import com.lannevan.dyspd.activity.decorate.DecorateNewActivity;
import com.lannevan.dyspd.activity.found.FoundNewActivity;
import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.user.UserActivity;
import com.lannevan.dyspd.view.SuspensionButtonDetails;

/**
 * 底部标签页: 首页、装修、品牌、发现、我的. Each tab is a screen shown in the TabHost; the bar
 * lin_tab switches them and shows the selected one, the floating service button lies over all.
 */
public class MyTabActivity extends TabActivity {
    /**
     * These views stay null until ButterKnife.bind runs in onCreate.
     */
    LinearLayout linTab;
    ImageView imgMain;
    TextView tvMain;
    ClickLinearLayout linMain;
    ImageView imgDecorate;
    TextView tvDecorate;
    ClickLinearLayout linDecorate;
    ImageView imgBrand;
    TextView tvBrand;
    ClickLinearLayout linBrand;
    ImageView imgFound;
    TextView tvFound;
    ClickLinearLayout linFound;
    ImageView imgUser;
    TextView tvUser;
    ClickLinearLayout linUser;
    TabHost tabhost;
    SuspensionButtonDetails suspensionView;

    /** Tab order of the bar: 首页、装修、品牌、发现、我的 */
    private static final int[] TAB_ICONS = {R.mipmap.tab_main, R.mipmap.tab_decorate, R.mipmap.tab_brand, R.mipmap.tab_found, R.mipmap.tab_user};
    /**
     * Selected icons, in the same order as TAB_ICONS; showTab uses this array for the chosen index
     * and TAB_ICONS for the rest.
     */
    private static final int[] TAB_ICONS_CLICK = {R.mipmap.tab_main_click, R.mipmap.tab_decorate_click, R.mipmap.tab_brand_click, R.mipmap.tab_found_click, R.mipmap.tab_user_click};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tab);
        // Binding must come before addTab and showTab, which use tabhost and the bar's views.
        ButterKnife.bind(this);
        addTab("main", MainActivity.class);
        addTab("decorate", DecorateNewActivity.class);
        addTab("brand", BrandActivity.class);
        addTab("found", FoundNewActivity.class);
        addTab("user", UserActivity.class);
        showTab("main", 0);
    }

    private void addTab(String tag, Class<?> screen) {
        // Each tab's content is an Intent for its screen; the tag doubles as the indicator text
        // and is what showTab looks the tab up by.
        tabhost.addTab(tabhost.newTabSpec(tag).setIndicator(tag).setContent(new Intent(this, screen)));
    }

    void onViewClicked(View view) {
        // Maps each bar button to a tag and index; indexes 0 to 4 follow the order of the addTab
        // calls and of the icon arrays.
        switch (view.getId()) {
            case R.id.lin_main:
                showTab("main", 0);
                break;
            case R.id.lin_decorate:
                showTab("decorate", 1);
                break;
            case R.id.lin_brand:
                showTab("brand", 2);
                break;
            case R.id.lin_found:
                showTab("found", 3);
                break;
            case R.id.lin_user:
                showTab("user", 4);
                break;
        }
    }

    /**
     * Shows the tab's screen and marks its button (index in the bar) as selected.
     */
    private void showTab(String tag, int index) {
        tabhost.setCurrentTabByTag(tag);
        // Icons and labels run in bar order, so icons[i] and TAB_ICONS[i] belong to the same tab;
        // for index 2 only the brand tab gets its selected icon and the dark colour.
        ImageView[] icons = {imgMain, imgDecorate, imgBrand, imgFound, imgUser};
        TextView[] texts = {tvMain, tvDecorate, tvBrand, tvFound, tvUser};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(i == index ? TAB_ICONS_CLICK[i] : TAB_ICONS[i]);
            texts[i].setTextColor(getResources().getColor(i == index ? R.color.color_00463E : R.color.color_999999));
        }
    }
}
