/*
 * Carries a video listing: a list of VideoBean entries and a list of VideoType categories, both
 * starting out as empty ArrayLists. The two nested types are static, Serializable records read and
 * written through getters and setters. VideoBean adjusts its url when it is read and exposes
 * video_time under two pairs of accessor names. Each type's toString prints its field values, and
 * VideoList's output nests the entries' own output.
 */
package com.ixlevan.utils.library.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频列表
 */

public class VideoList extends BaseBean {
    /**
     * Initialised to an empty list so a fresh object never returns null here; setData swaps the
     * reference, so passing null makes getData return null.
     */
    private List<VideoBean> data = new ArrayList<>();

    public List<VideoBean> getData() {
        return data;
    }

    /**
     * Same rule as data: empty by default, replaced wholesale by setTypeData.
     */
    private List<VideoType> typeData = new ArrayList<>();

    public List<VideoType> getTypeData() {
        return typeData;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<VideoBean> data) {
        this.data = data;
    }

    public void setTypeData(List<VideoType> typeData) {
        this.typeData = typeData;
    }

    /**
     * Relies on List.toString, which calls toString on each element, so VideoBean and VideoType
     * details appear inside the brackets.
     */
    @Override
    public String toString() {
        return "VideoList{" +
                "data=" + data +
                ", typeData=" + typeData +
                '}';
    }

    /**
     * Numeric fields are Integer, not int, so a missing value stays null instead of becoming 0;
     * callers unboxing them must handle null.
     */
    public static class VideoType implements Serializable {
        private Integer id;
        private String name;
        private Integer orderby;
        private String desc;
        private Integer status;
        private Integer isShow;

        public String getDesc() {
            return desc;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsShow() {
            return isShow;
        }

        public String getName() {
            return name;
        }

        public Integer getOrderby() {
            return orderby;
        }

        public Integer getStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderby(Integer orderby) {
            this.orderby = orderby;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "VideoType{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", orderby=" + orderby +
                    ", desc='" + desc + '\'' +
                    ", status=" + status +
                    ", isShow=" + isShow +
                    '}';
        }
    }

    /**
     * All fields are String, String[] or Integer, so serializing a VideoBean needs nothing beyond
     * implementing Serializable.
     */
    public static class VideoBean implements Serializable {
        private Integer id;
        private String tagid;
        private Integer departid;
        private String siteName;
        private String[] tagName;
        private String title;
        private String desc;
        private String url;
        private String imgurl;
        private Integer type;
        private String typeString;
        /**
         * Backs both getVideoTime/setVideoTime and getVideo_time/setVideo_time.
         */
        private String video_time;
        private Integer isShow;
        private Integer videoApiId;
        private String subtitle;
        private Integer status;
        private Integer favorite;//自定义字段-用于显示是否收藏
        private Integer favoriteCount;//自定义字段-收藏数量
        private String collect_count;//采集-收藏数量
        private String share_count;//采集-分享数量

        public String getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public Integer getDepartid() {
            return departid;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getFavorite() {
            return favorite;
        }

        public Integer getFavoriteCount() {
            return favoriteCount;
        }

        public Integer getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public Integer getIsShow() {
            return isShow;
        }

        public String getSiteName() {
            return siteName;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        /**
         * Hands back the stored array itself, so changing its elements changes this bean.
         */
        public String[] getTagName() {
            return tagName;
        }

        public String getTagid() {
            return tagid;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public String getTypeString() {
            return typeString;
        }

        public String getUrl() {
            // A null url, or one already starting with "http" (which includes "https"), is
            // returned unchanged; any other value gets "http:" in front, so a value beginning with
            // "//" becomes an http address.
            return (url == null || url.startsWith("http")) ? url : "http:".concat(url);
        }

        public Integer getVideoApiId() {
            return videoApiId;
        }

        /**
         * Reads the same field as getVideo_time, so the two getters always agree.
         */
        public String getVideoTime() {
            return video_time;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setDepartid(Integer departid) {
            this.departid = departid;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFavorite(Integer favorite) {
            this.favorite = favorite;
        }

        public void setFavoriteCount(Integer favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTagName(String[] tagName) {
            this.tagName = tagName;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeString(String typeString) {
            this.typeString = typeString;
        }

        /**
         * Stores the value exactly as given; the "http:" prefix is added only when getUrl reads
         * it.
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoApiId(Integer videoApiId) {
            this.videoApiId = videoApiId;
        }

        /**
         * Writes the same field as setVideo_time, so whichever of the two setters runs last
         * decides the value.
         */
        public void setVideoTime(String videoTime) {
            this.video_time = videoTime;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        @Override
        public String toString() {
            return "VideoBean{" +
                    "id=" + id +
                    ", tagid='" + tagid + '\'' +
                    ", departid=" + departid +
                    ", siteName='" + siteName + '\'' +
                    ", tagName=" + Arrays.toString(tagName) +
                    ", title='" + title + '\'' +
                    ", desc='" + desc + '\'' +
                    ", url='" + url + '\'' +
                    ", imgurl='" + imgurl + '\'' +
                    ", type=" + type +
                    ", typeString='" + typeString + '\'' +
                    ", videoTime='" + video_time + '\'' +
                    ", isShow=" + isShow +
                    ", videoApiId=" + videoApiId +
                    ", subtitle='" + subtitle + '\'' +
                    ", status=" + status +
                    ", favorite=" + favorite +
                    ", favoriteCount=" + favoriteCount +
                    '}';
        }
    }

}
