// Stand-in for the GrowingIO SDK's AbstractGrowingIO: holds the user id and page variables and writes tracked events to the log.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * GrowingIO 采集入口。此处不上报：用户 id 与页面变量留在内存，事件写日志。
 */
public abstract class AbstractGrowingIO {
    private static final String TAG = "GrowingIO";
    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;
    private final Map<Object, Map<String, String>> pageVariables = new WeakHashMap<>();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageVariable(Activity activity, String key, String value) {
        putPageVariable(activity, key, value);
    }

    public void setPageVariable(Fragment fragment, String key, String value) {
        putPageVariable(fragment, key, value);
    }

    private synchronized void putPageVariable(Object page, String key, String value) {
        Map<String, String> variables = pageVariables.get(page);
        if (variables == null) {
            variables = new HashMap<>();
            pageVariables.put(page, variables);
        }
        variables.put(key, value);
    }

    public void track(String eventId) {
        Log.d(TAG, "track " + eventId + " user " + userId);
    }

    public void track(String eventId, JSONObject variables) {
        Log.d(TAG, "track " + eventId + " " + variables + " user " + userId);
    }
}
