/*
 * Acts on a tapped push notification. It first reports the message as read through ApiClient when
 * a user id is stored, passing a Handler bound to the looper of the thread that creates the
 * opener. It then parses the extra JSON. A usable pushId and url open DecorateWebView, any other
 * extra opens MainActivity, and a missing extra opens nothing.
 */
package com.lannevan.dyspd.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.api.ApiClient;
import app.util.LogUtil;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知栏事件处理
 */

public class NotificationOpener {
    private static final String TAG = "NotificationBarEvent";

    /**
     * Only what 10000 is handled, shown as a toast of the object's text, or a fixed fallback when
     * the object is null. Returning false lets Handler.handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 10000:
                    ToastUtil.show(message.obj == null ? "异常错误信息" : message.obj.toString());
                    break;
            }
            return false;
        }
    });

    private void markMessageRead(int uid, String msgId) {
        ApiClient.markNotificationRead(String.valueOf(uid), String.valueOf(msgId), handler);//更新通知状态
    }

    public void openNotification(Context context, Bundle bundle) {
        String msgId = bundle.getString("cn.jpush.android.MSG_ID");

        LogUtil.log("[MyReceiver] 接收Registration Id : " + msgId);
        int uid = PrefsUtils.getInstance(context).getInt("USER_ID");
        // A stored id of 0 counts as not logged in, so no read report is sent.
        if (uid != 0) {//如果已经登陆过
            Log.d(TAG, "openNotification: 更新通知状态为已读");
            markMessageRead(uid, msgId);//更新通知状态
        }

        String myExtra = bundle.getString("cn.jpush.android.EXTRA");
        if (null != myExtra) {
            try {
                JSONObject jsonObject = new JSONObject(myExtra);
                // get throws JSONException when pushId or url is missing, and getInt below throws
                // for a non-numeric pushId. Both, and an empty pushId or url, open MainActivity
                // instead.
                if (jsonObject.get("pushId") != null && !"".equals(jsonObject.get("pushId"))
                        && jsonObject.get("url") != null && !"".equals(jsonObject.get("url"))) {
                    Intent intent = new Intent(context, DecorateWebView.class);
                    // A new-task flag is required because the context passed in is not necessarily
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 11);
                    // getInt also accepts a numeric string, so a pushId of "42" becomes 42.
                    intent.putExtra("pushId", jsonObject.getInt("pushId"));
                    intent.putExtra("url", String.valueOf(jsonObject.get("url")));//跳转链接
                    intent.putExtra("id", 0);
                    context.startActivity(intent);
                    // Returning here keeps the MainActivity fallback below from starting a second
                    // screen.
                    return;
                }
            } catch (JSONException e) {
                LogUtil.log("[MyReceiver] " + e.getMessage());
            }
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("message1", "");
            intent.putExtra("businessindex", "2");
            context.startActivity(intent);
        }
    }
}
