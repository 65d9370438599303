/*
 * Fills the header of the same-style decoration form from a case detail reply, requested with the
 * intent's id; showHeader expects a CaseInfoDetailsBean.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.CaseInfoDetailsBean;
import com.lannevan.dyspd.R;

import app.api.ApiClient;

/**
 * 预约同款装修（案例详情页）：表头是案例的封面、名称和风格、户型、面积。
 */
public class BespokeDecorateActivity extends BespokeFormActivity {
    TextView tvName;

    public BespokeDecorateActivity() {
        super(R.layout.activity_bespoke_decorate, "7", "预约同款装修");
    }

    @Override
    protected void loadHeader() {
        ApiClient.getCaseDetails(id, 10130, handler);
    }

    @Override
    protected void showHeader(Object bean) {
        CaseInfoDetailsBean.DataBean data = ((CaseInfoDetailsBean) bean).getData();
        // A reply without data leaves the header unchanged.
        if (data == null) return;
        Glide.with(this).load(data.getImg()).into(imgHead);
        tvName.setText(data.getName());
        // Style, house type and area are joined with bars: X, Y and 90 give X | Y | 90.
        tvType.setText(data.getDstyle() + " | " + data.getHousetype() + " | " + data.getSquare());
    }
}
