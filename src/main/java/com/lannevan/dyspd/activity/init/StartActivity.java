/*
 * Shows the splash layout and schedules openMain two seconds later, while a tap on the image calls
 * openMain at once. Both paths go through openMain, which removes the pending runnable and then
 * finishes the splash, so back does not return to it.
 */
package com.lannevan.dyspd.activity.init;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixlevan.utils.library.base.BaseActivity;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.MyTabActivity;

/**
 * 启动页: shows the splash image, then opens the tab shell. A tap on the image opens it at once.
 */
public class StartActivity extends BaseActivity {
    private static final long SPLASH_MILLIS = 2000;

    ImageView ivAdvertise;

    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            openMain();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        handler.postDelayed(next, SPLASH_MILLIS);
    }

    void onViewClicked() {
        openMain();
    }

    private void openMain() {
        // Removed first so the timer cannot open the tab screen a second time after a tap has
        // already opened it.
        handler.removeCallbacks(next);
        startActivity(new Intent(activity, MyTabActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        removeHandler(handler);
        super.onDestroy();
    }
}
