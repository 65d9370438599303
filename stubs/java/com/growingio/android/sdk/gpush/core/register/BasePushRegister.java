// Stand-in for the GrowingIO push SDK's BasePushRegister: the base a vendor push adapter extends; keeps the credentials.
package com.growingio.android.sdk.gpush.core.register;

/**
 * 厂商推送注册器基类，保存凭证。
 */
public abstract class BasePushRegister implements IPushRegister {
    protected String appId;
    protected String appKey;
    protected String appSecret;

    @Override
    public void authentication(String appId, String appKey, String appSecret) {
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
