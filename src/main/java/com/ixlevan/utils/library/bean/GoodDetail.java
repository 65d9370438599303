/*
 * Holds one gift's details as a single DataBean: name, subtitle, price, rule text, HTML
 * description and picture urls.
 */
package com.ixlevan.utils.library.bean;

/**
 * Gift details (getGoodDetail).
 */
public class GoodDetail extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** imgurls: the pictures, comma-separated; spuinfo is HTML. */
    public static class DataBean {
        private String name;
        private String subtitle;
        /**
         * Text, not a number; parse it before any arithmetic.
         */
        private String price;
        private String ruleinfo;
        private String spuinfo;
        /**
         * One string for all pictures, so showing them means splitting on commas, e.g.
         * "a.jpg,b.jpg" gives two entries; a null value holds none.
         */
        private String imgurls;

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPrice() {
            return price;
        }

        public String getRuleinfo() {
            return ruleinfo;
        }

        public String getSpuinfo() {
            return spuinfo;
        }

        public String getImgurls() {
            return imgurls;
        }
    }
}
