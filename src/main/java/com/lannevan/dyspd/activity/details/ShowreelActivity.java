/*
 * Shows the work collection of one designer, building or experience store, chosen by the "type"
 * intent extra, as a header card over four tabbed fragment pages, and lets the user share it.
 * onCreate passes the type and id to all four fragments and sends one details request whose reply
 * comes back to the handler. The handler fills the header, the share title, description and URL,
 * and the tab titles, then attaches the pager adapter and the booking button. The share buttons
 * set shareMedia before they share. After a share, an event of type 128 sends a share record that
 * names the platform and the item kind.
 */
package com.lannevan.dyspd.activity.details;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeBuildingActivity;
import com.lannevan.dyspd.activity.bespoke.BespokeDesignerActivity;
import com.lannevan.dyspd.activity.bespoke.BespokeNearActivity;
import com.lannevan.dyspd.activity.details.fragment.Showreel1Fragment;
import com.lannevan.dyspd.activity.details.fragment.Showreel2Fragment;
import com.lannevan.dyspd.activity.details.fragment.Showreel3Fragment;
import com.lannevan.dyspd.activity.details.fragment.Showreel4Fragment;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.lannevan.dyspd.view.PagerSlidingTabStrip;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.ixlevan.utils.library.bean.DesignerDetailsBean;
import com.ixlevan.utils.library.bean.ShopDetailsBean;

import org.greenrobot.eventbus.Subscribe;

public class ShowreelActivity extends BaseActivity {

    @BindView(R.id.iv_showreel2)
    ImageView ivShowreel2;
    @BindView(R.id.iv_showreel3)
    ImageView ivShowreel3;
    @BindView(R.id.pager_sliding)
    PagerSlidingTabStrip pagerSliding;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Fixed at four entries, so the adapter always reports four pages. The entries stay null until
     * a details reply fills them, which is why the adapter is only attached after that.
     */
    private String[] tabTitles = new String[4];
    /**
     * The four page fragments are built once and kept in fields, so the adapter hands back these
     * same instances and they can get their arguments in onCreate before any page is attached.
     */
    Showreel1Fragment showreel1Fragment = new Showreel1Fragment();
    Showreel2Fragment showreel2Fragment = new Showreel2Fragment();
    Showreel3Fragment showreel3Fragment = new Showreel3Fragment();
    Showreel4Fragment showreel4Fragment = new Showreel4Fragment();
    @BindView(R.id.tv_showreel1)
    TextView tvShowreel1;
    @BindView(R.id.tv_showreel2)
    TextView tvShowreel2;
    @BindView(R.id.card_showreel2)
    CardView cardShowreel2;
    @BindView(R.id.card_showreel3)
    CardView cardShowreel3;
    private DisplayMetrics dm;
    private int type;    //1=设计师 2=楼盘 3=体验店
    private int itemId;
    /**
     * Tab to open first, from the "position" extra (0 when absent). It is applied only after the
     * adapter is attached in the handler.
     */
    private int position;

