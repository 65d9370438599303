/*
 * Turns a carrier one-click number fetch into an app login and reports the outcome as EventBus
 * messages. create builds the helper with a token listener: success hands the result to login, and
 * failure sends FAILED. login posts the token to the server and, on a valid user reply, stores the
 * session in preferences before sending LOGGED_IN. Both outcomes pass through main-looper
 * handlers, so the EventBus posts and the preference writes happen on the main thread.
 */
package com.lannevan.dyspd.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlevan.utils.library.bean.UserInfo;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiClient;
import app.core.base.lib.http.client.MessageSender;
import app.util.PrefsUtils;

/**
 * 一键登录（运营商取号）。免费报价页用 create 取得的 helper 取号：取号成功后用取得的 token 向服务器登录，
 * 保存登录信息后 EventBus 发 151（手机号已存入 MOBILE）；取号或登录失败发 148（输入框交还用户手填）。
 */
public class AuthHelperFactory {
    /** 登录成功，MOBILE 已保存 */
    static final int LOGGED_IN = 151;
    /** 取号或登录失败 */
    static final int FAILED = 148;

    /** api 供授权页上的微信登录用；这里的一键登录没有授权页 */
    public static PhoneNumberAuthHelper create(Activity activity, IWXAPI api) {
        // The application context is used so that the callbacks do not keep the activity.
        final Context context = activity.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The what code itself becomes the event number, so LOGGED_IN and FAILED must
                // match what the subscribers expect.
                EventBus.getDefault().post(new EventMessage(msg.what));
                return true;
            }
        });
        return PhoneNumberAuthHelper.getInstance(activity, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                login(context, ret, handler);
            }

            @Override
            public void onTokenFailed(String ret) {
                // The failure text is sent along as obj, but the handler forwards only the code.
                MessageSender.send(handler, FAILED, ret);
            }
        });
    }

    /**
     * 取号结果 ret 是取到 token 的成功结果时，用 token 向服务器登录（api/v1/login/mobileAuthorizedLogin），
     * 成功时像短信登录一样保存 TOKEN、USER_ID、OPEN_ID、ACCOUNT、MOBILE，handler 收到 LOGGED_IN，
     * 登录失败时收到 FAILED。其他成功码（如授权页已拉起）只是过程通知，不处理。
     */
    static void login(final Context context, String ret, final Handler handler) {
        TokenRet tokenRet = TokenRet.fromJson(ret);
        // A result that does not parse, or that carries any code other than success, is ignored,
        // and no message is sent for it.
        if (tokenRet == null || !ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
            return;
        }
        ApiClient.loginByMobileAuth(tokenRet.getToken(), new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only reply code 10011 counts as carrying a user; any other what, including a
                // failure, ends as FAILED.
                UserInfo userInfo = msg.what == 10011 ? (UserInfo) msg.obj : null;
                if (userInfo == null || !userInfo.isSussess() || userInfo.getData() == null) {
                    MessageSender.send(handler, FAILED, null);
                    return true;
                }
                PrefsUtils prefs = PrefsUtils.getInstance(context);
                // ACCOUNT and MOBILE both receive the returned mobile number.
                prefs.putString("TOKEN", userInfo.getToken());
                prefs.putInt("USER_ID", userInfo.getData().getId());
                prefs.putString("OPEN_ID", userInfo.getData().getOpenid());
                prefs.putString("ACCOUNT", userInfo.getData().getMobile());
                prefs.putString("MOBILE", userInfo.getData().getMobile());
                MessageSender.send(handler, LOGGED_IN, null);
                return true;
            }
        }));
    }
}
