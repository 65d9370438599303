package com.lannevan.dyspd.activity.decorate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.decorate.search.SearchDesignerActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerListAdapter;
import com.lannevan.dyspd.adapter.decorate.ScreeningHotAdapter;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.bean.Screening;
import com.ixlevan.utils.library.bean.SearchKeyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 设计师列表：综合（服务器默认顺序）/ 从业年限 / 人气 排序；筛选抽屉里选风格和门店，确定后按它们筛选，重置清空选择；
 * 顶部轮播搜索词，搜索打开设计师搜索（带当前的词）；下拉刷新、上拉加载，不足一页即最后一页。点设计师打开设计师详情。
 */
public class DesignerListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    TextView tvScreening;
    ImageView ivScreening;
    ListView listView;
    TextView tvNo;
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

    private final List<DesignerList.DesignerBean> designers = new ArrayList<>();
    private DesignerListAdapter adapter;
    private final List<Screening.ScreeningBean> styles = new ArrayList<>();
    private final List<Screening.ScreeningBean> shops = new ArrayList<>();
    private ScreeningHotAdapter styleAdapter;
    private ScreeningHotAdapter shopAdapter;
    private SearchKeyBean searchKeys;
    private int pageIndex = 1;
    /** Empty for the default order, "workingyear" or "1" (popularity); always descending. */
    private String orderType = "";
    private String style;
    private String shopId;

    // 10047 first page, 10048 next page, 10020 styles, 10021 stores, 10141 search words
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10047:
                case 10048:
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    DesignerList list = (DesignerList) msg.obj;
                    if (!list.isSussess()) {
                        ToastUtil.show(list.getDesc());
                        break;
                    }
                    if (msg.what == 10047) {
                        designers.clear();
                    }
                    designers.addAll(list.getData());
                    adapter.notifyDataSetChanged();
                    // 不足一页即最后一页
                    smartRefresh.setEnableLoadMore(list.getData().size() >= ApiClient.pageSize);
                    tvNo.setVisibility(designers.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                case 10020:
                case 10021:
                    Screening screening = (Screening) msg.obj;
                    if (screening.isSussess()) {
                        (msg.what == 10020 ? styles : shops).addAll(screening.getData());
                        (msg.what == 10020 ? styleAdapter : shopAdapter).notifyDataSetChanged();
                    }
                    break;
                case 10141:
                    searchKeys = (SearchKeyBean) msg.obj;
                    if (searchKeys.isSussess()) {
                        showSearchKeys();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_list);
        ButterKnife.bind(this);
        adapter = new DesignerListAdapter(this, designers);
        listView.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setEnableLoadMore(true);
        styleAdapter = new ScreeningHotAdapter(styles);
        recyclerViewStyle.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewStyle.setAdapter(styleAdapter);
        shopAdapter = new ScreeningHotAdapter(shops);
        recyclerViewShop.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewShop.setAdapter(shopAdapter);
        showSort();
        ApiClient.getScreening("5", 10020, handler);
        ApiClient.getShopScreening(10021, handler);
        ApiClient.fetchSearchKeys("2", handler);
        load(10047);
    }

    private void load(int what) {
        ApiClient.getDesignerList(style, shopId, String.valueOf(pageIndex), orderType, orderType.isEmpty() ? "" : "2",
                what, handler);
    }

    private void reload() {
        pageIndex = 1;
        load(10047);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        load(10048);
    }

    /** One flipper line per search word; more than one flips. */
    private void showSearchKeys() {
        for (SearchKeyBean.DataBean key : searchKeys.getData()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_main_view_flipper, viewFlipper, false);
            ((TextView) view.findViewById(R.id.text_view)).setText(key.getKeyword());
            viewFlipper.addView(view);
        }
        if (searchKeys.getData().size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_search:
                Intent intent = new Intent(this, SearchDesignerActivity.class);
                if (searchKeys != null && searchKeys.getData().size() > 0) {
                    intent.putExtra("search", searchKeys.getData().get(viewFlipper.getDisplayedChild()).getKeyword());
                }
                startActivity(intent);
                break;
            case R.id.ll_sort:
                sortBy("");
                break;
            case R.id.ll_year:
                sortBy("workingyear");
                break;
            case R.id.ll_popularity:
                sortBy("1");
                break;
            case R.id.ll_screening:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.tv_close:
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_reset:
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
                style = pickedStyle == null ? null : pickedStyle.getName();
                shopId = pickedShop == null ? null : String.valueOf(pickedShop.getId());
                boolean filtered = style != null || shopId != null;
                tvScreening.setTextColor(getResources().getColor(filtered ? R.color.color_b09b7c : R.color.color_333333));
                drawerLayout.closeDrawer(GravityCompat.END);
                reload();
                break;
        }
    }

    private void sortBy(String key) {
        orderType = key;
        showSort();
        reload();
    }

    private void showSort() {
        ImageView[] arrows = {ivSort, ivYear, ivPopularity};
        TextView[] names = {tvSort, tvYear, tvPopularity};
        String[] keys = {"", "workingyear", "1"};
        for (int i = 0; i < keys.length; i++) {
            boolean on = keys[i].equals(orderType);
            arrows[i].setImageResource(on ? R.mipmap.list_sort_down : R.mipmap.list_sort_normal);
            names[i].setTextColor(getResources().getColor(on ? R.color.color_b09b7c : R.color.color_333333));
        }
    }

    @Override
    protected void onDestroy() {
        removeHandler(handler);
        super.onDestroy();
    }
}
