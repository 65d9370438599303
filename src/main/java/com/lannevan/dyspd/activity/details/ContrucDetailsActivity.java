/*
 * Shows one construction site, fetched by the "id" extra: cover, name, building name, stage,
 * layout, area, style, district, an optional designer block and one list switched by two tabs.
 * onCreate calls setUp, gives the list a layout manager, wires row clicks and adds the two tabs
 * before registering the tab listener. It then enables pull-to-reload and calls load. show fills
 * the views and calls showTab for the tab already selected. Each tab swaps the single RecyclerView
 * between the same-community cases and the other sites.
 */
package com.lannevan.dyspd.activity.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ixlevan.utils.library.bean.ContrucDetailsBean;
import com.ixlevan.utils.library.bean.ContrucDetailsBean.DataBean;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeConstructionActivity;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 工地详情页：封面、名称、所在楼盘（楼盘详情）、施工阶段、户型、面积、风格、区域，负责的设计师，
 * 同小区的案例和工地（两个标签）。可收藏、分享、电话咨询、免费报价、预约参观工地；下拉重新加载。
 * Extras: id (int), urlNameVar, pageNameVar.
 */
public class ContrucDetailsActivity extends DetailsActivity<ContrucDetailsBean> {
    ImageView ivContruc1;
    TextView tvContruc1;
    TextView tvContruc2;
    ImageView ivContruc2;
    TextView tvContruc4;
    TextView tvContruc5;
    TextView tvContruc6;
    TextView tvContruc7;
    TextView tvContruc8;
    ImageView ivContruc3;
    TextView tvContruc9;
    TextView tvContruc10;
    TextView tvContruc11;
    HorizontalListView hlContruc;
    TextView tvContruc12;
    TabLayout tlContruc;
    RecyclerView rvContruc;
    View viewContruc;
    ImageView ivFinish;
    SmartRefreshLayout smartRefresh;
    RelativeLayout rlDesigner;

    private DataBean data;

    /** 同小区的案例 */
    private final BaseQuickAdapter<DataBean.CaselistBean, BaseViewHolder> caseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.CaselistBean::getImg, null, DataBean.CaselistBean::getName,
            item -> item.getDstyle() + " | " + item.getSquare());

    /** 同小区的其他工地 */
    private final BaseQuickAdapter<DataBean.ContruclistBean, BaseViewHolder> siteAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment2, DataBean.ContruclistBean::getImg, null, DataBean.ContruclistBean::getStage,
            DataBean.ContruclistBean::getName, DataBean.ContruclistBean::getSquare);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_contruc_details, "工地详情页", GrowingioTracker.constructionDetailView, "4",
                "constructionparticulars", 10128);

        // No adapter is set here; showTab attaches one only after data arrives.
        rvContruc.setLayoutManager(new LinearLayoutManager(this));
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "工地详情页"));
        // A tapped site opens another instance of this same page for that site's id.
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "工地详情页"));
        // The tabs are added before the listener is registered, so the first tab's automatic
        // selection fires no callback; show makes up for that by calling showTab itself.
        tlContruc.addTab(tlContruc.newTab().setText("同小区案例"));
        tlContruc.addTab(tlContruc.newTab().setText("同小区工地"));
        // Tab 0 shows cases and any other position shows sites, matching the order the tabs were
        // added in.
        onTabSelected(tlContruc, this::showTab);
        reloadOnPull(smartRefresh);
        load();
    }

    @Override
    void request(int what) {
        ApiClient.getConstructionDetails(id, what, handler);
    }

    @Override
    void show(ContrucDetailsBean bean) {
        if (bean.getData() == null) {
            ToastUtil.show(bean.getDesc());
            return;
        }
        data = bean.getData();
        Glide.with(this).load(data.getImg()).into(ivContruc1);
        tvContruc1.setText(data.getName());
        tvContruc2.setText(data.getLoupanname());
        tvContruc4.setText(data.getStage());
        tvContruc5.setText(data.getHousetype());
        tvContruc6.setText(data.getSquare());
        tvContruc7.setText(data.getDstyle());
        tvContruc8.setText(data.getDistrict());
        DataBean.DesignerinfoBean designer = data.getDesignerinfo();
        // The whole designer block is hidden when the reply has no designerinfo and shown again
        // when a later reply has one.
        rlDesigner.setVisibility(designer == null ? View.GONE : View.VISIBLE);
        if (designer != null) {
            Glide.with(this).load(designer.getImg()).into(ivContruc3);
            tvContruc9.setText(designer.getName());
            tvContruc10.setText(designer.getDlevel());
            tvContruc11.setText("从业" + designer.getWorkingyear() + "年");
            // Casecount goes between the two words, e.g. 12 gives "案例12套".
            tvContruc12.setText("案例" + designer.getCasecount() + "套");
            hlContruc.setAdapter(new DesignerTagAdapter(activity, designer.getDstyle()));
        }
        // Fills the list for the current tab, so after a pull-down reload the chosen tab keeps
        // showing the fresh data.
        showTab(tlContruc.getSelectedTabPosition());
        // The helper's summary joins the building name and stage with " · ", e.g. "X花园 · 水电".
        helper.setItem(data.getId(), data.getName(), data.getLoupanname() + " · " + data.getStage());
    }

    private void showTab(int position) {
        // A tab can be chosen before the first reply, and then it does nothing.
        if (data == null) return;
        if (position == 0) {
            // The adapter is swapped as well as the data, because one RecyclerView serves both row
            // layouts.
            rvContruc.setAdapter(caseAdapter);
            caseAdapter.setNewData(data.getCaselist());
        } else {
            rvContruc.setAdapter(siteAdapter);
            siteAdapter.setNewData(data.getContruclist());
        }
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                // Dials with no number; this page passes no store phone even when data exists.
                DetailsHelper.dial(activity, null);
                break;
            case R.id.tv_contruc3: //楼盘详情
                // Opens the building page with loupanid, the building this site belongs to.
                if (data != null) DetailsHelper.open(activity, BuildingDetailsActivity.class, data.getLoupanid(), "工地详情页");
                break;
            case R.id.tv_contruc16: //预约参观工地
                if (data != null) DetailsHelper.book(activity, BespokeConstructionActivity.class, data.getId(), "工地详情页-预约参观工地", data.getName());
                break;
            case R.id.tv_contruc17: //免费报价
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "工地详情页-免费报价", data.getName());
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
