/*
 * ViewPager whose swiping can be switched off, and which keeps its parents from stealing touches
 * that land in the middle of its width. onMeasure stores the measured width, and
 * dispatchTouchEvent uses it to find the middle band.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 重写ViewPager
 *
 */
public class CustomViewPager extends ViewPager {

    private boolean scanScrollEnabled = true;
    /**
     * Width from the last onMeasure; while it is still 0, the band check in dispatchTouchEvent is
     * never true.
     */
    private int screenWidth;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Example: width 1080 gives a band from 135 to 945. rawX is a screen coordinate, so it
        // lines up with the band only when the pager starts at the left edge of the screen.
        if (ev.getRawX() > (screenWidth / 8) &&
                ev.getRawX() < (screenWidth * 7 / 8)) {
            // Stops every ancestor from intercepting the rest of this gesture; touches near the
            // edges stay open to the parent.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置是否能滑动
     *
     * @param isCanScroll 是否能滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this.scanScrollEnabled = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, the pager never intercepts and never handles touches, so swipes cannot
        // change the page; setCurrentItem still works.
        return scanScrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scanScrollEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = View.MeasureSpec.getSize(widthMeasureSpec);   // 这个拿当前宽
    }
}
