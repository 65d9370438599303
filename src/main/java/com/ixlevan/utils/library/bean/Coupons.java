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

    /**
     * One coupon of the user: id is its code, endtime the last day it can be used.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String endtime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
