/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a GIF and changes it by refresh
 * state. Pulling shows the pull image. Crossing the release threshold shows the release image and
 * builds a fresh rotation, and the refreshing state starts that rotation on the GIF view. onFinish
 * cancels any started animation and reports no delay; the drag, colour and layout callbacks do
 * nothing.
 */
package com.lannevan.dyspd.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lannevan.dyspd.R;

import pl.droidsonroids.gif.GifImageView;

public class MRefreshHeader extends LinearLayout implements com.scwang.smartrefresh.layout.api.RefreshHeader {
    private GifImageView gifView;
    private Animation pendingAnimation;
    /**
     * Null until the first ReleaseToRefresh state, which is the only place it is created;
     * Refreshing reuses whichever one was built last.
     */
    private Animation rotateAnimation;

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //附加到根视图
        View.inflate(context, R.layout.smart_list_up, this);
        // The header inflates into itself, so the GIF view is found in its own hierarchy.
        gifView = findViewById(R.id.gif_view);
    }

    @NonNull
    @Override
    public View getView() { //真实的视图就是自己，不能返回null
        return this;
    }

    @NonNull
    @Override
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header along with the content as it is pulled.
        return com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /**
     * 刷新结束
     * @return 延迟的时间毫秒
     */
    @Override
    public int onFinish(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        // The hasStarted guards skip animations that were built but never run.
        if (rotateAnimation != null && rotateAnimation.hasStarted()){
            rotateAnimation.cancel();
        }
        if (pendingAnimation != null && pendingAnimation.hasStarted()){
            pendingAnimation.cancel();
        }
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * 状态改变
     */
    @Override
    public void onStateChanged(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States other than these three leave the image and animation unchanged.
        switch (newState) {
            case PullDownToRefresh:
                //下拉刷新 重置图片
                gifView.setImageResource(R.drawable.gif_list_up);
                break;
            case Refreshing:
                //刷新中 开始播放动态图
                gifView.startAnimation(rotateAnimation);
                break;
            case ReleaseToRefresh:
                //松开刷新 将动态图改为松开状态
                gifView.setImageResource(R.drawable.gif_list_loosen);
                // Pivots at half the view's width and height, so the GIF spins about its centre.
                rotateAnimation = new RotateAnimation(0, 360,Animation.RELATIVE_TO_SELF,0.5f,
                        Animation.RELATIVE_TO_SELF,0.5f);
                // Toggles fill-after from its default false to true, so the last rotation frame
                // stays applied. With the 1 ms duration and infinite repeats below, each full turn
                // lasts 1 ms until onFinish cancels it.
                rotateAnimation.setFillAfter(!rotateAnimation.getFillAfter());
                //动画持续时间
                rotateAnimation.setDuration(1);
                //动画重复次数
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull com.scwang.smartrefresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }
}
