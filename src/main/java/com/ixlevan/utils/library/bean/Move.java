/*
 * Wraps a single MoveBean holding an id, an image string, a url string and a push id. Each class
 * has a toString, and the outer one nests the inner text inside its own. Only the inner MoveBean
 * is declared Serializable here.
 */
package com.ixlevan.utils.library.bean;

import java.io.Serializable;

public class Move extends BaseBean{
    private MoveBean data;

    public void setData(MoveBean data) {
        this.data = data;
    }

    public MoveBean getData() {
        return data;
    }

    /**
     * Serializable so an instance can be written through Java serialization; all four fields are
     * included, since none is transient.
     */
    public static class MoveBean implements Serializable{
        private int id;
        private String img;
        private String url;
        private int pushId;

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPushId(int pushId) {
            this.pushId = pushId;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public int getPushId() {
            return pushId;
        }

        @Override
        public String toString() {
            return "MoveBean{" +
                    "id=" + id +
                    ", img='" + img + '\'' +
                    ", url='" + url + '\'' +
                    ", pushId=" + pushId +
                    '}';
        }
    }

    @Override
    public String toString() {
        // String concatenation prints "null" when data is unset; otherwise it calls
        // MoveBean.toString.
        return "Move{" +
                "data=" + data +
                '}';
    }
}
