/*
 * Holds a list of gifts, each with id, name, picture and price, exposed through getters only.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 礼品列表 (gifts that vouchers buy).
 */
public class GiftData extends BaseBean {
    private List<GiftDataBean> data;

    public List<GiftDataBean> getData() {
        return data;
    }

    public static class GiftDataBean {
        private int id;
        private String name;
        private String img;
        /**
         * Price is text, not a number; code that adds or compares prices must parse it and handle
         * null.
         */
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }
    }
}
