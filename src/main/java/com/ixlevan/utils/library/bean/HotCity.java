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

        public String getCityname() {
            return cityname;
        }

        public String getImg() {
            return img;
        }
    }
}
