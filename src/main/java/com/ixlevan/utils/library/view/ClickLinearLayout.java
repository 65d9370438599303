/*
 * Dims the layout to 60% opacity while it is pressed and restores full opacity when released.
 */
package com.ixlevan.utils.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可点击的LinearLayout：按下时变暗，松开恢复
 */
public class ClickLinearLayout extends LinearLayout {

    public ClickLinearLayout(Context context) {
        super(context);
    }

    public ClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The framework calls setPressed as the touch state changes, so the alpha follows each
        // press.
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
