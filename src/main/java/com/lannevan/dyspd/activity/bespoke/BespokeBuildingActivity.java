/*
 * Fills the header of the building visit form: the base class calls loadHeader with the id from
 * the intent and hands the reply to showHeader, which expects a BuildingDetailsBean.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.BuildingDetailsBean;
import com.lannevan.dyspd.R;

import app.api.ApiClient;

/**
 * 预约参观楼盘：表头是楼盘的图片、名称和户型解析、案例的数目。
 */
public class BespokeBuildingActivity extends BespokeFormActivity {
    TextView tvName;

    public BespokeBuildingActivity() {
        super(R.layout.activity_bespoke_building, "3", "预约参观楼盘");
    }

    @Override
    protected void loadHeader() {
        ApiClient.getBuildingDetails(id, 10127, handler);
    }

    @Override
    protected void showHeader(Object bean) {
        BuildingDetailsBean.DataBean data = ((BuildingDetailsBean) bean).getData();
        // A reply without data leaves the header as it was laid out.
        if (data == null) return;
        Glide.with(this).load(data.getImg()).into(imgHead);
        tvName.setText(data.getName());
        // Counts 5 and 12 produce 户型解析5户 | 相关案例12个.
        tvType.setText("户型解析" + data.getAnalysiscount() + "户 | 相关案例" + data.getCasecount() + "个");
    }
}
