/*
 * Reply that holds the full case list. Each DataBean adds the picture's height and width and the
 * user's collect state to the usual case text fields. Gson fills fields by their exact names, and
 * a missing key leaves the default.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 案例列表, with image size and the user's favourite mark.
 */
public class CaseListAllBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * favorites is 1 when the user has collected the case; H and W are the image size.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String dstyle;
        private String square;
        private String housetype;
        private String designername;
        private String designerimg;
        private int collectcount;
        private int favorites;
        /**
         * H and W keep their capital names because Gson matches JSON keys exactly. A case without
         * a size reads 0 for both, so a ratio W over H needs a zero check.
         */
        private int H;
        private int W;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDstyle() {
            return dstyle;
        }

        public String getSquare() {
            return square;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getDesignername() {
            return designername;
        }

        public String getDesignerimg() {
            return designerimg;
        }

        public int getCollectcount() {
            return collectcount;
        }

        /**
         * collectcount and favorites are the only mutable fields, so a list item can reflect a
         * collect or uncollect in place.
         */
        public void setCollectcount(int collectcount) {
            this.collectcount = collectcount;
        }

        public int getFavorites() {
            return favorites;
        }

        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }

        public int getH() {
            return H;
        }

        public int getW() {
            return W;
        }
    }
}
