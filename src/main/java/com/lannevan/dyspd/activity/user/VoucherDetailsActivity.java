/*
 * Voucher details. onCreate requests the voucher named by the int extra "id", or 0 when the extra
 * is missing. The reply, routed through ReplyHandler, goes to show, which fills the fields and
 * keeps the gift's spu id. The details button opens that gift using the kept id.
 */
package com.lannevan.dyspd.activity.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.VoucherDetails;
import com.lannevan.dyspd.R;

import app.api.ApiClient;

/**
 * 礼品券详情（extra id，礼包页礼品券的行）：礼品的图、名称和原价，领取人、手机号、状态和领取时间
 * （api/app/gift/getdetail）；“查看详情”打开这件礼品（GoodDetailsActivity）。
 */
public class VoucherDetailsActivity extends BaseActivity {
    private static final int DETAILS = 10033;
    /** The voucher states 1 to 4, named as the gift page's state tabs name them. */
    private static final String[] STATES = {"", "待发放", "已发放", "已使用", "已失效"};

    ImageView imgHead;
    TextView tvName;
    TextView tvOldMoney;
    TextView tvDetails;
    TextView tvUser;
    TextView tvMobile;
    TextView tvStatus;
    TextView tvTime;

    /**
     * Set only in show, so it stays 0 until the reply has arrived.
     */
    private int goodId;

    private final Handler handler = ReplyHandler.of(DETAILS, (VoucherDetails reply) -> show(reply.getData()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_details);
        ButterKnife.bind(this);
        // Strikes through the original price.
        tvOldMoney.setPaintFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ApiClient.getVoucherDetails(String.valueOf(getIntent().getIntExtra("id", 0)), DETAILS, handler);
    }

    private void show(VoucherDetails.DataBean voucher) {
        goodId = voucher.getSpuid();
        Glide.with(this).load(voucher.getImg()).centerCrop().into(imgHead);
        tvName.setText(voucher.getSpuname());
        tvOldMoney.setText("¥" + voucher.getPrice());
        tvUser.setText(voucher.getName());
        tvMobile.setText(voucher.getMobile());
        // The status is used directly as an index into STATES, so only 1 to 4 have names and 0
        // gives an empty label.
        tvStatus.setText(STATES[voucher.getStatus()]);
        tvTime.setText(voucher.getCreatetime());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_details:
                startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("id", goodId));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
    }
}
