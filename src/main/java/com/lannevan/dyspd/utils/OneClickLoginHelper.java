/*
 * Starts a one-click login and falls back to the SMS code screen. If the number fetch fails,
 * MobileLoginActivity opens directly. A fetched token goes to AuthHelperFactory.login, whose
 * FAILED reply also opens that screen, while LOGGED_IN is consumed here without further action.
 */
package com.lannevan.dyspd.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lannevan.dyspd.activity.init.MobileLoginActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 未登录时的登录入口：先试一键登录（运营商取号），取到号就用它登录（AuthHelperFactory.login，保存登录信息）；
 * 取号不成（本机不能一键登录）或登录失败时打开验证码登录页。context 可以不是 Activity（列表的适配器传的）。
 * api 供一键登录授权页上的微信登录用。
 */
public class OneClickLoginHelper {

    public static void initOneClickLogin(final Context context, IWXAPI api) {
        // Only FAILED is acted on; LOGGED_IN also arrives here and, unlike in
        // AuthHelperFactory.create, posts no event.
        final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == AuthHelperFactory.FAILED) {
                    openSmsLogin(context);
                }
                return true;
            }
        });
        PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                AuthHelperFactory.login(context.getApplicationContext(), ret, handler);
            }

            @Override
            public void onTokenFailed(String ret) {
                openSmsLogin(context);
            }
        }).getLoginToken(context, 5000);
    }

    /** The same for the app's own screens, with the WeChat api they all register alike. */
    public static void login(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        initOneClickLogin(context, api);
    }

    private static void openSmsLogin(Context context) {
        Intent intent = new Intent(context, MobileLoginActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, for example when an adapter passes the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
