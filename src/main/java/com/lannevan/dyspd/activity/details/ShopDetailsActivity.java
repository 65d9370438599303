package com.lannevan.dyspd.activity.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.ShopDetailsBean;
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
public class ShopDetailsActivity extends BaseActivity {
    ImageView ivShop1;
    TextView tvShop1;
    HorizontalListView hlShop;
    TextView tvShop3;
    TabLayout tlShop;
    RecyclerView rvShop;
    View viewShop;
    ImageView ivFinish;
    SmartRefreshLayout smartRefresh;
    ImageView ivCollect;

    private int id;
    private ShopDetailsBean.DataBean data;
    private DetailsHelper helper;

    private final BaseQuickAdapter<ShopDetailsBean.DataBean.DesignlistBean, BaseViewHolder> designerAdapter =
            new BaseQuickAdapter<ShopDetailsBean.DataBean.DesignlistBean, BaseViewHolder>(R.layout.item_details_fragment3) {
                @Override
                protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.DesignlistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName())
                            .setText(R.id.tv_item_fragment2, String.valueOf(item.getWorkingyear()))
                            .setText(R.id.tv_item_fragment3, String.valueOf(item.getCasecount()))
                            .setText(R.id.tv_item_fragment4, item.getDlevel() + " | " + item.getDtype());
                    HorizontalListView tags = helper.getView(R.id.hl_item_fragment);
                    tags.setAdapter(new DesignerTagAdapter(activity, item.getDstyle()));
                    Glide.with(ShopDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final BaseQuickAdapter<ShopDetailsBean.DataBean.CaselistBean, BaseViewHolder> caseAdapter =
            new BaseQuickAdapter<ShopDetailsBean.DataBean.CaselistBean, BaseViewHolder>(R.layout.item_details_fragment1) {
                @Override
                protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.CaselistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName())
                            .setText(R.id.tv_item_fragment2, item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());
                    Glide.with(ShopDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final BaseQuickAdapter<ShopDetailsBean.DataBean.HouselistBean, BaseViewHolder> houseAdapter =
            new BaseQuickAdapter<ShopDetailsBean.DataBean.HouselistBean, BaseViewHolder>(R.layout.item_details_fragment1) {
                @Override
                protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.HouselistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getName())
                            .setText(R.id.tv_item_fragment2, item.getDstyle() + " | " + item.getSquare());
                    Glide.with(ShopDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final BaseQuickAdapter<ShopDetailsBean.DataBean.ContruclistBean, BaseViewHolder> siteAdapter =
            new BaseQuickAdapter<ShopDetailsBean.DataBean.ContruclistBean, BaseViewHolder>(R.layout.item_details_fragment2) {
                @Override
                protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.ContruclistBean item) {
                    helper.setText(R.id.tv_item_fragment1, item.getStage())
                            .setText(R.id.tv_item_fragment2, item.getDistrict() + " · " + item.getDishname())
                            .setText(R.id.tv_item_fragment3, item.getName());
                    Glide.with(ShopDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    private final Handler handler = new Handler(msg -> {
        smartRefresh.finishRefresh();
        switch (msg.what) {
            case 10000:
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                break;
            case 10129:
                show((ShopDetailsBean) msg.obj);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "门店详情页");
        GrowingioTracker.trackUrlPageVariant(GrowingioTracker.storeDetailView,
                getIntent().getStringExtra("urlNameVar"), getIntent().getStringExtra("pageNameVar"));
        id = getIntent().getIntExtra("id", 0);
        helper = new DetailsHelper(activity, ivCollect, "1", "experienceshopparticulars");

        rvShop.setLayoutManager(new LinearLayoutManager(this));
        designerAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                DesignerDetailsActivity.class, designerAdapter.getData().get(position).getId(), "门店详情页"));
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "门店详情页"));
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "门店详情页"));
        tlShop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        smartRefresh.setOnRefreshListener(refreshLayout -> ApiClient.getShopDetails(id, 10129, handler));
        ApiClient.getShopDetails(id, 10129, handler);
    }

    private void show(ShopDetailsBean bean) {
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
        tlShop.addTab(tlShop.newTab().setText("设计师（" + data.getDesignlist().size() + "）"), false);
        tlShop.addTab(tlShop.newTab().setText("案例作品（" + data.getCaselist().size() + "）"), false);
        tlShop.addTab(tlShop.newTab().setText("户型解析（" + data.getHouselist().size() + "）"), false);
        tlShop.addTab(tlShop.newTab().setText("在施工地（" + data.getContruclist().size() + "）"), false);
        tlShop.getTabAt(selected).select();
        helper.setItem(data.getId(), data.getName(), data.getShopaddr());
    }

    private void showTab(int position) {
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
                finish();
                break;
            case R.id.iv_collect:
                helper.toggleCollect();
                break;
            case R.id.iv_share:
                helper.share("门店详情页");
                break;
            case R.id.ll_phone:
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
                if (data == null) break;
                Intent showreel = new Intent(activity, ShowreelActivity.class);
                showreel.putExtra("type", 3);
                showreel.putExtra("id", data.getId());
                showreel.putExtra("position", tlShop.getSelectedTabPosition());
                startActivity(showreel);
                break;
            case R.id.tv_shop5: //预约到店
                if (data != null) DetailsHelper.book(activity, BespokeNearActivity.class, data.getId(), "门店详情页-预约到店", data.getName());
                break;
            case R.id.tv_shop6: //免费报价
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "门店详情页-免费报价", data.getName());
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
