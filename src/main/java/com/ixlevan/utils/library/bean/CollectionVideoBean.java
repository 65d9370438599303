/*
 * Reply listing the user's collected videos. Each DataBean holds the title, cover image, video
 * url, description, tags and flags, and Gson fills them by key name apart from descX, which is
 * mapped explicitly.
 */
package com.ixlevan.utils.library.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 收藏的视频 (the user's collected videos).
 */
public class CollectionVideoBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * favorite is 1 when collected; descX is the video's description, sent as desc like
     * VideoList.VideoBean's.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String imgurl;
        private String url;
        /**
         * The annotation maps the JSON key desc to this field, so the Java name can change freely.
         * Removing the annotation would leave it null.
         */
        @SerializedName("desc")
        private String descX;
        /**
         * tagName comes from a JSON array of strings and is null when the key is absent.
         */
        private String[] tagName;
        private int favorite;
        private int is_show;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getUrl() {
            return url;
        }

        public String getDescX() {
            return descX;
        }

        public String[] getTagName() {
            return tagName;
        }

        public int getFavorite() {
            return favorite;
        }

        /**
         * Changes the collect mark of the item in place after the user toggles it.
         */
        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        /**
         * is_show can be set but has no getter in this class.
         */
        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }
}
