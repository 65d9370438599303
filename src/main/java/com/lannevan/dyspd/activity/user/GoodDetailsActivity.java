/*
 * Loads one gift's details using the int id extra and fills the banner and text views from the
 * reply. ReplyHandler sends a successful DETAILS reply to show, and a refused or failed one to a
 * toast. The banner follows the activity lifecycle, and the handler is released in onDestroy.
 */
package com.lannevan.dyspd.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.GoodDetail;
import com.lannevan.dyspd.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

/**
 * 礼品详情（extra id，礼品的 id）：图片轮播、名称、副标题、价值、兑换规则和图文介绍（api/app/gift/getspudetail）。
 */
public class GoodDetailsActivity extends BaseActivity {
    /**
     * Passed both to the request and to ReplyHandler, so the detail reply is recognised.
     */
    private static final int DETAILS = 10034;

    LinearLayout linBack;
    Banner banner;
    TextView tvTitle;
    TextView tvTitle2;
    TextView tvMoney;
    TextView tvRelus;
    HtmlTextView tvDes;
    ScrollView scrollView;

    /**
     * This initialiser runs before onCreate. The lambda touches views only when a reply arrives,
     * which is after bind.
     */
    private final Handler handler = ReplyHandler.of(DETAILS, (GoodDetail reply) -> show(reply.getData()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_details);
        ButterKnife.bind(this);
        linBack.setOnClickListener(v -> finish());
        banner.addBannerLifecycleObserver(this);
        // A missing extra becomes "0", and that value is still sent as the id.
        ApiClient.getGoodDetail(String.valueOf(getIntent().getIntExtra("id", 0)), DETAILS, handler);
    }

    private void show(GoodDetail.DataBean good) {
        List<String> pictures = new ArrayList<>();
        // imgurls is one comma-separated string, and empty pieces are skipped. For example,
        // "a,,b," yields two pictures, and an empty string yields none.
        for (String url : good.getImgurls().split(",")) {
            if (!TextUtils.isEmpty(url)) pictures.add(url);
        }
        banner.setAdapter(new BannerImageAdapter<String>(pictures) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.imageView).load(url).centerCrop().into(holder.imageView);
            }
        });
        tvTitle.setText(good.getName());
        tvTitle2.setText(good.getSubtitle());
        // The price is shown after a yuan sign exactly as the server sends it, with no formatting.
        tvMoney.setText("¥" + good.getPrice());
        tvRelus.setText(good.getRuleinfo());
        // spuinfo is HTML and is rendered by HtmlTextView.
        tvDes.setHtml(good.getSpuinfo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
