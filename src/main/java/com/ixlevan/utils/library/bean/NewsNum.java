package com.ixlevan.utils.library.bean;

/**
 * Message count (getMessageCount): the unread messages of each kind.
 */
public class NewsNum extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Unread 通知 (kind 1), 活动 (kind 2) and 动态 (kind 3). */
    public static class DataBean {
        private int sign;
        private int activity;
        private int dynamic;

        public int getSign() {
            return sign;
        }

        public int getActivity() {
            return activity;
        }

        public int getDynamic() {
            return dynamic;
        }
    }
}
