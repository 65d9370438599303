/*
 * Fills the 预约参观体验店 form's header from the shop-details service: the constructor gives the base
 * form its layout, the code "1" and the title; loadHeader asks for shop id with reply code 10129;
 * showHeader reads the reply as a ShopDetailsBean.
 */
package com.lannevan.dyspd.activity.bespoke;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlevan.utils.library.bean.ShopDetailsBean;
import com.lannevan.dyspd.R;

import app.api.ApiClient;

/**
 * 预约参观体验店：表头是门店的图片、名称和地址。
 */
public class BespokeNearActivity extends BespokeFormActivity {
    TextView tvName;

    public BespokeNearActivity() {
        super(R.layout.activity_bespoke_near, "1", "预约参观体验店");
    }

    @Override
    protected void loadHeader() {
        ApiClient.getShopDetails(id, 10129, handler);
    }

    @Override
    protected void showHeader(Object bean) {
        ShopDetailsBean.DataBean data = ((ShopDetailsBean) bean).getData();
        // A reply with no data leaves the header unchanged.
        if (data == null) return;
        Glide.with(this).load(data.getImg()).into(imgHead);
        tvName.setText(data.getName());
        tvType.setText(data.getShopaddr());
    }
}
