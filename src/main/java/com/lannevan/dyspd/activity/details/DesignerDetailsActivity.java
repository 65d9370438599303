/*
 * Shows one designer's profile, fetched by the "id" extra, in four lists: cases, layouts, active
 * sites and popular buildings. onCreate calls setUp and hands the follow button to the helper. It
 * pairs each RecyclerView with its adapter, wires clicks on case, site and building rows, and
 * calls load. The base handler passes the matching reply to show, which fills the profile, the
 * store block, the section headings, the lists and the helper's item. Clicks toggle follow, open
 * showreel tabs or the store page, dial the store, or start a booking, and the base class handles
 * back, collect and share.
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
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean.DataBean;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeDesignerActivity;
import com.lannevan.dyspd.activity.bespoke.QuotationsActivity;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 设计师详情页：头像、姓名、级别、从业年限、案例数、类型、风格标签、简介、设计理念，所在门店，
 * 案例作品、户型解析、在施工地、热装楼盘四段（"全部"打开作品集的对应标签）。可关注、收藏、分享、
 * 电话咨询门店、免费报价、预约设计。Extras: id (int), urlNameVar, pageNameVar.
 */
public class DesignerDetailsActivity extends DetailsActivity<DesignerDetailsBean> {
    ImageView ivDesignerDetails;
    TextView tvDesigner2;
    TextView tvDesigner3;
    TextView tvDesigner4;
    HorizontalListView hlDesigner;
    TextView tvDesigner5;
    TextView tvDesigner6;
    TextView tvDesigner7;
    RecyclerView rvDesigner1;
    TextView tvDesigner9;
    RecyclerView rvDesigner2;
    TextView tvDesigner11;
    RecyclerView rvDesigner3;
    TextView tvDesigner13;
    RecyclerView rvDesigner4;
    ImageView ivDetails;
    TextView tvDesigner15;
    TextView tvDesigner16;
    ImageView ivHead;
    TextView tvDesigner19;
    View viewDesigner;
    ScrollView scrollView;
    ImageView ivFinish;
    ImageView ivAttention;
    TextView tvTitle;
    ImageView ivShare;

    private DataBean data;

