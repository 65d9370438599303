/*
 * Holds a list of gallery images, each with id, name, picture and a favorites flag.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 图库列表 (gallery images).
 */
public class GalleryList extends BaseBean {
    private List<GalleryBean> data;

    public List<GalleryBean> getData() {
        return data;
    }

    /**
     * favorites is 1 when the user has collected the image.
     */
    public static class GalleryBean {
        private int id;
        private String name;
        private String img;
        private int favorites;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        /**
         * Writes only the field of this object in memory, so a view already showing it must be
         * refreshed to reflect the new value.
         */
        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }
    }
}
