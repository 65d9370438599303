package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 设计师列表 (designers).
 */
public class DesignerList extends BaseBean {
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
    }
}
