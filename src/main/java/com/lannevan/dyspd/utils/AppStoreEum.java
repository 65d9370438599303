/*
 * Pairs store names with the package names of their store apps, and maps short channel codes to
 * one of those packages.
 */
package com.lannevan.dyspd.utils;

public enum AppStoreEum {

    华为应用商店("com.huawei.appmarket"),
    VIVO应用商店("com.bbk.appstore"),
    OPPO应用商店("com.oppo.market"),
    小米应用商店("com.xiaomi.market"),
    魅族应用市场("com.meizu.mstore"),
    腾讯应用宝("com.tencent.android.qqdownloader"),
    _360手机助手("com.qihoo.appstore"),
    百度手机助手("com.baidu.appsearch"),
    Google("com.android.vending"),
    豌豆荚("com.wandoujia.phoenix2"),
    _91手机助手("com.dragon.android.pandaspace"),
    PP手机助手("com.pp.assistant"),
    搜狗应用市场("com.sogou.androidtool"),
    三星应用商店("com.sec.android.app.samsungapps"),
    联想应用商店("com.lenovo.leos.appstore"),
    中兴应用商店("zte.com.market"),
    安智应用商店("com.hiapk.marketpho"),
    应用汇("com.yingyonghui.market"),
    机锋应用市场("com.mappn.gfan"),
    安卓市场("com.hiapk.marketpho"),
    GO商店("cn.goapk.market"),
    酷派应用商店("com.yulong.android.coolmart"),
    酷市场("com.coolapk.market"),
    金立软件商店("com.gionee.aora.market");

    /**
     * Package name of the store app, as passed to the constructor.
     */
    private final String value;

    AppStoreEum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Switches on a case-sensitive code. "huawei" and "ali" both give the Huawei package, and
     * "C360" gives "com.qihoo.appstore". Any other code, such as "Huawei", falls through to an
     * empty string, and a null code throws NullPointerException in the string switch.
     */
    public static String getValue(String type) {
        switch (type) {
            case "huawei":
            case "ali":   //华为
                return 华为应用商店.getValue();
            case "vivo":     //VIVO
                return VIVO应用商店.getValue();
            case "oppo":        //OPPO
                return OPPO应用商店.getValue();
            case "xiaomi":      //小米
                return 小米应用商店.getValue();
            case "tengxun":   //腾讯
                return 腾讯应用宝.getValue();
            case "C360":   //360
                return _360手机助手.getValue();
            case "baidu":   //百度
                return 百度手机助手.getValue();

        }
        return "";
    }
}
