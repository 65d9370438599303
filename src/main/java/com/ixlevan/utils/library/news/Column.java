/*
 * Holds a reply of column articles: data is the list, and each Article carries id, title,
 * subtitle, category name, image and content, all read through getters only.
 */
package com.ixlevan.utils.library.news;

import com.ixlevan.utils.library.bean.BaseBean;
import java.util.List;

/**
 * 专栏文章 (column articles).
 */
public class Column extends BaseBean {
    /**
     * getData hands back this same list object, so a caller that changes it changes the bean's
     * data.
     */
    private List<Article> data;

    public List<Article> getData() {
        return data;
    }

    /**
     * cname is the category name, e.g. 装修前 / 装修中.
     */
    public static class Article {
        private int id;
        private String title;
        private String subtitle;
        private String cname;
        private String img;
        private String content;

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

        public String getContent() {
            return content;
        }
    }
}
