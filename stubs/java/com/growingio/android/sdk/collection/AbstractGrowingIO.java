// Stand-in for the GrowingIO SDK's AbstractGrowingIO: holds the user id and writes tracked events and page variables to the log.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * GrowingIO 采集入口。此处不上报：用户 id 留在内存，事件与页面变量写日志。
 */
public abstract class AbstractGrowingIO {
    private static final String TAG = "GrowingIO";
    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageVariable(Activity activity, String key, String value) {
        Log.d(TAG, "page variable " + key + "=" + value + " " + activity);
    }

    public void setPageVariable(Fragment fragment, String key, String value) {
        Log.d(TAG, "page variable " + key + "=" + value + " " + fragment);
    }

    public void track(String eventId) {
        Log.d(TAG, "track " + eventId + " user " + userId);
    }

    public void track(String eventId, JSONObject variables) {
        Log.d(TAG, "track " + eventId + " " + variables + " user " + userId);
    }
}
