/*
 * Moves a floating menu's side buttons between the main button and a fan to its left. Expand and
 * collapse both take the main image's on-screen position plus a quarter of its size, lift it by
 * the status bar height, and animate each button in one shared 200 ms AnimatorSet. Index 0 goes
 * up-left, 1 straight left and 2 down-left, and buttons tagged "0" are skipped. Collapse hides
 * each button and calls onMenuClosed when the set ends. Expand shows the buttons first and calls
 * onMenuOpened, and moveImageTo snaps a view to a point.
 */
package com.lannevan.dyspd.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.util.DensityUtils;

import com.lannevan.dyspd.view.SuspensionButtonView;

import java.util.List;

public class SuspensionAnimator {

    /**
     * 收起
     *
     * @param context
     * @param mSuspensionViews
     * @param mainImg
     * @param listener
     */
    public static void collapseButtons(Activity context, List<ImageView> mSuspensionViews, ImageView mainImg, final SuspensionButtonView.OnMenuStateListener listener) {
        // All buttons share this set. Each pass adds that button's pair and attaches one more
        // listener; the set starts once all are in (a running set ignores start()).
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim = null;
        ObjectAnimator anim1 = null;

        // getLocationOnScreen fills x then y in absolute screen pixels.
        int[] location = new int[2];
        mainImg.getLocationOnScreen(location);

        // Example: a main image at (900, 1500) that is 160 px square, with a 72 px status bar,
        // gives an anchor of (940, 1468).
        int mViewX = location[0] + mainImg.getWidth() / 4;//悬浮窗的横坐标+宽度的四分之一
        int mViewY = location[1] + mainImg.getHeight() / 4 - DensityUtils.getStatusBarHeight(context);//悬浮窗的纵坐标+高度的四分之一

        for (int i = 0; i < mSuspensionViews.size(); i++) {
            final ImageView mi = mSuspensionViews.get(i);
            // A button whose tag is "0" gets no animator or listener; a null tag throws
            // NullPointerException here.
            if (mSuspensionViews.get(i).getTag().toString().equals("0")) {
                continue;
            }
            //扇形展开从左下向上开始左上发散
            if (i == 0) {
                // Offsets are in dp: if dp2px gives 180 px for 60 dp, button 0 slides from (760,
                // 1288) back to the (940, 1468) anchor.
                anim = ObjectAnimator.ofFloat(mi, "y", mViewY - DensityUtils.dp2px(context, 60), mViewY);
                anim1 = ObjectAnimator.ofFloat(mi, "x", mViewX - DensityUtils.dp2px(context, 60), mViewX);
            }
            //扇形展开从左下向上开始左正中央
            if (i == 1) {
                anim = ObjectAnimator.ofFloat(mi, "y", mViewY, mViewY);
                anim1 = ObjectAnimator.ofFloat(mi, "x", mViewX - DensityUtils.dp2px(context, 80), mViewX);
            }
            //扇形展开从左下向上开始左下发散
            if (i == 2) {
                anim = ObjectAnimator.ofFloat(mi, "y", mViewY + DensityUtils.dp2px(context, 60), mViewY);
                anim1 = ObjectAnimator.ofFloat(mi, "x", mViewX - DensityUtils.dp2px(context, 60), mViewX);
            }
            set.playTogether(anim1, anim);
            // The duration is set on the whole set and applies to every child animator.
            set.setDuration(200);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // mi is captured per pass, so each listener hides its own button; with three
                    // buttons, onMenuClosed is called three times at the end.
                    mi.setVisibility(View.GONE);
                    listener.onMenuClosed();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // If every button is tagged "0", the set is empty and has no listener, so nothing moves
        // and no callback fires.
        set.start();

    }

    /**
     * 恢复原位
     *
     * @param img
     * @param x
     * @param y
     */
    public static void moveImageTo(ImageView img, int x, int y) {
        // Start and end values are equal and the duration is 0, so the image jumps straight to (x,
        // y).
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(img, "x", x, x),
                ObjectAnimator.ofFloat(img, "y", y, y)
        );
        set.setDuration(0);
        set.start();
    }

    /**
     * 展开
     *
     * @param context
     * @param mSuspensionViews
     * @param mainImg
     * @param listener
     */
    public static void expandButtons(Activity context, List<ImageView> mSuspensionViews, ImageView mainImg, final SuspensionButtonView.OnMenuStateListener listener) {
        // A separate set from collapse, built the same way with the start and end points swapped.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim = null;
        ObjectAnimator anim2 = null;

        int[] location = new int[2];
        mainImg.getLocationOnScreen(location);

        int mViewX = location[0] + mainImg.getWidth() / 4;//悬浮窗的横坐标+宽度的四分之一
        int mViewY = location[1] + mainImg.getHeight() / 4 - DensityUtils.getStatusBarHeight(context);//悬浮窗的纵坐标+高度的四分之一

        for (int i = 0; i < mSuspensionViews.size(); i++) {
            ImageView mi = mSuspensionViews.get(i);
            if (mSuspensionViews.get(i).getTag().toString().equals("0")) {
                continue;
            }

            //扇形展开从左下向上开始左上发散
            if (i == 0) {
                // Made visible before the set starts, so the button is seen travelling outward.
                mi.setVisibility(View.VISIBLE);
                anim = ObjectAnimator.ofFloat(mi, "y", mViewY, mViewY - DensityUtils.dp2px(context, 60));
                anim2 = ObjectAnimator.ofFloat(mi, "x", mViewX, mViewX - DensityUtils.dp2px(context, 60));

            }
            //扇形展开从左下向上开始左正中央
            if (i == 1) {
                mi.setVisibility(View.VISIBLE);
                anim = ObjectAnimator.ofFloat(mi, "y", mViewY, mViewY);
                anim2 = ObjectAnimator.ofFloat(mi, "x", mViewX, mViewX - DensityUtils.dp2px(context, 80));

            }
            //扇形展开从左下向上开始左下发散
            if (i == 2) {
                mi.setVisibility(View.VISIBLE);
                anim = ObjectAnimator.ofFloat(mi, "y", mViewY, mViewY + DensityUtils.dp2px(context, 60));
                anim2 = ObjectAnimator.ofFloat(mi, "x", mViewX, mViewX - DensityUtils.dp2px(context, 60));

            }

            set.playTogether(anim2, anim);

            set.setDuration(200);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs once per attached listener, so there is one onMenuOpened call per
                    // animated button.
                    listener.onMenuOpened();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
        set.start();
    }


}
