/*
 * Holds share records in three levels: a list of ShareYear, each holding ShareDay entries, each
 * holding ShareData records. Both outer levels name their child list list, with different element
 * types.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 分享记录 (share records) by year and day.
 */
public class ShareList extends BaseBean {
    private List<ShareYear> data;

    public List<ShareYear> getData() {
        return data;
    }

    public static class ShareYear {
        /**
         * Year is kept as text; any inner list is null when absent, so walk each level with null
         * checks.
         */
        private String dateyear;
        private List<ShareDay> list;

        public String getDateyear() {
            return dateyear;
        }

        public List<ShareDay> getList() {
            return list;
        }
    }

    public static class ShareDay {
        private String dateday;
        private List<ShareData> list;

        public String getDateday() {
            return dateday;
        }

        public List<ShareData> getList() {
            return list;
        }
    }

    /**
     * One share: its type, name, title and hour, all as text.
     */
    public static class ShareData {
        private String sharetype;
        private String sharename;
        private String sharetitle;
        private String datehour;

        public String getSharetype() {
            return sharetype;
        }

        public String getSharename() {
            return sharename;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public String getDatehour() {
            return datehour;
        }
    }
}
