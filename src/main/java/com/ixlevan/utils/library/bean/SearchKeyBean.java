/*
 * Holds a list of search keywords, each carrying only its keyword text.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 搜索关键词 (search keywords).
 */
public class SearchKeyBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * keyword is null when absent.
     */
    public static class DataBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
