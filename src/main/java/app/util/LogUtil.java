package app.util;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public class LogUtil {
    private static final String TAG = "dyspd";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
