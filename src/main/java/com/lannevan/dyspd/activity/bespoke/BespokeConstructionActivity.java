/*
 * Fills the header of the site visit form from a construction-site detail reply, requested with
 * the intent's id; showHeader expects a ContrucDetailsBean.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.ContrucDetailsBean;
import com.lannevan.dyspd.R;

import app.api.ApiClient;

/**
 * 预约参观工地：表头是工地的图片、名称、施工阶段和楼盘、户型、面积。
 */
public class BespokeConstructionActivity extends BespokeFormActivity {
    TextView tvTitle;
    TextView tvDes;

    public BespokeConstructionActivity() {
        super(R.layout.activity_bespoke_construction, "4", "预约参观工地");
    }

    @Override
    protected void loadHeader() {
        ApiClient.getConstructionDetails(id, 10128, handler);
    }

    @Override
    protected void showHeader(Object bean) {
        ContrucDetailsBean.DataBean data = ((ContrucDetailsBean) bean).getData();
        // A reply without data leaves the header unchanged.
        if (data == null) return;
        Glide.with(this).load(data.getImg()).into(imgHead);
        tvTitle.setText(data.getName());
        tvType.setText(data.getStage());
        // Joins building, house type and area with a middle dot: A, B and 90 give A · B · 90.
        tvDes.setText(data.getLoupanname() + " · " + data.getHousetype() + " · " + data.getSquare());
    }
}
