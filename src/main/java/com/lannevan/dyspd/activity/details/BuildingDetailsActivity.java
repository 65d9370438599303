package com.lannevan.dyspd.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeBuildingActivity;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 楼盘详情页：封面、名称、简介，设计师、案例作品、户型解析、在施工地四段（"全部"打开作品集的对应标签）。
 * 可收藏、分享、电话咨询、免费报价、预约参观。Extras: id (int), urlNameVar, pageNameVar.
 */
public class BuildingDetailsActivity extends BaseActivity {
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
    ImageView ivCollect;
    TextView tvTitle;
    ImageView ivShare;

    private int id;
    private BuildingDetailsBean.DataBean data;
    private DetailsHelper helper;

    private final BaseQuickAdapter<BuildingDetailsBean.DataBean.DesignlistBean, BaseViewHolder> designerAdapter =
            new BaseQuickAdapter<BuildingDetailsBean.DataBean.DesignlistBean, BaseViewHolder>(R.layout.item_details_fragment3) {
                @Override
                protected void convert(BaseViewHolder helper, BuildingDetailsBean.DataBean.DesignlistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName())
                            .setText(R.id.tv_item_fragment2, String.valueOf(item.getWorkingyear()))
                            .setText(R.id.tv_item_fragment3, String.valueOf(item.getCasecount()))
                            .setText(R.id.tv_item_fragment4, item.getDlevel() + " | " + item.getDtype());
                    HorizontalListView tags = helper.getView(R.id.hl_item_fragment);
                    tags.setAdapter(new DesignerTagAdapter(activity, item.getDstyle()));
                    Glide.with(BuildingDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final BaseQuickAdapter<BuildingDetailsBean.DataBean.CaselistBean, BaseViewHolder> caseAdapter =
            new BaseQuickAdapter<BuildingDetailsBean.DataBean.CaselistBean, BaseViewHolder>(R.layout.item_details_fragment1) {
                @Override
                protected void convert(BaseViewHolder helper, BuildingDetailsBean.DataBean.CaselistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName())
                            .setText(R.id.tv_item_fragment2, item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());
                    Glide.with(BuildingDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final BaseQuickAdapter<BuildingDetailsBean.DataBean.HouselistBean, BaseViewHolder> houseAdapter =
            new BaseQuickAdapter<BuildingDetailsBean.DataBean.HouselistBean, BaseViewHolder>(R.layout.item_details_fragment1) {
                @Override
                protected void convert(BaseViewHolder helper, BuildingDetailsBean.DataBean.HouselistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName() + " " + item.getTitle())
                            .setText(R.id.tv_item_fragment2, item.getSubtitle());
                    Glide.with(BuildingDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final BaseQuickAdapter<BuildingDetailsBean.DataBean.ContruclistBean, BaseViewHolder> siteAdapter =
            new BaseQuickAdapter<BuildingDetailsBean.DataBean.ContruclistBean, BaseViewHolder>(R.layout.item_details_fragment2) {
                @Override
                protected void convert(BaseViewHolder helper, BuildingDetailsBean.DataBean.ContruclistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getStage())
                            .setText(R.id.tv_item_fragment2, item.getName())
                            .setText(R.id.tv_item_fragment3, item.getSquare());
                    Glide.with(BuildingDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 10000:
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                break;
            case 10127:
                show((BuildingDetailsBean) msg.obj);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_details);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "楼盘详情页");
        GrowingioTracker.trackUrlPageVariant(GrowingioTracker.buildingDetailView,
                getIntent().getStringExtra("urlNameVar"), getIntent().getStringExtra("pageNameVar"));
        id = getIntent().getIntExtra("id", 0);
        helper = new DetailsHelper(activity, ivCollect, "3", "estateparticulars");

        RecyclerView[] lists = {rvBuilding1, rvBuilding2, rvBuilding3, rvBuilding4};
        BaseQuickAdapter<?, ?>[] adapters = {designerAdapter, caseAdapter, houseAdapter, siteAdapter};
        for (int k = 0; k < lists.length; k++) {
            lists[k].setLayoutManager(new LinearLayoutManager(this));
            lists[k].setAdapter(adapters[k]);
        }
        designerAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                DesignerDetailsActivity.class, designerAdapter.getData().get(position).getId(), "楼盘详情页"));
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "楼盘详情页"));
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "楼盘详情页"));
        ApiClient.getBuildingDetails(id, 10127, handler);
    }

    private void show(BuildingDetailsBean bean) {
        if (bean.getData() == null) {
            ToastUtil.show(bean.getDesc());
            return;
        }
        data = bean.getData();
        Glide.with(this).load(data.getImg()).into(ivBuilding);
        tvTitle.setText(data.getName());
        tvBuilding1.setText(data.getName());
        tvBuilding2.setText(data.getIntroduction());
        tvBuilding4.setText("设计师（" + data.getDesignlist().size() + "）");
        tvBuilding6.setText("案例作品（" + data.getCaselist().size() + "）");
        tvBuilding8.setText("户型解析（" + data.getHouselist().size() + "）");
        tvBuilding10.setText("在施工地（" + data.getContruclist().size() + "）");
        designerAdapter.setNewData(data.getDesignlist());
        caseAdapter.setNewData(data.getCaselist());
        houseAdapter.setNewData(data.getHouselist());
        siteAdapter.setNewData(data.getContruclist());
        helper.setItem(data.getId(), data.getName(), "在施工地:" + data.getConstructioncount() + "个 | 户型解析:"
                + data.getAnalysiscount() + "户 | 相关案例:" + data.getCasecount() + "个");
    }

    /** 作品集的第 position 个标签（0 设计师，1 案例作品，2 户型解析，3 在施工地） */
    private void openShowreel(int position) {
        if (data == null) return;
        Intent intent = new Intent(activity, ShowreelActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", data.getId());
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
                finish();
                break;
            case R.id.iv_collect:
                helper.toggleCollect();
                break;
            case R.id.iv_share:
                helper.share("楼盘详情页");
                break;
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
                DetailsHelper.dial(activity, null);
                break;
            case R.id.tv_building12: //免费报价
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "楼盘详情页-免费报价", data.getName());
                break;
            case R.id.ll_building: //预约参观
                if (data != null) DetailsHelper.book(activity, BespokeBuildingActivity.class, data.getId(), "楼盘详情页-预约参观楼盘", data.getName());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
        removeHandler(helper.handler);
    }
}
