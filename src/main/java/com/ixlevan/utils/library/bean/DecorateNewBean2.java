/*
 * Reply for the designer ranking. data is a list of designers, each with level, style, a
 * recommendation text and a list of case images filled from nested JSON objects.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 设计师榜 (designer ranking).
 */
public class DecorateNewBean2 extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ranked designer. Text fields are null when absent.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String dlevel;
        private String style;
        private String tuijianliyou;
        /**
         * caseimgs is null when the key is absent. Each entry wraps one string, so callers read
         * the image through getCommonvalue on each entry.
         */
        private List<CaseimgsBean> caseimgs;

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

        public String getStyle() {
            return style;
        }

        public String getTuijianliyou() {
            return tuijianliyou;
        }

        public List<CaseimgsBean> getCaseimgs() {
            return caseimgs;
        }

        /**
         * One case image of the designer; commonvalue is its url.
         */
        public static class CaseimgsBean {
            private String commonvalue;

            public String getCommonvalue() {
                return commonvalue;
            }
        }
    }
}
