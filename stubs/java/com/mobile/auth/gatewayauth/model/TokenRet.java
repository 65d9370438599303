// Stand-in for the Aliyun number-auth SDK's TokenRet: a one-click login result (code and token) read from the listener's JSON text.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键登录结果。
 */
public class TokenRet {
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    /** 解析回调里的 JSON 文本；不是 JSON 时返回 null */
    public static TokenRet fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            TokenRet ret = new TokenRet();
            ret.code = json.optString("code", null);
            ret.token = json.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }
}
