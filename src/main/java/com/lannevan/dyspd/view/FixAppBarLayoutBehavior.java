/*
 * AppBarLayout behavior that ends non-touch (fling) nested scrolling once the app bar is fully
 * expanded or fully collapsed. It also stops the behavior's own fling scroller as soon as a finger
 * goes down. The scroller is read through reflection from a private field of a class two levels
 * up. Touch-driven scrolls (type 0) pass straight to the superclass.
 */
package com.lannevan.dyspd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 非触摸(fling)滑动到达顶部或底部时停止嵌套滑动
    private void stopNestedScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH.
        if (type == 1) {
            int offset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -totalScrollRange means fully collapsed. Example:
            // with a range of 400, an offset of -400 and dy 20, the fling is stopped; dy -20 at
            // offset 0 is stopped as well.
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {

        //type为1表示非触摸的fling滑动
        if (type == 1) {
            // Checked before super: a fling that starts while the bar is fully expanded is
            // stopped, whatever its direction.
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        // Run after super so the offset already includes what this step consumed; a fling that
        // reaches an edge here stops at once.
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // Uses dyUnconsumed, the part of the scroll the target could not take.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }
    


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getSuperField returns null if the field cannot be read, and then nothing is aborted.
            Object scroller = getSuperField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private Object getSuperField(Object target, String filedName) {
        Object o = null;
        try {
            // Walks exactly two superclasses up from the runtime class, so a subclass of this
            // behavior would search the wrong class. A missing or renamed field is caught and
            // yields null.
            Field field = target.getClass().getSuperclass().getSuperclass().getDeclaredField(filedName);
            field.setAccessible(true);
            o = field.get(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }
}
