// Stand-in for the GrowingIO push SDK's PushChannel: the vendor push channels and the manifest meta-data names of their credentials.
package com.growingio.android.sdk.gpush.core;

/**
 * 厂商推送通道。通道名用于拼出适配类名（gpush.<小写名>.<名>PushRegister），
 * 其余名字是 manifest meta-data 里凭证的键。
 */
public enum PushChannel {
    XIAOMI("Xiaomi"),
    HUAWEI("Huawei"),
    MEIZU("Meizu"),
    OPPO("Oppo"),
    VIVO("Vivo");

    private final String channelName;

    PushChannel(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAppIdName() {
        return name() + "_APP_ID";
    }

    public String getAppKeyName() {
        return name() + "_APP_KEY";
    }

    public String getAppSecretName() {
        return name() + "_APP_SECRET";
    }
}
