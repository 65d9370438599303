/*
 * Animates a white bar that grows outward from the centre while fading, and repeats every 800ms
 * until the view is detached. One ValueAnimator writes its 0-1 value into fraction and invalidates
 * the view. onDraw reads fraction and draws nothing while no animator exists.
 */
package com.lannevan.dyspd.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频加载线：从中间向两边伸展并逐渐变淡，循环播放；隐藏时暂停，移除时停止
 */
public class LoadingLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    //动画进度 0-1
    private float fraction;

    public LoadingLine(Context context) {
        super(context);
    }

    public LoadingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始加载动画
     */
    public void startLoading() {
        // Cancels any running animator first, so repeated calls never leave two animators writing
        // to fraction.
        stopLoading();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        //隐藏时暂停，重新显示时继续
        if (animator != null) {
            // isShown checks this view and all its ancestors, so hiding a parent also pauses the
            // animation.
            if (isShown()) {
                animator.resume();
            } else {
                animator.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoading();
        // Stopping before detach cancels the infinite animator, so it no longer invalidates a
        // removed view.
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null) {
            return;
        }
        // At fraction 0.5 on a 200px view, the bar spans 50-150px with alpha 127; at 1 it fills
        // the width and is fully transparent.
        float half = getWidth() / 2f * fraction;
        paint.setColor(Color.WHITE);
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
    }
}
