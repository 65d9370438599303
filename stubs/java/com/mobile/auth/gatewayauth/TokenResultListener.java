// Stand-in for the Aliyun number-auth SDK's TokenResultListener: receives the outcome of a one-click login request as JSON text.
package com.mobile.auth.gatewayauth;

/**
 * 一键登录结果回调；参数是 TokenRet 的 JSON 文本。
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
