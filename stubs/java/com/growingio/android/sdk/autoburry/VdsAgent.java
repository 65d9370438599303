// Stand-in for the GrowingIO SDK's VdsAgent: the hooks the GrowingIO plugin calls; here each only writes a log line.
package com.growingio.android.sdk.autoburry;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

/**
 * GrowingIO 无埋点采集的钩子。此处不采集，只写日志。
 */
public class VdsAgent {
    private static final String TAG = "VdsAgent";

    public static void onClick(Object listener, View view) {
        Log.d(TAG, "click " + view);
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "item click " + position);
    }

    public static void onSetViewVisibility(View view, int visibility) {
        Log.d(TAG, "visibility " + visibility + " " + view);
    }

    public static void showToast(Toast toast) {
        Log.d(TAG, "toast");
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        Log.d(TAG, "popup at " + gravity + " " + x + "," + y);
    }

    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {
        Log.d(TAG, "broadcast " + intent);
    }

    public static void onReceiveLocation(Object listener, Object location) {
        Log.d(TAG, "location");
    }

    public static void onFragmentResume(Object fragment) {
        Log.d(TAG, "resume " + fragment);
    }

    public static void onFragmentPause(Object fragment) {
        Log.d(TAG, "pause " + fragment);
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        Log.d(TAG, "hidden " + hidden + " " + fragment);
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        Log.d(TAG, "visible hint " + isVisibleToUser + " " + fragment);
    }
}
