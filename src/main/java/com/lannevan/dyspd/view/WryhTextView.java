/*
 * TextView subclass that adds no behavior and only passes the three standard constructor forms
 * through, so it can be built in code, from XML, or with a default style attribute.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class WryhTextView extends TextView {
    public WryhTextView(Context context) {
        super(context);
    }

    public WryhTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WryhTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
