/*
 * Holds a response listing designers; each DesignerBean carries identity, picture, dlevel, dstyle,
 * dtype, years of work and case pictures, all exposed only through getters.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 设计师列表 (designers).
 */
public class DesignerList extends BaseBean {
    /**
     * Returned as is by getData: null when absent, and the same list object rather than a copy.
     */
    private List<DesignerBean> data;

    public List<DesignerBean> getData() {
        return data;
    }

    public static class DesignerBean {
        private int id;
        private String name;
        private String img;
        private String dlevel;
        private String dstyle;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDlevel() {
            return dlevel;
        }

        public String getDstyle() {
            return dstyle;
        }

        /** 从业年限 and case pictures (as in the search results). */
        private int workingyear;
        /**
         * Reuses the case image type of the search results, so a designer row here and a designer
         * search item share one picture shape; null when no pictures came.
         */
        private List<TotalSearch.CaseimgsBean> caseimgs;

        public int getWorkingyear() {
            return workingyear;
        }

        public List<TotalSearch.CaseimgsBean> getCaseimgs() {
            return caseimgs;
        }

        /** 设计类型 (全案设计, 家装设计, 软装设计). */
        private String dtype;

        public String getDtype() {
            return dtype;
        }
    }
}
