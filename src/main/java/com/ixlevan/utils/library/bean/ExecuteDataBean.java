/*
 * Holds a list of compound suggestions, each with name, city, district and detailed address as
 * separate strings read by getters.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 小区 (compound) suggestions for an address.
 */
public class ExecuteDataBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Any of the four strings is null when its value is absent, so joining them into one address
     * line needs null checks.
     */
    public static class DataBean {
        private String name;
        private String cityName;
        private String districtName;
        private String detailedAddress;

        public String getName() {
            return name;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }
    }
}
