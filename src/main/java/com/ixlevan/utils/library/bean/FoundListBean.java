package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 发现 list (products of the new-find page).
 */
public class FoundListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * link, when set, is opened instead of the product details.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String link;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}
