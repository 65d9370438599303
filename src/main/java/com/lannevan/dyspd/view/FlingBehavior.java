/*
 * AppBarLayout behavior that stops a non-touch nested scroll when a pre-scroll arrives while the
 * app bar is fully expanded. When a finger goes down, it also aborts the behavior's fling
 * scroller, read through reflection. Unlike FixAppBarLayoutBehavior, it does not check for the
 * collapsed edge and does not override onNestedScroll.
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

public class FlingBehavior extends AppBarLayout.Behavior {
    private static final int FLING_TYPE = 3;


    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean flinging;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH; an offset of 0 means the bar is fully expanded.
        if (type == 1) {
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }


        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A null result, when the field cannot be read, leaves the scroller untouched.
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
            // Two superclasses up from the runtime class; this holds only when the runtime class
            // is FlingBehavior itself. Errors are caught and give null.
            Field field = target.getClass().getSuperclass().getSuperclass().getDeclaredField(filedName);
            field.setAccessible(true);
            o = field.get(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;

    }
}
