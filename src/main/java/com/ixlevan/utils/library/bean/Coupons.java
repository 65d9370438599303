package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 优惠券列表 (the user's coupons).
 */
public class Coupons extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
