package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 消息列表 (the user's messages).
 */
public class News extends BaseBean {
    private List<NewsBean> data;

    public List<NewsBean> getData() {
        return data;
    }

    /**
     * status is set to 1 on the message the user opened.
     */
    public static class NewsBean {
        private int id;
        private int status;

        public int getId() {
            return id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
