// Stand-in for the Umeng common SDK's UMUtils: takes the channel the app sets; there is no Umeng service to report it to.
package com.umeng.commonsdk.utils;

import android.content.Context;

/**
 * 友盟公共工具。
 */
public class UMUtils {

    public static void setChannel(Context context, String value) {
    }
}
