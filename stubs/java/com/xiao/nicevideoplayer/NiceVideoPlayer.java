// Stand-in for the NiceVideoPlayer library's NiceVideoPlayer: a FrameLayout that holds its controller and whether it plays; it decodes nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * 视频播放控件。此处不解码视频：记住播放状态，显示控制器，
 * start() 后成为 NiceVideoPlayerManager 的当前播放器。
 */
public class NiceVideoPlayer extends FrameLayout {
    private TxVideoPlayerController controller;
    private boolean playing;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 播放内核类型 */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (playing) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        playing = true;
    }

    /** 停止并释放 */
    void release() {
        playing = false;
    }
}
