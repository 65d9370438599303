/*
 * Dims the text view to 60% opacity while pressed and brings it back to full opacity on release.
 */
package com.ixlevan.utils.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可点击的TextView（确认、提交按钮）：按下时变暗，松开恢复
 */
public class ClickTextView extends TextView {

    public ClickTextView(Context context) {
        super(context);
    }

    public ClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The pressed state is set first by the framework's touch handling; the alpha simply
        // mirrors it.
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
