/*
 * A JZVideoPlayerStandard player that keeps its loading spinner hidden, loops playback and reports
 * touches on EventBus. Whenever the base class changes control visibility or starts switching URL,
 * the spinner is hidden again and EventMessage 153 is posted. A press on the video surface arms an
 * 800 ms timer, which clicks the start button unless the IS_SLIDE preference says a slide already
 * happened.
 */
package com.lannevan.dyspd.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.PrefsUtils;

import cn.jzvd.JZVideoPlayerStandard;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lannevan.dyspd.R;

import org.greenrobot.eventbus.EventBus;

public class JZPlayerView extends JZVideoPlayerStandard {

    /**
     * Kept for the timer's PrefsUtils lookups.
     */
    private Context context;

    public JZPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public JZPlayerView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onStatePreparingChangingUrl(int position, long seekToInAdvance) {
        // Super runs first so the spinner visibility it sets is overwritten afterwards.
        super.onStatePreparingChangingUrl(position,seekToInAdvance);
        //隐藏进度条
        loadingProgressBar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingProgressBar, View.GONE);
        EventBus.getDefault().post(new EventMessage(153,0));
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Restarting right after completion makes the video loop.
        startVideo();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    longPressTimer.start();
                    // When ClickThrottle.allowFast() returns false, the timer just armed is
                    // cancelled and EventMessage 152 is posted instead of a delayed click.
                    if (!ClickThrottle.allowFast()) {
                        longPressTimer.cancel();
                        EventBus.getDefault().post(new EventMessage(152, ""));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        long duration = getDuration();
                        // Seek position as a percentage of duration, with a duration of 0 replaced
                        // by 1 to avoid dividing by zero: 30000 of 120000 ms gives 25.
                        int progress = (int) (mSeekTimePosition * 100L / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                    }
                    // A release that neither seeked nor changed volume counts as a tap.
                    if (!mChangePosition && !mChangeVolume) {
                        onEvent(102);
                        onClickUiToggle();
                    }
                    break;
            }
        }
        // Every touch still reaches the base class so its gesture handling runs.
        return super.onTouch(v, event);
    }


    CountDownTimer longPressTimer = new CountDownTimer(800, 800) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (PrefsUtils.getInstance(context).getInt("IS_SLIDE") == 1) {//已经滑动过则不再执行默认的点击
                // The slide flag is consumed here, so the next timer expiry clicks again.
                PrefsUtils.getInstance(context).putInt("IS_SLIDE", 0);
            } else {
                startButton.performClick();//执行点击默认方法
            }
        }
    };

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg,
                bottomPro, retryLayout);
        //隐藏进度条
        loadingProgressBar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingProgressBar, View.GONE);
        EventBus.getDefault().post(new EventMessage(153,loadingPro));

    }
}
