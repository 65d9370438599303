/*
 * Holds a reply that lists VR rooms: data is the list, and each VrBean carries an id, name, image,
 * detail link, style and house type. The classes have only getters, so nothing here changes the
 * values once they are set.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * VR 列表 (VR rooms).
 */
public class VrList extends BaseBean {
    private List<VrBean> data;

    public List<VrBean> getData() {
        return data;
    }

    public static class VrBean {
        private int id;
        private String name;
        private String img;
        private String detailurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDetailurl() {
            return detailurl;
        }

        /** 风格 and 户型. */
        private String dstyle;
        private String housetype;

        public String getDstyle() {
            return dstyle;
        }

        public String getHousetype() {
            return housetype;
        }
    }
}
