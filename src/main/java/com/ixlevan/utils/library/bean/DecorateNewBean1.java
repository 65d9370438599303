/*
 * Reply for the case ranking. data is a list of DataBean, each with the case's name and picture,
 * its designer's name and picture, house type, style and a recommendation text.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 案例榜 (case ranking).
 */
public class DecorateNewBean1 extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * tuijianliyou: the reason it is recommended.
     */
    public static class DataBean {
        /**
         * id is the case's id. Every field is read-only and is filled by Gson by key name.
         */
        private int id;
        private String name;
        private String img;
        /**
         * The designer's name and picture sit flat in the case, not in a nested object.
         */
        private String designername;
        private String designerimg;
        private String housetype;
        private String dstyle;
        private String tuijianliyou;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDesignername() {
            return designername;
        }

        public String getDesignerimg() {
            return designerimg;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getDstyle() {
            return dstyle;
        }

        public String getTuijianliyou() {
            return tuijianliyou;
        }
    }
}
