/*
 * Holds a list of buildings for the map, each with id, name, picture, coordinates, stage,
 * constructioncount and casecount.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Buildings on the map.
 */
public class StoreMapList3Bean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * Coordinates are strings and need parsing to numbers before a position can be built;
         * either may be null.
         */
        private String latitude;
        private String longitude;
        private String stage;
        /**
         * Ints read 0 when absent, the same as a real zero.
         */
        private int constructioncount;
        private int casecount;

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

        public int getConstructioncount() {
            return constructioncount;
        }

        public int getCasecount() {
            return casecount;
        }
    }
}
