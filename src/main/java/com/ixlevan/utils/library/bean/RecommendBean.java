/*
 * Holds a list of DataBean entries with name and startTime, and both levels override toString so a
 * whole response can be printed in one call. The outer toString embeds the list, and a standard
 * List renders each entry through DataBean.toString. Apart from Type, which starts at 1, every
 * field keeps its Java default until set.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

@SuppressWarnings("all")
public class RecommendBean extends BaseBean {
    private List<DataBean> data;
    private String name;
    private String startTime;

    public List<DataBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Prints startTime first, then name, then data; a null list prints as "null" rather than
        // failing.
        return "RecommendBean{" +
                "startTime='" + startTime + '\'' +
                ", name='" + name + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Entry with thirteen fields mixing ints and strings; its getters and setters pass values
     * through unchanged.
     */
    public static class DataBean {

        private String cityname;
        private int designerid;
        private String dstyle;
        /**
         * H and W use capitalised names, so their accessors are getH/setH and getW/setW; both are
         * plain ints that read 0 until set.
         */
        private int H;
        private String housetype;
        private int id;
        private String img;
        private String loupanname;
        private String name;
        /**
         * Kept as a String, not a number, so any arithmetic on it requires parsing first.
         */
        private String square;
        private String station;
        /**
         * Initialised to 1 rather than 0, so an entry whose setType is never called still reports
         * 1, and a caller that branches on getType sees 1 by default.
         */
        private int Type = 1;
        private int W;
        public String getCityname() {
            return cityname;
        }

        public int getDesignerid() {
            return designerid;
        }

        public String getDstyle() {
            return dstyle;
        }

        public int getH() {
            return H;
        }

        public String getHousetype() {
            return housetype;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLoupanname() {
            return loupanname;
        }

        public String getName() {
            return name;
        }

        public String getSquare() {
            return square;
        }

        public String getStation() {
            return station;
        }

        public int getType() {
            return Type;
        }

        public int getW() {
            return W;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setDesignerid(int designerid) {
            this.designerid = designerid;
        }

        public void setDstyle(String dstyle) {
            this.dstyle = dstyle;
        }

        public void setH(int H) {
            this.H = H;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLoupanname(String loupanname) {
            this.loupanname = loupanname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSquare(String square) {
            this.square = square;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setW(int W) {
            this.W = W;
        }

        @Override
        public String toString() {
            // Lists fields in its own order rather than declaration order and leaves out station,
            // so a station value never appears in this text. A field added to the class appears
            // here only if it is also appended to this string.
            return "DataBean{" +
                    "id=" + id +
                    ", Type=" + Type +
                    ", W=" + W +
                    ", H=" + H +
                    ", housetype='" + housetype + '\'' +
                    ", dstyle='" + dstyle + '\'' +
                    ", cityname='" + cityname + '\'' +
                    ", designerid=" + designerid +
                    ", img='" + img + '\'' +
                    ", name='" + name + '\'' +
                    ", square='" + square + '\'' +
                    ", loupanname='" + loupanname + '\'' +
                    '}';
        }
    }
}
