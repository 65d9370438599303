/*
 * Plays the video passed as a JSON VideoBean in the VIDEO_INFO extra, using a NiceVideoPlayer with
 * a TxVideoPlayerController that shows its title. Playback starts from onCreate, and the
 * NiceVideoPlayerManager singleton handles back presses and frees the player when the screen
 * stops.
 */
package com.lannevan.dyspd.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PrefsUtils;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.VideoList;

public class MyVdieoActivity extends AppCompatActivity {
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface);
        initPlayer();
    }
    private void initPlayer() {
        intent = getIntent();
        // A VIDEO_INFO extra is required; the URL and title below both come from this bean.
        VideoList.VideoBean currentVideo = PrefsUtils.gson.fromJson(intent.getStringExtra("VIDEO_INFO"),VideoList.VideoBean.class);
        NiceVideoPlayer nicePlayer = (NiceVideoPlayer) findViewById(R.id.activity_littele_window_player);
        nicePlayer.setPlayerType(222);
        nicePlayer.setUp(currentVideo.getUrl(), null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(currentVideo.getTitle());
        // The controller is attached before start() so it gets playback state from the beginning.
        nicePlayer.setController(controller);
        nicePlayer.start();
    }
    @Override
    public void onBackPressed() {
        // When onBackPressd() returns true, the back press is consumed here and the activity stays
        // open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player on every stop, so coming back from the background does not continue
        // the earlier playback.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            // A back-key release finishes at once, skipping the manager's back check in
            // onBackPressed.
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }
}
