/*
 * Shows one case, fetched by the "id" extra: cover, summary, designer block, description, an image
 * carousel and a tab per room. onCreate calls setUp, gives the banner an adapter that loads each
 * URL into a page, and keeps the indicator in step with page changes. It binds the room list and
 * enables pull-to-reload before calling load. show fills everything from the reply and rebuilds
 * the room tabs; choosing a tab swaps the list to that room's images. Clicks lead to the
 * designer's page, designer or same-style bookings, or dialing the store's phone.
 */
package com.lannevan.dyspd.activity.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ixlevan.utils.library.bean.CaseInfoDetailsBean;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeDecorateActivity;
import com.lannevan.dyspd.activity.bespoke.BespokeDesignerActivity;
import com.lannevan.dyspd.activity.main.IndicatorView;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiClient;
import app.util.ToastUtil;

/**
 * 案例详情页：封面、名称和概况，设计师（进入主页、找TA设计），设计说明，案例图片轮播，按空间分的图片。
 * 可收藏、分享、电话咨询门店、预约同款装修；下拉重新加载。Extras: id (int), urlNameVar, pageNameVar.
 */
public class CaseInfoDetailsActivity extends DetailsActivity<CaseInfoDetailsBean> {
    ImageView ivCaseInfo1;
    TextView tvCaseInfo1;
    TextView tvCaseInfo2;
    ImageView ivHead;
    TextView tvCaseInfo3;
    TextView tvCaseInfo4;
    TextView tvCaseInfo5;
    HorizontalListView hlCaseInfo;
    TextView tvCaseInfo7;
    BannerViewPager<String> banner;
    IndicatorView indicatorCaseInfo;
    TabLayout tlCaseInfo;
    RecyclerView rvCaseInfo;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout llFinish;
    View viewCaseInfo;
    ImageView ivFinish;

    private CaseInfoDetailsBean.DataBean data;

    /** 一个空间的图片 */
    private final BaseQuickAdapter<CaseInfoDetailsBean.DataBean.ImglistBeanX.ImglistBean, BaseViewHolder> roomAdapter =
            new BaseQuickAdapter<CaseInfoDetailsBean.DataBean.ImglistBeanX.ImglistBean, BaseViewHolder>(R.layout.item_details_fragment4) {
                @Override
                protected void convert(BaseViewHolder helper, CaseInfoDetailsBean.DataBean.ImglistBeanX.ImglistBean item) {
                    helper.setText(R.id.tv_item_fragment, item.getConstruction_pic_content());
                    Glide.with(CaseInfoDetailsActivity.this).load(item.getConstruction_imgfile())
                            .into((ImageView) helper.getView(R.id.iv_item_fragment));
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_case_info_details, "案例详情页", GrowingioTracker.caseDetailView, "7", "caseparticulars", 10130);

        banner.setAdapter(new BaseBannerAdapter<String>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_case_info_banner;
            }

            @Override
            protected void bindData(com.zhpan.bannerview.BaseViewHolder<String> holder, String img, int position, int pageSize) {
                // Each banner page is just one image URL loaded into iv_banner.
                Glide.with(CaseInfoDetailsActivity.this).load(img).into((ImageView) holder.findView(R.id.iv_banner));
            }
        });
        // The indicator only follows page selections; show sets its page count to match the
        // banner's list.
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicatorCaseInfo.onPageSelected(position);
            }
        });
        rvCaseInfo.setLayoutManager(new LinearLayoutManager(this));
        rvCaseInfo.setAdapter(roomAdapter);
        // 选中一个空间，列表换成它的图片
        onTabSelected(tlCaseInfo, position -> roomAdapter.setNewData(data.getImglist().get(position).getImglist()));
        // A pull-down calls load again; the base handler ends the pull when any reply arrives,
        // including an error.
        reloadOnPull(smartRefreshLayout);
        load();
    }

    @Override
    void request(int what) {
        ApiClient.getCaseDetails(id, what, handler);
    }

    @Override
    void show(CaseInfoDetailsBean bean) {
        if (bean.getData() == null) {
            ToastUtil.show(bean.getDesc());
            return;
        }
        data = bean.getData();
        Glide.with(this).load(data.getImg()).into(ivCaseInfo1);
        tvCaseInfo1.setText(data.getName());
        tvCaseInfo2.setText(data.getDstyle() + " | " + data.getHousetype() + " | " + data.getSquare() + " | " + data.getCityname());
        tvCaseInfo7.setText(data.getCasedesc());
        CaseInfoDetailsBean.DataBean.DesignerinfoBean designer = data.getDesignerinfo();
        // Without designerinfo, the designer views keep whatever they held before rather than
        // being cleared.
        if (designer != null) {
            Glide.with(this).load(designer.getImg()).into(ivHead);
            tvCaseInfo3.setText(designer.getName());
            tvCaseInfo4.setText(designer.getDlevel() + " | 从业" + designer.getWorkingyear() + "年");
            tvCaseInfo5.setText(designer.getIntroduction());
            hlCaseInfo.setAdapter(new DesignerTagAdapter(activity, designer.getDstyle()));
        }
        // 轮播 imgs 里逗号分隔的图片，没有时只放封面
        List<String> imgs = new ArrayList<>();
        // String.split drops trailing empty parts, so "a.jpg,b.jpg," yields two pages and the
        // indicator gets a page size of 2.
        if (!TextUtils.isEmpty(data.getImgs())) imgs.addAll(Arrays.asList(data.getImgs().split(",")));
        // When imgs is empty or null, the carousel still gets one page: the cover image.
        if (imgs.isEmpty()) imgs.add(data.getImg());
        banner.create(imgs);
        indicatorCaseInfo.setPageSize(imgs.size());
        // Clearing first keeps a pull-down reload from appending a second set of room tabs. Adding
        // the first tab to the now empty TabLayout selects it, which fires the listener and fills
        // the list with the first room's images.
        tlCaseInfo.removeAllTabs();
        if (data.getImglist() != null) {
            for (CaseInfoDetailsBean.DataBean.ImglistBeanX room : data.getImglist()) {
                tlCaseInfo.addTab(tlCaseInfo.newTab().setText(room.getPic_content()));
            }
        }
        // The helper's summary is read back from tvCaseInfo2, so this call must stay after that
        // text is set.
        helper.setItem(data.getId(), data.getName(), tvCaseInfo2.getText().toString());
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                // Dials the store's telphone when the reply has shop info, and passes null when
                // there is no data or no shop.
                DetailsHelper.dial(activity, data == null || data.getShopinfo() == null ? null : data.getShopinfo().getTelphone());
                break;
            case R.id.tv_case_info6: //设计师主页
                // The designer page is opened with designerid from the case, not the designerinfo
                // object, so it works even when designerinfo is null.
                if (data != null) DetailsHelper.open(activity, DesignerDetailsActivity.class, data.getDesignerid(), "案例详情页");
                break;
            case R.id.tv_case_info12: //找TA设计
                // The designer booking sends the designer's id but the case's name.
                if (data != null) DetailsHelper.book(activity, BespokeDesignerActivity.class, data.getDesignerid(), "案例详情页-找TA设计", data.getName());
                break;
            case R.id.tv_case_info13: //预约同款装修
                if (data != null) DetailsHelper.book(activity, BespokeDecorateActivity.class, data.getId(), "案例详情页-预约同款装修", data.getName());
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }
}
