/*
 * Shows one building's details, fetched by the "id" extra, in four lists: designers, cases,
 * layouts and active sites. onCreate calls setUp, which sets the layout, page statistics, id and
 * helper. It then pairs each RecyclerView with a row adapter, wires the item clicks and calls
 * load. The base class's handler passes the matching reply to show, which fills the header, the
 * section headings, the four lists and the helper's collect/share item. Clicks on section
 * headings, booking buttons and the phone are handled here, and the base class handles back,
 * collect and share.
 */
package com.lannevan.dyspd.activity.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.BuildingDetailsBean.DataBean;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeBuildingActivity;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 楼盘详情页：封面、名称、简介，设计师、案例作品、户型解析、在施工地四段（"全部"打开作品集的对应标签）。
 * 可收藏、分享、电话咨询、免费报价、预约参观。Extras: id (int), urlNameVar, pageNameVar.
 */
public class BuildingDetailsActivity extends DetailsActivity<BuildingDetailsBean> {
    ImageView ivBuilding;
    TextView tvBuilding1;
    TextView tvBuilding2;
    TextView tvBuilding4;
    RecyclerView rvBuilding1;
    TextView tvBuilding6;
    RecyclerView rvBuilding2;
    TextView tvBuilding8;
    RecyclerView rvBuilding3;
    TextView tvBuilding10;
    RecyclerView rvBuilding4;
    View viewBuilding;
    ImageView ivFinish;
    ScrollView scrollView;
    TextView tvTitle;
    ImageView ivShare;

    private DataBean data;

    /**
     * Built as a field initializer, so it exists before onCreate attaches it; the last lambda
     * joins level and type, e.g. level A and type B give "A | B".
     */
    private final BaseQuickAdapter<DataBean.DesignlistBean, BaseViewHolder> designerAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment3, DataBean.DesignlistBean::getImg, DataBean.DesignlistBean::getDstyle,
            DataBean.DesignlistBean::getName, item -> String.valueOf(item.getWorkingyear()),
            item -> String.valueOf(item.getCasecount()), item -> item.getDlevel() + " | " + item.getDtype());

    private final BaseQuickAdapter<DataBean.CaselistBean, BaseViewHolder> caseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.CaselistBean::getImg, null, DataBean.CaselistBean::getName,
            item -> item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

    /**
     * The row title joins name and title with one space, e.g. "A" and "3室2厅" give "A 3室2厅"; the
     * subtitle is shown as the second text.
     */
    private final BaseQuickAdapter<DataBean.HouselistBean, BaseViewHolder> houseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.HouselistBean::getImg, null,
            item -> item.getName() + " " + item.getTitle(), DataBean.HouselistBean::getSubtitle);

    private final BaseQuickAdapter<DataBean.ContruclistBean, BaseViewHolder> siteAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment2, DataBean.ContruclistBean::getImg, null, DataBean.ContruclistBean::getStage,
            DataBean.ContruclistBean::getName, DataBean.ContruclistBean::getSquare);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUp has to run before the views and helper are used, because it sets the layout, reads
        // the id extra and builds helper; 10127 becomes the reply code that the base handler
        // compares with each message's what before it calls show.
        setUp(R.layout.activity_building_details, "楼盘详情页", GrowingioTracker.buildingDetailView, "3", "estateparticulars", 10127);

        // The two arrays pair by index: rvBuilding1 gets designers, rvBuilding2 cases, rvBuilding3
        // layouts and rvBuilding4 sites; reordering only one array puts rows under the wrong
        // heading.
        RecyclerView[] lists = {rvBuilding1, rvBuilding2, rvBuilding3, rvBuilding4};
        BaseQuickAdapter<?, ?>[] adapters = {designerAdapter, caseAdapter, houseAdapter, siteAdapter};
        for (int k = 0; k < lists.length; k++) {
            lists[k].setLayoutManager(new LinearLayoutManager(this));
            lists[k].setAdapter(adapters[k]);
        }
        // Each click reads the adapter's current data at the tapped position, so it always follows
        // the list that show set most recently.
        designerAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                DesignerDetailsActivity.class, designerAdapter.getData().get(position).getId(), "楼盘详情页"));
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "楼盘详情页"));
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "楼盘详情页"));
        // Sends the request with the reply code; the reply comes back on the base handler, and a
        // message with what 10000 shows an error toast instead of calling show.
        load();
    }

    @Override
    void request(int what) {
        ApiClient.getBuildingDetails(id, what, handler);
    }

    @Override
    void show(BuildingDetailsBean bean) {
        // When a reply has no data, only its desc is toasted; the screen and data keep what an
        // earlier reply set, so the buttons stay inert if nothing was loaded yet.
        if (bean.getData() == null) {
            ToastUtil.show(bean.getDesc());
            return;
        }
        data = bean.getData();
        Glide.with(this).load(data.getImg()).into(ivBuilding);
        tvTitle.setText(data.getName());
        tvBuilding1.setText(data.getName());
        tvBuilding2.setText(data.getIntroduction());
        // Each heading shows its list's size; for example, three designers give "设计师（3）". These
        // size calls expect the reply's lists to be non-null.
        tvBuilding4.setText("设计师（" + data.getDesignlist().size() + "）");
        tvBuilding6.setText("案例作品（" + data.getCaselist().size() + "）");
        tvBuilding8.setText("户型解析（" + data.getHouselist().size() + "）");
        tvBuilding10.setText("在施工地（" + data.getContruclist().size() + "）");
        designerAdapter.setNewData(data.getDesignlist());
        caseAdapter.setNewData(data.getCaselist());
        houseAdapter.setNewData(data.getHouselist());
        siteAdapter.setNewData(data.getContruclist());
        // The summary line passed to the helper is built from counts; for example, 2 sites, 5
        // layouts and 8 cases give "在施工地:2个 | 户型解析:5户 | 相关案例:8个".
        helper.setItem(data.getId(), data.getName(), "在施工地:" + data.getConstructioncount() + "个 | 户型解析:"
                + data.getAnalysiscount() + "户 | 相关案例:" + data.getCasecount() + "个");
    }

    /** 作品集的第 position 个标签（0 设计师，1 案例作品，2 户型解析，3 在施工地） */
    private void openShowreel(int position) {
        // Passes 2 as the showreel kind, where the designer page passes 1; nothing opens before a
        // reply has set data.
        if (data != null) DetailsHelper.showreel(activity, 2, data.getId(), position);
    }

    @Override
    public void onViewClicked(View view) {
        // Both tv_building11 and tv_building3 open tab 0; ids not matched here fall through to the
        // base class's back, collect and share handling.
        switch (view.getId()) {
            case R.id.tv_building11: //作品集
            case R.id.tv_building3:
                openShowreel(0);
                break;
            case R.id.tv_building5:
                openShowreel(1);
                break;
            case R.id.tv_building7:
                openShowreel(2);
                break;
            case R.id.tv_building9:
                openShowreel(3);
                break;
            case R.id.tv_building13: //电话咨询
                // The building page dials with no number of its own, unlike the case and designer
                // pages, which pass their store's phone.
                DetailsHelper.dial(activity, null);
                break;
            case R.id.tv_building12: //免费报价
                // Bookings carry the building id and name, so they are skipped until data exists.
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "楼盘详情页-免费报价", data.getName());
                break;
            case R.id.ll_building: //预约参观
                if (data != null) DetailsHelper.book(activity, BespokeBuildingActivity.class, data.getId(), "楼盘详情页-预约参观楼盘", data.getName());
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
