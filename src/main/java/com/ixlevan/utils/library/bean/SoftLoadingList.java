/*
 * Holds a list of cases, each with id, name, picture, dstyle, house type and square, all read
 * through getters.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 软装 cases (listSoftLoadingCases, listUserSoftCases).
 */
public class SoftLoadingList extends BaseBean {
    /**
     * Returned as is: null when no list came, and shared with callers rather than copied.
     */
    private List<SoftBean> data;

    public List<SoftBean> getData() {
        return data;
    }

    public static class SoftBean {
        private int id;
        private String name;
        private String img;
        private String dstyle;
        private String housetype;
        /**
         * Kept as text; parse before any arithmetic, and expect null when absent.
         */
        private String square;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDstyle() {
            return dstyle;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getSquare() {
            return square;
        }
    }
}
