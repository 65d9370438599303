/*
 * Holds a list of construction sites for the map; each row adds coordinates and square to the site
 * fields of DecorateNewBean3.DataBean.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Construction sites on the map.
 */
public class StoreMapList2Bean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * Both coordinates are strings and must be parsed before use, so a null or unparsable pair
         * has to be handled before the site can be placed.
         */
        private String latitude;
        private String longitude;
        /**
         * Stage is kept as text rather than a numeric code.
         */
        private String stage;
        private String district;
        private String loupanname;
        /**
         * Area as text, null when absent.
         */
        private String square;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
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

        public String getSquare() {
            return square;
        }
    }
}
