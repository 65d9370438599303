/*
 * Reads the system ANDROID_ID and turns a null result into an empty string, so callers never
 * receive null.
 */
package com.lannevan.dyspd.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识（系统版本 9 及以下时使用；更高版本走 OAID）。
 */
public class DeviceIdUtils {

    /** 系统的 ANDROID_ID，取不到时为 "" */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
