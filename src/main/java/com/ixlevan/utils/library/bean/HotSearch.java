/*
 * Holds a list of hot search words; each entry carries only its text in commonvalue.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Hot search words (getHotSearch, getHotSearchList).
 */
public class HotSearch extends BaseBean {
    /**
     * Null until filled, and returned without copying.
     */
    private List<HotSearchBean> data;

    public List<HotSearchBean> getData() {
        return data;
    }

    public static class HotSearchBean {
        private String commonvalue;

        public String getCommonvalue() {
            return commonvalue;
        }
    }
}
