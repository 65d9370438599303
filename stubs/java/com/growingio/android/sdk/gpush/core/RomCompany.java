// Stand-in for the GrowingIO push SDK's RomCompany: the phone makers whose ROMs have their own push channel.
package com.growingio.android.sdk.gpush.core;

/**
 * 手机系统厂商；OTHER 表示没有厂商通道。
 */
public enum RomCompany {
    XIAOMI, HUAWEI, MEIZU, OPPO, VIVO, OTHER
}
