// Stand-in for the GrowingIO SDK's Logger: writes to the Android log.
package com.growingio.android.sdk.common.log;

import android.util.Log;

/**
 * GrowingIO 日志。
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