    /**
     * Case rows use the same layout and the same "style | decoration type | area" subtitle as the
     * building page's case rows.
     */
    private final BaseQuickAdapter<DataBean.CaselistBean, BaseViewHolder> caseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.CaselistBean::getImg, null, DataBean.CaselistBean::getName,
            item -> item.getDstyle() + " | " + item.getDecoratetype() + " | " + item.getSquare());

    /**
     * The row title puts the building name first, e.g. "X花园 A户型", with the title below.
     */
    private final BaseQuickAdapter<DataBean.HouselistBean, BaseViewHolder> houseAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment1, DataBean.HouselistBean::getImg, null,
            item -> item.getLoupanname() + " " + item.getName(), DataBean.HouselistBean::getTitle);

    private final BaseQuickAdapter<DataBean.ContruclistBean, BaseViewHolder> siteAdapter = DetailsHelper.rows(this,
            R.layout.item_details_fragment2, DataBean.ContruclistBean::getImg, null, DataBean.ContruclistBean::getStage,
            DataBean.ContruclistBean::getName, DataBean.ContruclistBean::getSquare);

    /**
     * Building rows use a plain adapter with only a name and an image, the same layout as the case
     * page's room images.
     */
    private final BaseQuickAdapter<DataBean.LoupanlistBean, BaseViewHolder> buildingAdapter =
            new BaseQuickAdapter<DataBean.LoupanlistBean, BaseViewHolder>(R.layout.item_details_fragment4) {
                @Override
                protected void convert(BaseViewHolder helper, DataBean.LoupanlistBean item) {
                    helper.setText(R.id.tv_item_fragment, item.getName());
                    Glide.with(DesignerDetailsActivity.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 10126 is the reply code the base handler matches before it calls show; setUp has to run
        // first because it creates helper, which the next line uses.
        setUp(R.layout.activity_designer_details, "设计师详情页", GrowingioTracker.designerDetailView, "2", "designer", 10126);
        // Registers the follow icon with the helper; iv_attention clicks then go to
        // helper.toggleFollow.
        helper.setFollowView(ivAttention);

        // Index k of both arrays belongs together: rvDesigner1 gets cases, 2 layouts, 3 sites and
        // 4 buildings, matching the showreel tab numbers 0 to 3.
        RecyclerView[] lists = {rvDesigner1, rvDesigner2, rvDesigner3, rvDesigner4};
        BaseQuickAdapter<?, ?>[] adapters = {caseAdapter, houseAdapter, siteAdapter, buildingAdapter};
        for (int k = 0; k < lists.length; k++) {
            lists[k].setLayoutManager(new LinearLayoutManager(this));
            lists[k].setAdapter(adapters[k]);
        }
        caseAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                CaseInfoDetailsActivity.class, caseAdapter.getData().get(position).getId(), "设计师详情页"));
        siteAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                ContrucDetailsActivity.class, siteAdapter.getData().get(position).getId(), "设计师详情页"));
        // Building rows open the building page with the row's id, and that page lists designers
        // that link back here.
        buildingAdapter.setOnItemClickListener((adapter, view, position) -> DetailsHelper.open(activity,
                BuildingDetailsActivity.class, buildingAdapter.getData().get(position).getId(), "设计师详情页"));
        load();
    }

    @Override
    void request(int what) {
        ApiClient.getDesignerDetails(id, what, handler);
    }

    @Override
    void show(DesignerDetailsBean bean) {
        if (bean.getData() == null) {
            ToastUtil.show(bean.getDesc());
            return;
        }
        data = bean.getData();
        Glide.with(this).load(data.getImg()).into(ivDesignerDetails);
        // The same image is loaded twice, into the large header and into the small head view.
        Glide.with(this).load(data.getImg()).into(ivHead);
        tvTitle.setText(data.getName());
        tvDesigner2.setText(data.getName());
        tvDesigner3.setText(data.getDlevel());
        tvDesigner4.setText("从业" + data.getWorkingyear() + "年");
        tvDesigner5.setText("案例" + data.getCasecount() + "套");
        tvDesigner6.setText(data.getDtype());
        hlDesigner.setAdapter(new DesignerTagAdapter(activity, data.getStyle()));
        tvDesigner7.setText(data.getIntroduction());
        tvDesigner19.setText(data.getContent());
        // Without shop info, the store block keeps its earlier content, and the phone button
        // passes null.
        if (data.getShopinfo() != null) {
            Glide.with(this).load(data.getShopinfo().getImg()).into(ivDetails);
            tvDesigner16.setText(data.getShopinfo().getName());
        }
        // Headings show list sizes, e.g. four buildings give "热装楼盘（4）"; the size calls expect the
        // reply's lists to be non-null.
        tvDesigner9.setText("案例作品（" + data.getCaselist().size() + "）");
        tvDesigner11.setText("户型解析（" + data.getHouselist().size() + "）");
        tvDesigner13.setText("在施工地（" + data.getContruclist().size() + "）");
        tvDesigner15.setText("热装楼盘（" + data.getLoupanlist().size() + "）");
        caseAdapter.setNewData(data.getCaselist());
        houseAdapter.setNewData(data.getHouselist());
        siteAdapter.setNewData(data.getContruclist());
        buildingAdapter.setNewData(data.getLoupanlist());
        // The helper's summary is only the designer type, unlike the building page's count line.
        helper.setItem(data.getId(), data.getName(), data.getDtype());
    }

    /** 作品集的第 position 个标签（0 案例作品，1 户型解析，2 在施工地，3 热装楼盘） */
    private void openShowreel(int position) {
        // Passes 1 as the showreel kind, where the building page passes 2; nothing opens until
        // data is set.
        if (data != null) DetailsHelper.showreel(activity, 1, data.getId(), position);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Follow is handled here before the default branch, so the base class never sees this
            // id.
            case R.id.iv_attention:
                helper.toggleFollow();
                break;
            case R.id.tv_designer1: //作品集
            // Both tv_designer1 and tv_designer8 open tab 0, the cases.
            case R.id.tv_designer8:
                openShowreel(0);
                break;
            case R.id.tv_designer10:
                openShowreel(1);
                break;
            case R.id.tv_designer12:
                openShowreel(2);
                break;
            case R.id.tv_designer14:
                openShowreel(3);
                break;
            case R.id.rl_designer: //所在门店
                // The store page is opened with shopid from the reply, which does not depend on
                // shopinfo being present.
                if (data != null) DetailsHelper.open(activity, ShopDetailsActivity.class, data.getShopid(), "设计师详情页");
                break;
            case R.id.ll_phone:
                // The store phone is used only when both data and shopinfo exist; otherwise dial
                // gets null.
                DetailsHelper.dial(activity, data == null || data.getShopinfo() == null ? null : data.getShopinfo().getTelphone());
                break;
            case R.id.tv_designer17: //预约设计
                // Both bookings carry the designer's id and name, and before the first reply they
                // are skipped.
                if (data != null) DetailsHelper.book(activity, BespokeDesignerActivity.class, data.getId(), "设计师详情页-预约设计", data.getName());
                break;
            case R.id.tv_designer18: //免费报价
                if (data != null) DetailsHelper.book(activity, QuotationsActivity.class, data.getId(), "设计师详情页-免费报价", data.getName());
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
