// Stand-in for the GrowingIO push SDK's IPushRegister: a vendor push channel given its credentials.
package com.growingio.android.sdk.gpush.core.register;

/**
 * 厂商推送注册器。
 */
public interface IPushRegister {

    /** 设置通道凭证；key 与 secret 可为 null */
    void authentication(String appId, String appKey, String appSecret);
}
