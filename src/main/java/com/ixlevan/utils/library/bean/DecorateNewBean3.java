/*
 * Holds a response whose data is a list of construction-site rows, each with id, name, picture,
 * stage, district and loupanname, read only through getters.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 工地榜 (construction site ranking).
 */
public class DecorateNewBean3 extends BaseBean {
    /**
     * Stays null until filled; getData hands back this same list, not a copy, so changes made by
     * callers alter the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String stage;
        private String district;
        private String loupanname;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getStage() {
            return stage;
        }

        public String getDistrict() {
            return district;
        }

        public String getLoupanname() {
            return loupanname;
        }
    }
}
