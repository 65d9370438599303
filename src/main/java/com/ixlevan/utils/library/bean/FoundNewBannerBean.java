/*
 * Holds one banner and its coupon: data is a single DataBean, not a list, and the coupon's own
 * fields sit in the sibling class CouponBean.
 */
package com.ixlevan.utils.library.bean;

/**
 * 发现 banner with its coupon.
 */
public class FoundNewBannerBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * isget is 1 when the user has already claimed the coupon.
     */
    public static class DataBean {
        private int id;
        private String img;
        private int isget;
        /**
         * Null when no coupon object is present, so check getCoupon() before calling getEndtime()
         * on it.
         */
        private CouponBean coupon;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsget() {
            return isget;
        }

        public CouponBean getCoupon() {
            return coupon;
        }
    }

    public static class CouponBean {
        /**
         * End time is kept as text, so comparing or formatting it needs parsing first.
         */
        private String endtime;

        public String getEndtime() {
            return endtime;
        }
    }
}
