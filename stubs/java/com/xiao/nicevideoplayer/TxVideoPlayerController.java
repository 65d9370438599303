// Stand-in for the NiceVideoPlayer library's TxVideoPlayerController: the player's overlay, here only the video title.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 播放器控制层：显示标题。
 */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView titleView;

    /**
     * Only a title on black; the library's controller also builds play, seek and full-screen
     * controls.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
