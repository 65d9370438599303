/*
 * Holds a list of stores, each with id, name, picture, casecount, constructcount and a telphone
 * number.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 体验店列表 (stores).
 */
public class NearList extends BaseBean {
    private List<NearBean> data;

    public List<NearBean> getData() {
        return data;
    }

    public static class NearBean {
        private int id;
        private String name;
        private String img;
        /**
         * Counts are ints, so a missing value reads as 0, the same as a true zero.
         */
        private int casecount;
        private int constructcount;
        /**
         * Kept as text, so leading zeros and symbols survive; null when absent.
         */
        private String telphone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getCasecount() {
            return casecount;
        }

        public int getConstructcount() {
            return constructcount;
        }

        public String getTelphone() {
            return telphone;
        }
    }
}
