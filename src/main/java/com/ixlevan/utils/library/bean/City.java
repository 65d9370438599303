/*
 * Reply with the cities to choose from. data is a list of CityList, each with an id, a display
 * name, a grouping letter and coordinates.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 城市列表 (cities to choose from).
 */
public class City extends BaseBean {
    private List<CityList> data;

    public List<CityList> getData() {
        return data;
    }

    public static class CityList {
        private int id;
        private String name;
        /** 首字母（拼音），城市列表按它分组 */
        private String letter;
        /**
         * lat and lng are doubles taken straight from the reply and read 0.0 when absent.
         */
        private double lat;
        private double lng;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLetter() {
            return letter;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
