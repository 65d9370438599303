/*
 * Reply whose data is a list of DecorateBean. Every field is read-only, and Gson fills each one
 * from the JSON key of the same name.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Collected articles (listCollectedNews): the column, title, picture, views, shares and date of each.
 */
public class CollDecorate extends BaseBean {
    private List<DecorateBean> data;

    public List<DecorateBean> getData() {
        return data;
    }

    public static class DecorateBean {
        private int id;
        private String title;
        private String img;
        private String cname;
        /**
         * The counts read 0 when missing, and text fields read null.
         */
        private int browsecount;
        private int sharecount;
        /**
         * createtime stays the server's text and is never parsed into a date here.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCname() {
            return cname;
        }

        public int getBrowsecount() {
            return browsecount;
        }

        public int getSharecount() {
            return sharecount;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
