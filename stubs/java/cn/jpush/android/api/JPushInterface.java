// Stand-in for the JPush SDK's JPushInterface: the push switch's three calls; the stopped state is kept in a preferences file of its own, as the SDK keeps it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 极光推送的开关（设置页的推送开关）。此处没有推送连接，停止与恢复只记下状态。
 */
public class JPushInterface {

    private static SharedPreferences state(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void stopPush(Context context) {
        state(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        state(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return state(context).getBoolean("stopped", false);
    }
}
