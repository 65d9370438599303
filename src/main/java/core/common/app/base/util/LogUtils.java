package core.common.app.base.util;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public class LogUtils {
    private static final String TAG = "dyspd";

    public static void e(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
