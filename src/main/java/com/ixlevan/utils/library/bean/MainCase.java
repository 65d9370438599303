package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 案例风格 (case styles for the home tab bar).
 */
public class MainCase extends BaseBean {
    private List<MainCaseBean> data;

    public List<MainCaseBean> getData() {
        return data;
    }

    public static class MainCaseBean {
        private String style;

        public String getStyle() {
            return style;
        }
    }
}
