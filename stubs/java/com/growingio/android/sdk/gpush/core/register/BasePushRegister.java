// Stand-in for the GrowingIO push SDK's BasePushRegister: the base a vendor push adapter extends; no adapter exists here.
package com.growingio.android.sdk.gpush.core.register;

/**
 * 厂商推送注册器基类。
 */
public abstract class BasePushRegister implements IPushRegister {
}
