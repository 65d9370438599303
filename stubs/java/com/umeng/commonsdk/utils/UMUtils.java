// Stand-in for the Umeng common SDK's UMUtils: remembers the channel the app sets.
package com.umeng.commonsdk.utils;

import android.content.Context;

/**
 * 友盟公共工具：保存渠道名。
 */
public class UMUtils {
    private static String channel;

    public static void setChannel(Context context, String value) {
        channel = value;
    }
}
