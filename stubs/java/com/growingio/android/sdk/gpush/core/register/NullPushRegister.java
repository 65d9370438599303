// Stand-in for the GrowingIO push SDK's NullPushRegister: the register used when no vendor channel applies; does nothing.
package com.growingio.android.sdk.gpush.core.register;

/**
 * 没有可用厂商通道时的注册器，什么也不做。
 */
public class NullPushRegister implements IPushRegister {

    @Override
    public void authentication(String appId, String appKey, String appSecret) {
    }
}
