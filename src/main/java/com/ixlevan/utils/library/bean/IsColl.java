package com.ixlevan.utils.library.bean;

/**
 * Whether the user has collected an item and follows its designer.
 */
public class IsColl extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * 1 means yes.
     */
    public static class DataBean {
        private int iscollect;
        private int isfollow;

        public int getIscollect() {
            return iscollect;
        }

        public int getIsfollow() {
            return isfollow;
        }
    }
}
