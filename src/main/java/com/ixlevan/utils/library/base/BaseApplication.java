package com.ixlevan.utils.library.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own (utils, trackers, toasts).
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
