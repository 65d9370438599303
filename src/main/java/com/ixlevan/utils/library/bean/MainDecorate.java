/*
 * Holds a list of articles, each with id, title, subtitle, column name and picture, read through
 * getters.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Articles (getHomeNews, listNews, listNewBuildings).
 */
public class MainDecorate extends BaseBean {
    /**
     * getData returns this field itself: null when no list came, and callers that change the list
     * change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** An article: cname is its column (装修前 / 装修中 / 装修后). */
    public static class DataBean {
        private int id;
        private String title;
        private String subtitle;
        private String cname;
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCname() {
            return cname;
        }

        public String getImg() {
            return img;
        }
    }
}
