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
        private String name;

        public String getName() {
            return name;
        }
    }
}