    /**
     * title, description and shareUrl are set only by a details reply and read by shareWebPage.
     * title also goes to the booking screens and to the share record.
     */
    private String title;
    private String description;
    private String shareUrl;
    /**
     * Set by the share button that was tapped and read both by shareWebPage and, later, by onEvent
     * to name the platform in the share record.
     */
    public SHARE_MEDIA shareMedia;
    /**
     * Runs on the main thread, where the activity builds this Handler. The loading dialog is
     * dismissed for every message, errors included. cust is appended to the share URL; for id 12
     * the designer link ends "designer?id=12&city=<city>&channel=<channel>". A reply that comes
     * after the page is destroyed is dropped, as the image loader refuses a destroyed activity.
     */
    private Handler handler = new Handler(msg -> {
        if (isDestroyed()) {
            return false;
        }
        DialogUtils.dismissLoading();
        String city = PrefsUtils.getInstance(ShowreelActivity.this).getString("CITY");
        String cust = "&city=" + city + "&channel=" + GrowingioTracker.getChannel(ShowreelActivity.this);
        switch (msg.what) {
            // Error reply: shows the message object as text, or a fixed message when the object is
            // null.
            case 10000:
                ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                break;
            // Designer reply, matching the 10126 code that onCreate passes with
            // getDesignerDetails. It shows the designer card with a "find them to design" button.
            case 10126:
                cardShowreel2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardShowreel2, View.VISIBLE);
                tvShowreel2.setText("找TA设计");

                DesignerDetailsBean designerDetailsBean = (DesignerDetailsBean) msg.obj;
                tvShowreel1.setText(designerDetailsBean.getData().getName());
                title = designerDetailsBean.getData().getName();
                description = designerDetailsBean.getData().getDtype();
                shareUrl = "https://h5.showroom.example/h5/#/designer?id=" + itemId + cust;
                // The image address has every "app452" replaced with "zmm" before Glide loads it;
                // an address without that text loads unchanged.
                String url  = designerDetailsBean.getData().getImg().replace("app452", "zmm");
                Glide.with(ShowreelActivity.this).load(url).into(ivShowreel2);
                DesignerDetailsBean.DataBean designerData = designerDetailsBean.getData();
                // Each tab title carries the size of its list, e.g. a case list of 3 gives
                // "案例作品（3）". The order here must match the fragment order in getItem.
                tabTitles[0] = "案例作品（" + designerData.getCaselist().size() + "）";
                tabTitles[1] = "户型解析（" + designerData.getHouselist().size() + "）";
                tabTitles[2] = "在施工地（" + designerData.getContruclist().size() + "）";
                tabTitles[3] = "热装楼盘（" + designerData.getLoupanlist().size() + "）";
                // Attach the adapter before setViewPager so the tab strip can read the filled
                // titles. The offscreen limit of 4 covers the other three pages, so no page is
                // torn down while swiping. setCurrentItem comes last, once pages exist.
                viewPager.setAdapter(new ShowreelPagerAdapter(getSupportFragmentManager()));
                viewPager.setOffscreenPageLimit(4);
                pagerSliding.setViewPager(viewPager);
                viewPager.setCurrentItem(position);

                // The listener holds this reply's bean and sends its id with the entry name and
                // title to the designer booking screen; a later reply replaces the listener.
                tvShowreel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(ShowreelActivity.this, BespokeDesignerActivity.class);
                        intent.putExtra("id", designerDetailsBean.getData().getId());
                        intent.putExtra("entranceName_var", "作品集详情页-设计师预约");
                        intent.putExtra("titleName_var", title);
                        startActivity(intent);

                        GrowingioTracker.trackFormClickWithTitle("预约设计师", "作品集详情-设计师预约", title);
                    }
                });
                break;
            // Building reply (code 10127 from onCreate). It uses the third card and a "book a
            // visit" button.
            case 10127:
                cardShowreel3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardShowreel3, View.VISIBLE);
                tvShowreel2.setText("预约参观");

                BuildingDetailsBean buildingDetailsBean = (BuildingDetailsBean) msg.obj;
                tvShowreel1.setText(buildingDetailsBean.getData().getName());
                title = buildingDetailsBean.getData().getName();
                // Share description built from three counts, e.g. 2, 5 and 7 give "在施工地:2个 |
                // 户型解析:5户 | 相关案例:7个".
                description = "在施工地:" + buildingDetailsBean.getData().getConstructioncount() + "个 | 户型解析:" +
                        buildingDetailsBean.getData().getAnalysiscount() + "户 | 相关案例:" +
                        buildingDetailsBean.getData().getCasecount() + "个";
                shareUrl = "https://h5.showroom.example/h5/#/estateparticulars?id=" + itemId + cust;
                Glide.with(ShowreelActivity.this).load(buildingDetailsBean.getData().getImg()).into(ivShowreel3);
                BuildingDetailsBean.DataBean dataBean = buildingDetailsBean.getData();
                tabTitles[0] = "设计师（" + dataBean.getDesignlist().size() + "）";
                tabTitles[1] = "案例作品（" + dataBean.getCaselist().size() + "）";
                tabTitles[2] = "户型解析（" + dataBean.getHouselist().size() + "）";
                tabTitles[3] = "在施工地（" + dataBean.getContruclist().size() + "）";
                viewPager.setAdapter(new ShowreelPagerAdapter(getSupportFragmentManager()));
                viewPager.setOffscreenPageLimit(4);
                pagerSliding.setViewPager(viewPager);
                viewPager.setCurrentItem(position);

                tvShowreel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(ShowreelActivity.this, BespokeBuildingActivity.class);
                        intent.putExtra("id", buildingDetailsBean.getData().getId());
                        intent.putExtra("entranceName_var", "作品集详情页-预约参观楼盘");
                        intent.putExtra("titleName_var", title);
                        startActivity(intent);

                        GrowingioTracker.trackFormClickWithTitle("预约参观楼盘", "作品集详情页-预约参观楼盘", title);
                    }
                });
                break;
            // Experience store reply (code 10129 from onCreate). The description counts four
            // lists, e.g. 4, 2, 6 and 1 give "案例4套 | 设计师2人 | 户型解析6篇 | 在施工地1个".
            case 10129:
                cardShowreel3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(cardShowreel3, View.VISIBLE);
                tvShowreel2.setText("预约参观");

                ShopDetailsBean shopDetailsBean = (ShopDetailsBean) msg.obj;
                tvShowreel1.setText(shopDetailsBean.getData().getName());
                title = shopDetailsBean.getData().getName();
                description = "案例" + shopDetailsBean.getData().getCaselist().size() + "套 | 设计师" +
                        shopDetailsBean.getData().getDesignlist().size() + "人 | 户型解析" +
                        shopDetailsBean.getData().getHouselist().size() + "篇 | 在施工地" +
                        shopDetailsBean.getData().getContruclist().size() + "个";
                shareUrl = "https://h5.showroom.example/h5/#/experienceshopparticulars?id=" + itemId + cust;
                Glide.with(ShowreelActivity.this).load(shopDetailsBean.getData().getImg()).into(ivShowreel3);
                ShopDetailsBean.DataBean shopData = shopDetailsBean.getData();
                tabTitles[0] = "设计师（" + shopData.getDesignlist().size() + "）";
                tabTitles[1] = "案例作品（" + shopData.getCaselist().size() + "）";
                tabTitles[2] = "户型解析（" + shopData.getHouselist().size() + "）";
                tabTitles[3] = "在施工地（" + shopData.getContruclist().size() + "）";
                viewPager.setAdapter(new ShowreelPagerAdapter(getSupportFragmentManager()));
                viewPager.setOffscreenPageLimit(4);
                pagerSliding.setViewPager(viewPager);
                viewPager.setCurrentItem(position);

                tvShowreel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(ShowreelActivity.this, BespokeNearActivity.class);
                        intent.putExtra("id", shopDetailsBean.getData().getId());
                        intent.putExtra("entranceName_var", "作品集详情页-预约参观体验店");
                        intent.putExtra("titleName_var", title);
                        startActivity(intent);

                        GrowingioTracker.trackFormClickWithTitle("预约参观体验店", "作品集详情页-预约参观体验店", title);
                    }
                });
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well after this callback.
        return false;
    });

    /**
     * Serves the four fields' fragments in a fixed order. It is built only after tabTitles is
     * filled, so titles are never read as null.
     */
    public class ShowreelPagerAdapter extends FragmentPagerAdapter {

        public ShowreelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the same fragment instances rather than creating new ones. The default
            // branch is outside the range that getCount allows.
            switch (position) {
                case 0:
                    return showreel1Fragment;
                case 1:
                    return showreel2Fragment;
                case 2:
                    return showreel3Fragment;
                case 3:
                    return showreel4Fragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }


    /**
     * Reads dm, so dm must be set before this runs, as onCreate does. The dp and sp sizes become
     * pixels, e.g. 15sp at a scaled density of 3 gives a text size of 45px, and 0dp gives no
     * underline height.
     */
    private void styleTabs(PagerSlidingTabStrip tabs) {
        tabs.setDividerColor(Color.TRANSPARENT);
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        tabs.setIndicatorColorResource(R.color.color_00463E);
        tabs.setTextColorResource(R.color.color_33333);
        tabs.setUnderline(true);
        tabs.setUnderlinewidth(50);
        tabs.setSelectedTextColorResource(R.color.color_33333);
        tabs.setSelectTextSize(17);
        tabs.setTypeface(null, Typeface.BOLD);
        tabs.setTabBackground(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: bind the views before styling the tab strip, read the display metrics
        // before styleTabs, and set the fragment arguments before any reply attaches the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showreel);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(context, "作品集详情页");

        dm = getResources().getDisplayMetrics();
        styleTabs(pagerSliding);
        Intent intent = getIntent();
        // Missing extras default to 0. A type of 0 or any value other than 1 to 3 sends no
        // request, so the header and tabs are never filled.
        type = intent.getIntExtra("type", 0);
        itemId = intent.getIntExtra("id", 0);
        position = intent.getIntExtra("position", 0);
        // One Bundle instance, holding the type and id, is shared as the arguments of all four
        // fragments.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", itemId);
        showreel1Fragment.setArguments(bundle);
        showreel2Fragment.setArguments(bundle);
        showreel3Fragment.setArguments(bundle);
        showreel4Fragment.setArguments(bundle);
        switch (type) {
            case 1:
                ApiClient.getDesignerDetails(itemId, 10126, handler);
                break;
            case 2:
                ApiClient.getBuildingDetails(itemId, 10127, handler);
                break;
            case 3:
                ApiClient.getShopDetails(itemId, 10129, handler);
                break;
        }
    }

    /**
     * Header share icon opens the share sheet; the close area finishes the activity.
     */
    @OnClick({R.id.iv_showreel1, R.id.ll_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_showreel1:
                showShareDialog();
                break;
            case R.id.ll_finish:
                finish();
                break;
        }
    }

    /**
     * Opens a bottom popup with five platform buttons and a close button. Each platform button
     * sets shareMedia, then calls shareWebPage, then dismisses the popup. Only the WeChat button
     * also reports a share success to the tracker.
     */
    private void showShareDialog() {
        GrowingioTracker.trackShareClick("作品集详情页", tvShowreel1.getText().toString());
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        PopupWindow showWindow = DialogUtils.createPopupWindow(view);
        View parent = getWindow().getDecorView();
        showWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(showWindow,parent, Gravity.BOTTOM, 0, 0);

        //微信
        View tvWx = view.findViewById(R.id.tv_wx);
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareWebPage();
                showWindow.dismiss();

                GrowingioTracker.trackShareSuccess("作品集详情页", tvShowreel1.getText().toString());
            }
        });
        //朋友圈
        View tvPyq = view.findViewById(R.id.tv_pyq);
        tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareWebPage();
                showWindow.dismiss();
            }
        });
        //QQ
        View tvQq = view.findViewById(R.id.tv_qq);
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.QQ;
                shareWebPage();
                showWindow.dismiss();
            }
        });
        //空间
        View tvKj = view.findViewById(R.id.tv_kj);
        tvKj.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.QZONE;
                shareWebPage();
                showWindow.dismiss();
            }
        });
        //微博
        View tvWb = view.findViewById(R.id.tv_wb);
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareMedia = SHARE_MEDIA.SINA;
                shareWebPage();
                showWindow.dismiss();
            }
        });
        //关闭分享
        View tvClose = view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showWindow.dismiss();
            }
        });
    }

    /**
     * Reports the share outcome by toast. onResult shows the same success text for every platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.show(getString(R.string.share_success));
            } else {
                ToastUtil.show(getString(R.string.share_success));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // When the error message contains "2008", a WeChat or QQ family platform first gets an
            // install hint. The general failure toast then shows in every case.
            if (t.getMessage().indexOf("2008") != -1) {
                if (platform.name().equals("WEIXIN") || platform.name().equals("WEIXIN_CIRCLE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_wechat));
                } else if (platform.name().equals("QQ") || platform.name().equals("QZONE")) {
                    ToastUtil.show(getString(R.string.share_failed_install_qq));
                }
            }
            ToastUtil.show(getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(getString(R.string.share_canceled));
        }
    };

    /**
     * Wraps shareUrl, title and description in a web share for the platform in shareMedia, which a
     * share button sets beforehand. Sina gets a different thumbnail; every other platform keeps
     * the default one.
     */
    private void shareWebPage() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(this, R.drawable.img_wx_share));  //缩略图
        if (shareMedia.equals(SHARE_MEDIA.SINA)) {
            web.setThumb(new UMImage(this, R.mipmap.bespoke_designer_bg));  //缩略图
        }
        web.setDescription(description);//描述
        new ShareAction(ShowreelActivity.this).setPlatform(shareMedia)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * On an event of type 128, records the share for the current item. WeChat and WeChat Moments
     * map to "微信", Sina to "微博", and any other value, QZONE included, to "QQ".
     */
    @Subscribe
    public void onEvent(EventMessage eventBusType) {
        if (eventBusType.getType() == 128) {
            String mediaName = (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) ?
                    "微信" : (shareMedia == SHARE_MEDIA.SINA) ? "微博" : "QQ";
            // Kind codes sent to the record differ from this activity's type: designer (1) sends
            // "2", building (2) sends "3", and store (3) sends "1". The reply goes to the same
            // handler, which dismisses the loading dialog.
            switch (type) {
                case 1:
                    ApiClient.addShareRecord(mediaName, String.valueOf(itemId), title, "2", handler);
                    break;
                case 2:
                    ApiClient.addShareRecord(mediaName, String.valueOf(itemId), title, "3", handler);
                    break;
                case 3:
                    ApiClient.addShareRecord(mediaName, String.valueOf(itemId), title, "1", handler);
                    break;
            }
        }
    }
}
