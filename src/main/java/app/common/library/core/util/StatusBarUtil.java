/*
 * Makes an Activity's status bar transparent and lets the page layout extend underneath it.
 */
package app.common.library.core.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏。
 */
public class StatusBarUtil {

    /** 状态栏透明，页面内容从屏幕顶端开始（画在状态栏下面） */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be cleared, and system bar backgrounds drawn, for
        // setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR-ing keeps the visibility flags already set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
