// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper: this device has no carrier one-click login, so every request fails through the listener.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键登录。此处没有运营商取号能力：getLoginToken 在主线程以
 * onTokenFailed（TokenRet 的 JSON，code = ResultCode.CODE_ERROR_NO_SIM_FAIL）回调，应用改走自己的登录方式。
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    /** 取得唯一实例并设置结果回调 */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /**
     * Never asks a carrier for a token, unlike the SDK: each call ends in onTokenFailed with the
     * no-SIM code posted to the main thread, and timeoutMillis is ignored.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener callback = listener;
        if (callback == null) {
            return;
        }
        final String json;
        try {
            json = new JSONObject().put("code", ResultCode.CODE_ERROR_NO_SIM_FAIL).put("msg", "未检测到sim卡").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTokenFailed(json);
            }
        });
    }
}
