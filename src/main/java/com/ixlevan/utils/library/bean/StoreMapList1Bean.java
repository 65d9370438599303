/*
 * Holds a list of stores for the map, each with id, name, picture, latitude and longitude, and
 * counts of cases and designers.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Stores on the map.
 */
public class StoreMapList1Bean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * Coordinates are text; placing a marker needs both parsed to numbers, e.g. "31.2" to
         * 31.2, and a null or unparsable value must be handled first.
         */
        private String latitude;
        private String longitude;
        private int casecount;
        private int designercount;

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

        public int getCasecount() {
            return casecount;
        }

        public int getDesignercount() {
            return designercount;
        }
    }
}
