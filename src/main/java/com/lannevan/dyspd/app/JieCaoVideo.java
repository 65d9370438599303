/*
 * Plays one fixed remote MP4 in a framework VideoView with a MediaController for play, pause and
 * seek, and shows a toast when playback reaches the end.
 */
package com.lannevan.dyspd.app;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.base.BaseActivity;

public class JieCaoVideo extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface);
        VideoView videoView = (VideoView) findViewById(R.id.activity_littele_window_player);
        videoView.setVideoURI(Uri.parse("http://demo-video.example/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4"));
        // Completion goes to CompletionListener, which only shows a toast and does not restart the
        // video.
        videoView.setOnCompletionListener(new CompletionListener());
        //使用MediaController作为视频控制器
        MediaController controller = new MediaController(this);
        videoView.requestFocus();
        videoView.setMediaController(controller);
        // The controller and the view are linked both ways before start() so the controls follow
        // playback from the first frame.
        controller.setMediaPlayer(videoView);
        videoView.start();
    }

    /**
     * Called by the player when playback ends; it shows the toast on this activity's context.
     */
    class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Toast toast = Toast.makeText(JieCaoVideo.this,"播放完成",Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }
}
