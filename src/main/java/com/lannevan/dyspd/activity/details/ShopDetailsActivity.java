/*
 * Shows a shop's details on top of DetailsActivity. setUp receives the layout, the page name, the
 * tracking event, content type 1, the share page and a request code. request fetches the shop and
 * show renders a reply. show fills the header, rebuilds the four counted tabs while keeping the
 * open one, and hands the item to the helper so collect and share work. Picking a tab swaps the
 * single RecyclerView between four adapters built by DetailsHelper.rows.
 */
package com.lannevan.dyspd.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ixlevan.utils.library.bean.ShopDetailsBean;
import com.ixlevan.utils.library.bean.ShopDetailsBean.DataBean;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeNearActivity;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 门店详情页：封面、名称、门店类型、地址、门店简介，设计师、案例作品、户型解析、在施工地四个标签
 * （"全部"打开作品集的同一标签）。可收藏、分享、电话咨询、免费报价、预约到店；下拉重新加载。
 * Extras: id (int), urlNameVar, pageNameVar.
 */
public class ShopDetailsActivity extends DetailsActivity<ShopDetailsBean> {
    ImageView ivShop1;
    TextView tvShop1;
    HorizontalListView hlShop;
    TextView tvShop3;
    TabLayout tlShop;
    RecyclerView rvShop;
    View viewShop;
    ImageView ivFinish;
    SmartRefreshLayout smartRefresh;

    /**
     * Null until the first reply that has data. The click handlers check it, so taps before
     * loading do nothing.
     */
    private DataBean data;

    /**
     * Built in field initialisers. rows only keeps the activity for later binding, so using this
     * before onCreate is fine. Designer rows show a tag list from the style string, then name,
     * working years, case count and "level | type".
     */
    private final BaseQuickAdapter<DataBean.DesignlistBean, BaseViewHolder> designerAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment3, DataBean.DesignlistBean::getImg, DataBean.DesignlistBean::getDstyle,
            DataBean.DesignlistBean::getName, item -> String.valueOf(item.getWorkingyear()),
            item -> String.valueOf(item.getCasecount()), item -> item.getDlevel() + " | " + item.getDtype());

    /**
     * Case rows show the name, then style, decoration type and area joined by " | ", e.g. "modern
     * | full | 120".
     */
    private final BaseQuickAdapter<DataBean.CaselistBean, BaseViewHolder> caseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.CaselistBean::getImg, null, DataBean.CaselistBean::getName,
            item -> item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

    private final BaseQuickAdapter<DataBean.HouselistBean, BaseViewHolder> houseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.HouselistBean::getImg, null, DataBean.HouselistBean::getName,
            item -> item.getDstyle() + " | " + item.getSquare());

    /**
     * Site rows use the second layout: stage, then district and dishname joined by a middle dot,
     * then name.
     */
    private final BaseQuickAdapter<DataBean.ContruclistBean, BaseViewHolder> siteAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment2, DataBean.ContruclistBean::getImg, null, DataBean.ContruclistBean::getStage,
            item -> item.getDistrict() + " · " + item.getDishname(), DataBean.ContruclistBean::getName);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "1" is the shop code in the helper's stype list, used for collect and share records.
        setUp(R.layout.activity_shop_details, "门店详情页", GrowingioTracker.storeDetailView, "1",
                "experienceshopparticulars", 10129);

        rvShop.setLayoutManager(new LinearLayoutManager(this));
        // The house rows get no click listener, so only designer, case and site rows open a detail
        // screen.
        designerAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                DesignerDetailsActivity.class, designerAdapter.getData().get(position).getId(), "门店详情页"));
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "门店详情页"));
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "门店详情页"));
        // The tab listener must be in place before show selects a tab, because that selection is
        // what fills the list through showTab.
        onTabSelected(tlShop, this::showTab);
        reloadOnPull(smartRefresh);
        load();
    }

    @Override
    void request(int what) {
        ApiClient.getShopDetails(id, what, handler);
    }

    @Override
    void show(ShopDetailsBean bean) {
        // A reply without data shows the server's desc and leaves the earlier content and data as
        // they were.
        if (bean.getData() == null) {
            ToastUtil.show(bean.getDesc());
            return;
        }
        data = bean.getData();
        Glide.with(this).load(data.getImg()).into(ivShop1);
        tvShop1.setText(data.getName());
        hlShop.setAdapter(new DesignerTagAdapter(activity, data.getShoptype()));
        tvShop3.setText(data.getShopaddr());
        // 标签的标题带数目，顺序同作品集页
        int selected = Math.max(tlShop.getSelectedTabPosition(), 0);
        tlShop.removeAllTabs();
        // Tabs are added unselected so that none fires before the saved position is selected
        // below. With 3 designers, the first title reads 设计师（3）.
        tlShop.addTab(tlShop.newTab().setText("设计师（" + data.getDesignlist().size() + "）"), false);
        tlShop.addTab(tlShop.newTab().setText("案例作品（" + data.getCaselist().size() + "）"), false);
        tlShop.addTab(tlShop.newTab().setText("户型解析（" + data.getHouselist().size() + "）"), false);
        tlShop.addTab(tlShop.newTab().setText("在施工地（" + data.getContruclist().size() + "）"), false);
        tlShop.getTabAt(selected).select();
        // Collect and share need this id. The address doubles as the share description.
        helper.setItem(data.getId(), data.getName(), data.getShopaddr());
    }

    private void showTab(int position) {
        // Positions follow the tab order added in show: designers, cases, houses, sites.
        switch (position) {
            case 0:
                rvShop.setAdapter(designerAdapter);
                designerAdapter.setNewData(data.getDesignlist());
                break;
            case 1:
                rvShop.setAdapter(caseAdapter);
                caseAdapter.setNewData(data.getCaselist());
                break;
            case 2:
                rvShop.setAdapter(houseAdapter);
                houseAdapter.setNewData(data.getHouselist());
                break;
            case 3:
                rvShop.setAdapter(siteAdapter);
                siteAdapter.setNewData(data.getContruclist());
                break;
        }
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                // With no data yet, the helper's fallback number is used.
                DetailsHelper.dial(activity, data == null ? null : data.getTelphone());
                break;
            case R.id.tv_shop2: //门店简介
            case R.id.iv_shop2:
                if (data == null) break;
                Intent synopsis = new Intent(activity, ShopSynopsisActivity.class);
                synopsis.putExtra("des", data.getIntroduction());
                startActivity(synopsis);
                break;
            case R.id.tv_shop4: //全部：作品集的当前标签
                // 3 is the shop type in the showreel. The open tab's position becomes its start
                // tab, so the tab order here must match the showreel's.
                if (data != null) DetailsHelper.showreel(activity, 3, data.getId(), tlShop.getSelectedTabPosition());
                break;
            case R.id.tv_shop5: //预约到店
                if (data != null) DetailsHelper.book(activity, BespokeNearActivity.class, data.getId(), "门店详情页-预约到店", data.getName());
                break;
            case R.id.tv_shop6: //免费报价
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "门店详情页-免费报价", data.getName());
                break;
            default:
                // Any other id is handled by the base class.
                super.onViewClicked(view);
                break;
        }
    }
}
