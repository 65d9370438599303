/*
 * Reply whose data is one object of per-kind counts, not a list.
 */
package com.ixlevan.utils.library.bean;

/**
 * Collection counts (getCollectCount): how many things of each kind the user collected.
 */
public class CollNum extends BaseBean {
    /**
     * data is null when the reply carries no data object, so check it before calling the getters.
     */
    private NumBean data;

    public NumBean getData() {
        return data;
    }

    /**
     * Ten independent counters, each 0 when its key is absent from the reply.
     */
    public static class NumBean {
        private int casenum;
        private int designernum;
        private int imgnum;
        private int vrnum;
        private int construcnum;
        private int loupannum;
        private int shopnum;
        private int newsnum;
        private int videonum;
        private int softnum;

        public int getCasenum() {
            return casenum;
        }

        public int getDesignernum() {
            return designernum;
        }

        public int getImgnum() {
            return imgnum;
        }

        public int getVrnum() {
            return vrnum;
        }

        public int getConstrucnum() {
            return construcnum;
        }

        public int getLoupannum() {
            return loupannum;
        }

        public int getShopnum() {
            return shopnum;
        }

        public int getNewsnum() {
            return newsnum;
        }

        public int getVideonum() {
            return videonum;
        }

        public int getSoftnum() {
            return softnum;
        }
    }
}
