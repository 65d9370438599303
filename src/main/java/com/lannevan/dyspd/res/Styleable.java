/*
 * Exposes the generated TagsLayout attribute array under a fixed name for the custom views.
 */
package com.lannevan.dyspd.res;

import com.lannevan.dyspd.R;

/**
 * 自定义控件的属性数组（见 res/values/attrs_views.xml）
 */
public final class Styleable {

    /**
     * TagsLayout：0 = 水平间距，1 = 垂直间距
     */
    public static final int[] TagsLayout = R.styleable.TagsLayout;

    private Styleable() {
    }
}
