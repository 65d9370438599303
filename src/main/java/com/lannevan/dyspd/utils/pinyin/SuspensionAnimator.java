/*
 * Moves up to three mini ImageViews between the FAB and their fanned-out places with x/y
 * ObjectAnimators. Both animating methods compute one anchor from the FAB's screen position, plus
 * a quarter of its width and height, minus the status bar height. The list index picks each
 * button's offset from the anchor: 0 goes up-left by 60dp, 1 goes left by 80dp, 2 goes down-left
 * by 60dp. expandButtons moves the buttons back onto the anchor and hides them; collapseButtons
 * shows them and moves them out. moveImageTo places a view at once.
 */
package com.lannevan.dyspd.utils.pinyin;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.util.DensityUtils;

import com.lannevan.dyspd.view.SuspensionButtonDetails;

import java.util.List;

public class SuspensionAnimator {
    /**
     * 将迷你按钮从展开位置移回FAB按钮处并隐藏
     * @param imageViews 三个复合迷你按钮
     * @param mainImageView FAB按钮
     * @param callback 动画结束回调
     */
    public static void expandButtons(Activity activity, final List<ImageView> imageViews, ImageView mainImageView, final SuspensionButtonDetails.AnimationCallback callback) {

        // One AnimatorSet is shared by every loop pass; each pass sets its animators, starts the
        // set and adds another listener.
        AnimatorSet animatorSet = new AnimatorSet();

        int[] position = new int[2];
        mainImageView.getLocationOnScreen(position);
        // Example: FAB at screen (900, 1600), size 160x160, status bar 60 px gives the anchor x =
        // 940, y = 1580.
        final int x = position[0]+mainImageView.getWidth()/4;
        final int y = position[1]+mainImageView.getHeight()/4- DensityUtils.getStatusBarHeight(activity);

        ObjectAnimator yAnimator=null;
        ObjectAnimator xAnimator=null;
        for (int i=0;i<imageViews.size();i++){
            final ImageView imageView = imageViews.get(i);
            // Views tagged "0" are left alone; every view needs a tag, because getTag().toString()
            // throws on null.
            if (imageView.getTag().toString().equals("0"))
                continue;
            // Only indices 0 to 2 get new animators, so the list order fixes each button's
            // direction.
            if(i==0){
                // At density 3, 60dp is 180 px, so with the anchor above this button travels from
                // (760, 1400) to (940, 1580).
                yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float) (y-DensityUtils.dp2px(activity, 60)), (float) y);
                xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float) (x-DensityUtils.dp2px(activity, 60)), (float) x);
            }
            if(i==1){
                // Start and end y are equal, so the middle button moves only sideways.
                yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float) y, (float) y);
                xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float) (x-DensityUtils.dp2px(activity, 80)), (float) x);
            }
            if(i==2){
                yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float) (y+DensityUtils.dp2px(activity, 60)), (float) y);
                xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float) (x - DensityUtils.dp2px(activity, 60)), (float) x);
            }
            animatorSet.playTogether(xAnimator, yAnimator);
            animatorSet.setDuration(200);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Set to GONE once the button is back on the FAB, so the hidden buttons take
                    // no space and no taps.
                    imageView.setVisibility(View.GONE);
                    callback.onCollapsed();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        }
    }

    /*
* 初始化迷你按钮
* */
    public  static void moveImageTo(ImageView imageView, int x,int y) {
        // Start and end values are equal and the duration is 0, so x and y are set at once with no
        // visible motion.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float)y, (float)y);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float)x, (float)x);
        animatorSet.playTogether(xAnimator,yAnimator);
        animatorSet.setDuration(0);
        animatorSet.start();
    }

    /**
     * 显示迷你按钮并从FAB按钮处移到展开位置
     * @param imageViews 三个复合迷你按钮
     * @param mainImageView FAB按钮
     * @param callback 动画结束回调
     */
    public static void collapseButtons(Activity activity, final List<ImageView> imageViews, ImageView mainImageView, final SuspensionButtonDetails.AnimationCallback callback) {
        AnimatorSet animatorSet = new AnimatorSet();
        int[] position = new int[2];
        mainImageView.getLocationOnScreen(position);
        final int x = position[0]+mainImageView.getWidth()/4;
        final int y = position[1]+mainImageView.getHeight()/4- DensityUtils.getStatusBarHeight(activity);

        ObjectAnimator yAnimator=null;
        ObjectAnimator xAnimator=null;
        for (int i=0;i<imageViews.size();i++){
            ImageView imageView = imageViews.get(i);
            if (imageView.getTag().toString().equals("0"))
                continue;
            if(i==0){
                // Made visible before the animation starts so the button is seen leaving the FAB.
                imageView.setVisibility(View.VISIBLE);
                yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float) y, (float) (y-DensityUtils.dp2px(activity, 60)));
                xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float) x, (float) (x-DensityUtils.dp2px(activity, 60)));
            }
            if(i==1){
                imageView.setVisibility(View.VISIBLE);
                yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float) y, (float) y);
                xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float) x, (float) (x-DensityUtils.dp2px(activity, 80)));
            }
            if(i==2){
                imageView.setVisibility(View.VISIBLE);
                yAnimator = ObjectAnimator.ofFloat(imageView, "y", (float) y, (float) (y+DensityUtils.dp2px(activity, 60)));
                xAnimator = ObjectAnimator.ofFloat(imageView, "x", (float) x, (float) (x-DensityUtils.dp2px(activity, 60)));
            }
            animatorSet.playTogether(xAnimator, yAnimator);
            animatorSet.setDuration(200);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Tells the caller the buttons have reached their fanned-out places.
                    callback.onExpanded();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        }

    }
}
