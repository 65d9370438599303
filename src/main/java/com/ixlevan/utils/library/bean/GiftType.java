package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Gift types (listGiftTypes): the classes the gifts are listed by (cid).
 */
public class GiftType extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
