/*
 * Holds a list of hot cities, each a name and picture; entries can also be built locally from a
 * name alone.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 热门城市 (hot cities).
 */
public class HotCity extends BaseBean {
    private List<HotCityBean> data;

    public List<HotCityBean> getData() {
        return data;
    }

    public static class HotCityBean {
        private String cityname;
        private String img;

        /**
         * Declaring the one-argument constructor drops Java's implicit no-argument one, so this
         * keeps new HotCityBean() available.
         */
        public HotCityBean() {
        }

        /** 本地加入的条目（全国、我的附近），图标由 HotCityAdapter 给出 */
        public HotCityBean(String cityname) {
            // img stays null on entries built this way.
            this.cityname = cityname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getImg() {
            return img;
        }
    }
}
