/*
 * Holds a list of the user's messages, each with id, status, content and creation time, where
 * status can be changed in memory.
 */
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
        private String content;
        /**
         * Creation time is kept as text.
         */
        private String createtime;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        /**
         * Writes only the field of this object; nothing else is notified by this call.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
