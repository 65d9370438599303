/*
 * Subclass that adds nothing: both constructors pass straight through, so it draws and behaves the
 * same as PagerSlidingTabStrip.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 礼包页用的标签栏，行为同PagerSlidingTabStrip
 */
public class PagerSlidingTabStrip1 extends PagerSlidingTabStrip {

    public PagerSlidingTabStrip1(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
