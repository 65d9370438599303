package com.lannevan.dyspd.application;

import android.text.TextUtils;

import com.ixlevan.utils.library.base.BaseApplication;

import app.util.PrefsUtils;

/**
 * The app's Application. A user is logged in while a TOKEN is stored.
 */
public class MyApplication extends BaseApplication {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(PrefsUtils.getInstance(getContext()).getString("TOKEN"));
    }
}
