/*
 * Reply listing construction sites. Each ConstructionBean holds its id, name, picture, building
 * name, stage, area and district, filled by Gson from keys of the same names.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 工地列表 (construction sites).
 */
public class ConstructionList extends BaseBean {
    private List<ConstructionBean> data;

    public List<ConstructionBean> getData() {
        return data;
    }

    public static class ConstructionBean {
        private int id;
        private String name;
        private String img;
        private String loupanname;
        /**
         * stage, square and district are kept as the server's text.
         */
        private String stage;
        private String square;
        private String district;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getLoupanname() {
            return loupanname;
        }

        public String getStage() {
            return stage;
        }

        public String getSquare() {
            return square;
        }

        public String getDistrict() {
            return district;
        }
    }
}
