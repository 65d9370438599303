/*
 * Holds the filter options as a tree: top-level ScreeningBean groups hold their options in list,
 * each option is the same type, and check records the chosen one. Unlike most rows here, every
 * field but img has a setter, so entries can be built or changed in code.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 筛选条件 (filter options).
 */
public class Screening extends BaseBean {
    private List<ScreeningBean> data;

    public List<ScreeningBean> getData() {
        return data;
    }

    /**
     * dtype is the kind of filter (1 area, 4 space, 5 style, 97-99 sort); list holds the options
     * of a group; check marks the chosen one.
     */
    public static class ScreeningBean {
        private int id;
        private String name;
        private String img;
        /**
         * False by default, so nothing is chosen until setCheck(true) is called.
         */
        private boolean check;
        private int dtype;
        /**
         * Null for an entry with no sub-options; a group's options are read and replaced through
         * getList and setList.
         */
        private List<ScreeningBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getDtype() {
            return dtype;
        }

        public void setDtype(int dtype) {
            this.dtype = dtype;
        }

        public List<ScreeningBean> getList() {
            return list;
        }

        public void setList(List<ScreeningBean> list) {
            this.list = list;
        }
    }
}
