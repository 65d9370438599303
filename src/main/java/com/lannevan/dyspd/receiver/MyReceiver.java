/*
 * Handles JPush broadcasts: each intent's message and extra strings are written to the debug log,
 * then the action string picks a branch. Registration, plain messages, received notifications and
 * rich-push callbacks are only read or logged. A tapped notification is the one case that acts, by
 * passing the bundle to NotificationOpener. printBundle turns a whole extras bundle into readable
 * text, expanding the JSON extra key by key.
 */
package com.lannevan.dyspd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.util.LogUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    // 拼接所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter that matches its known type: the notification id as an
        // int and the connection flag as a boolean. Any other key goes through the untyped get and
        // prints via the object's toString.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey1:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey2:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra string is logged and skipped before parsing, so
                // JSONObject never sees it. A parse failure is also only logged, and the loop goes
                // on to the remaining keys.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.log("This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        // One line per JSON member: an extra of {"pushId":5} adds
                        // "key3:cn.jpush.android.EXTRA, value: [pushId - 5]".
                        sb.append("\nkey3:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtil.log("Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey4:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);
        // Any exception inside, such as getString failing because the intent carries no extras
        // bundle, ends handling for this broadcast without rethrowing.
        try {


            NotificationOpener notificationOpener = new NotificationOpener();
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "\n  " +
                    "\n  message:" + bundle.getString("cn.jpush.android.MESSAGE")
                    + "\n  extras :" + bundle.getString("cn.jpush.android.EXTRA"));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.log(bundle.getString("cn.jpush.android.MESSAGE") + "+++++++++++++++++++++++++");

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.log("[MyReceiver] 接收到推送下来的通知的ID+++++: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.log("[MyReceiver] 用户点击打开了通知");
                // The opener reads the message id and the extra JSON from this bundle itself.
                notificationOpener.openNotification(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.log("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            } else {
            }
        } catch (Exception e) {

        }
    }


}
