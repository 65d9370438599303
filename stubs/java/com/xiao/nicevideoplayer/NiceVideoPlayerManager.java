// Stand-in for the NiceVideoPlayer library's NiceVideoPlayerManager: tracks the one player that is playing.
package com.xiao.nicevideoplayer;

/**
 * 当前播放器管理。此处播放器没有全屏或小窗，返回键不由它处理。
 */
public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    private NiceVideoPlayer currentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** 换成新的播放器时先释放旧的 */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) {
            releaseNiceVideoPlayer();
            currentPlayer = player;
        }
    }

    /** 返回键：只有退出全屏或小窗时才消费，此处没有这两种状态 */
    public boolean onBackPressd() {
        return false;
    }

    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            // Here release() only clears the playing flag; the library's also frees the media
            // player and view.
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
