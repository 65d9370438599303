/*
 * Passes a fixed corner value of 6 to the library's rounded image view. The one-argument
 * constructor delegates with null attributes.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlevan.utils.library.view.OvalImage2Views;

/**
 * 圆角图片：四个角按 6dp 裁剪
 */
public class OvalImageView extends OvalImage2Views {

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 6);
    }
}
