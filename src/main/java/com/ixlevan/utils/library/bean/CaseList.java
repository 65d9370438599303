/*
 * Reply that holds a list of cases. Each case carries its picture, city, style, area, house type,
 * building name and designer details as text, plus counts. Gson fills each private field from the
 * JSON key of the same name, so a rename silently leaves that field null or 0.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 案例列表 (case list).
 */
public class CaseList extends BaseBean {
    private List<CaseListBean> data;

    public List<CaseListBean> getData() {
        return data;
    }

    /**
     * One case of the list: strings are null and ints 0 when their keys are absent.
     */
    public static class CaseListBean {
        private int id;
        private String name;
        private String img;
        private String cityname;
        private String dstyle;
        /**
         * square and housetype arrive as text, not numbers, so any arithmetic on them needs
         * parsing first.
         */
        private String square;
        private String housetype;
        private String loupanname;
        private String designername;
        private String designerimg;
        private String designerlevel;
        private int totalcount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getCityname() {
            return cityname;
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

        public String getLoupanname() {
            return loupanname;
        }

        public String getDesignername() {
            return designername;
        }

        public String getDesignerimg() {
            return designerimg;
        }

        public String getDesignerlevel() {
            return designerlevel;
        }

        public int getTotalcount() {
            return totalcount;
        }

        /** 收藏数 and whether the user collected it (1). */
        private int collectcount;
        private int favorites;

        public int getCollectcount() {
            return collectcount;
        }

        /**
         * The setters change the item in place, so an adapter can show a new count after a collect
         * action without fetching the list again.
         */
        public void setCollectcount(int collectcount) {
            this.collectcount = collectcount;
        }

        public int getFavorites() {
            return favorites;
        }

        /**
         * Keeps the 1 mark in step with collectcount when the user's collect state changes.
         */
        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }
    }
}
