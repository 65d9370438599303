/*
 * Holds a list of help entries, each a numeric commonid paired with its text commonvalue.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 帮助 (help entries).
 */
public class Help extends BaseBean {
    private List<HelpBean> data;

    public List<HelpBean> getData() {
        return data;
    }

    public static class HelpBean {
        /**
         * Reads 0 when absent, as any unset int field does.
         */
        private int commonid;
        private String commonvalue;

        public int getCommonid() {
            return commonid;
        }

        public String getCommonvalue() {
            return commonvalue;
        }
    }
}
