package com.lannevan.dyspd.activity.details;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.ContrucDetailsBean;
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
public class ContrucDetailsActivity extends BaseActivity {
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
    ImageView ivCollect;
    SmartRefreshLayout smartRefresh;
    RelativeLayout rlDesigner;

    private int id;
    private ContrucDetailsBean.DataBean data;
    private DetailsHelper helper;

    /** 同小区的案例 */
    private final BaseQuickAdapter<ContrucDetailsBean.DataBean.CaselistBean, BaseViewHolder> caseAdapter =
            new BaseQuickAdapter<ContrucDetailsBean.DataBean.CaselistBean, BaseViewHolder>(R.layout.item_details_fragment1) {
                @Override
                protected void convert(BaseViewHolder helper, ContrucDetailsBean.DataBean.CaselistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName())
                            .setText(R.id.tv_item_fragment2, item.getDstyle() + " | " + item.getSquare());
                    Glide.with(ContrucDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    /** 同小区的其他工地 */
    private final BaseQuickAdapter<ContrucDetailsBean.DataBean.ContruclistBean, BaseViewHolder> siteAdapter =
            new BaseQuickAdapter<ContrucDetailsBean.DataBean.ContruclistBean, BaseViewHolder>(R.layout.item_details_fragment2) {
                @Override
                protected void convert(BaseViewHolder helper, ContrucDetailsBean.DataBean.ContruclistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getStage())
                            .setText(R.id.tv_item_fragment2, item.getName())
                            .setText(R.id.tv_item_fragment3, item.getSquare());
                    Glide.with(ContrucDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final Handler handler = new Handler(msg -> {
        smartRefresh.finishRefresh();
        switch (msg.what) {
            case 10000:
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                break;
            case 10128:
                show((ContrucDetailsBean) msg.obj);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contruc_details);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "工地详情页");
        GrowingioTracker.trackUrlPageVariant(GrowingioTracker.constructionDetailView,
                getIntent().getStringExtra("urlNameVar"), getIntent().getStringExtra("pageNameVar"));
        id = getIntent().getIntExtra("id", 0);
        helper = new DetailsHelper(activity, ivCollect, "4", "constructionparticulars");

        rvContruc.setLayoutManager(new LinearLayoutManager(this));
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "工地详情页"));
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "工地详情页"));
        tlContruc.addTab(tlContruc.newTab().setText("同小区案例"));
        tlContruc.addTab(tlContruc.newTab().setText("同小区工地"));
        tlContruc.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> ApiClient.getConstructionDetails(id, 10128, handler));
        ApiClient.getConstructionDetails(id, 10128, handler);
    }

    private void show(ContrucDetailsBean bean) {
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
        ContrucDetailsBean.DataBean.DesignerinfoBean designer = data.getDesignerinfo();
        rlDesigner.setVisibility(designer == null ? View.GONE : View.VISIBLE);
        if (designer != null) {
            Glide.with(this).load(designer.getImg()).into(ivContruc3);
            tvContruc9.setText(designer.getName());
            tvContruc10.setText(designer.getDlevel());
            tvContruc11.setText("从业" + designer.getWorkingyear() + "年");
            tvContruc12.setText("案例" + designer.getCasecount() + "套");
            hlContruc.setAdapter(new DesignerTagAdapter(activity, designer.getDstyle()));
        }
        showTab(tlContruc.getSelectedTabPosition());
        helper.setItem(data.getId(), data.getName(), data.getLoupanname() + " · " + data.getStage());
    }

    private void showTab(int position) {
        if (data == null) return;
        if (position == 0) {
            rvContruc.setAdapter(caseAdapter);
            caseAdapter.setNewData(data.getCaselist());
        } else {
            rvContruc.setAdapter(siteAdapter);
            siteAdapter.setNewData(data.getContruclist());
        }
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
                helper.share("工地详情页");
                break;
            case R.id.ll_phone:
                DetailsHelper.dial(activity, null);
                break;
            case R.id.tv_contruc3: //楼盘详情
                if (data != null) DetailsHelper.open(activity, BuildingDetailsActivity.class, data.getLoupanid(), "工地详情页");
                break;
            case R.id.tv_contruc16: //预约参观工地
                if (data != null) DetailsHelper.book(activity, BespokeConstructionActivity.class, data.getId(), "工地详情页-预约参观工地", data.getName());
                break;
            case R.id.tv_contruc17: //免费报价
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "工地详情页-免费报价", data.getName());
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
