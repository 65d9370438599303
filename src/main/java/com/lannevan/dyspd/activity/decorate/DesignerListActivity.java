/*
 * Pages through 设计师 on top of PagedListActivity, with a side drawer of two filter lists and a
 * rolling strip of search words. onCreate wires the list, the two drawer lists and three sorts
 * that never turn direction, then asks for styles, stores and search words before loading page 1.
 * Style and store lists arrive in onReply; the filters used by request change only when 确定 is
 * tapped, which then reloads from page 1.
 */
package com.lannevan.dyspd.activity.decorate;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchDesignerActivity;
import com.lannevan.dyspd.activity.decorate.search.SearchKeyActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerListAdapter;
import com.lannevan.dyspd.adapter.decorate.ScreeningHotAdapter;
import com.ixlevan.utils.library.bean.BaseBean;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

/**
 * 设计师列表：综合（服务器默认顺序）/ 从业年限 / 人气 排序；筛选抽屉里选风格和门店，确定后按它们筛选，重置清空选择；
 * 顶部轮播搜索词，搜索打开设计师搜索（带当前的词）；下拉刷新、上拉加载，不足一页即最后一页。点设计师打开设计师详情。
 */
public class DesignerListActivity extends PagedListActivity<DesignerList.DesignerBean> {

    TextView tvScreening;
    ImageView ivScreening;
    SmartRefreshLayout smartRefresh;
    DrawerLayout drawerLayout;
    RecyclerView recyclerViewStyle;
    RecyclerView recyclerViewShop;
    ViewFlipper viewFlipper;
    TextView tvSort;
    ImageView ivSort;
    TextView tvYear;
    ImageView ivYear;
    TextView tvPopularity;
    ImageView ivPopularity;

    /**
     * Filled only by the 10020 and 10021 replies; the adapters read these same lists.
     */
    private final List<Screening.ScreeningBean> styles = new ArrayList<>();
    private final List<Screening.ScreeningBean> shops = new ArrayList<>();
    private ScreeningHotAdapter styleAdapter;
    private ScreeningHotAdapter shopAdapter;
    /**
     * Set from the 10141 reply and handed to SearchKeyActivity.open; null until that reply.
     */
    private SearchKeyBean searchKeys;
    /**
     * Filters sent with each page: a style's name and a store's id; null means no filter, and both
     * change only on 确定.
     */
    private String style;
    private String shopId;

    // 10047 first page, 10048 next page, 10020 styles, 10021 stores, 10141 search words
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_list);
        ButterKnife.bind(this);
        // ButterKnife.bind must come first, since setUpList and the adapters below use the bound
        // views.
        setUpList(new DesignerListAdapter(this, items), smartRefresh, 10047);
        styleAdapter = new ScreeningHotAdapter(styles);
        recyclerViewStyle.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewStyle.setAdapter(styleAdapter);
        shopAdapter = new ScreeningHotAdapter(shops);
        recyclerViewShop.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewShop.setAdapter(shopAdapter);
        // "" the default order, "workingyear", "2" popularity; always descending
        setSorts(new String[]{"", "workingyear", "2"}, new ImageView[]{ivSort, ivYear, ivPopularity},
                new TextView[]{tvSort, tvYear, tvPopularity}, false);
        ApiClient.getScreening("5", 10020, handler);
        ApiClient.getShopScreening(10021, handler);
        ApiClient.fetchSearchKeys("2", handler);
        reload();
    }

    @Override
    void request(String page, int what) {
        // The direction is "" with the default order and "2" otherwise, so the base's sortType is
        // not sent; e.g. orderType "workingyear" sends "2", orderType "" sends "".
        ApiClient.getDesignerList(style, shopId, page, orderType, orderType.isEmpty() ? "" : "2", what, handler);
    }

    @Override
    List<DesignerList.DesignerBean> dataOf(BaseBean reply) {
        return ((DesignerList) reply).getData();
    }

    @Override
    void onReply(Message msg) {
        switch (msg.what) {
            case 10020:
            case 10021:
                Screening screening = (Screening) msg.obj;
                // A failed reply leaves the list as it is, with no message.
                if (screening.isSussess()) {
                    (msg.what == 10020 ? styles : shops).addAll(screening.getData());
                    (msg.what == 10020 ? styleAdapter : shopAdapter).notifyDataSetChanged();
                }
                break;
            case 10141:
                // The returned bean is kept for the search button.
                searchKeys = SearchKeyActivity.showWords(viewFlipper, (SearchKeyBean) msg.obj);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
                // Passes the words kept from 10141 and the flipper to the designer search;
                // searchKeys may still be null here.
                SearchKeyActivity.open(this, SearchDesignerActivity.class, searchKeys, viewFlipper);
                break;
            case R.id.ll_sort:
                sortBy("");
                break;
            case R.id.ll_year:
                sortBy("workingyear");
                break;
            case R.id.ll_popularity:
                sortBy("2");
                break;
            case R.id.ll_screening:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.tv_close:
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_reset:
                // Reset only unticks the items; style, shopId and the list stay as they were until
                // 确定.
                for (Screening.ScreeningBean item : styles) {
                    item.setCheck(false);
                }
                for (Screening.ScreeningBean item : shops) {
                    item.setCheck(false);
                }
                styleAdapter.notifyDataSetChanged();
                shopAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                Screening.ScreeningBean pickedStyle = styleAdapter.getSelected();
                Screening.ScreeningBean pickedShop = shopAdapter.getSelected();
                // Nothing picked gives null; the style is sent by name, the store by its id as
                // text, e.g. id 12 becomes "12".
                style = pickedStyle == null ? null : pickedStyle.getName();
                shopId = pickedShop == null ? null : String.valueOf(pickedShop.getId());
                boolean filtered = style != null || shopId != null;
                // The 筛选 label is highlighted while at least one filter is set.
                tvScreening.setTextColor(getResources().getColor(filtered ? R.color.color_b09b7c : R.color.color_333333));
                drawerLayout.closeDrawer(GravityCompat.END);
                // The new filters apply from page 1.
                reload();
                break;
        }
    }
}
