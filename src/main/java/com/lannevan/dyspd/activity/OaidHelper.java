/*
 * Reports empty ids: getOaid posts one callback to the main thread with three empty strings.
 */
package com.lannevan.dyspd.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 读取设备的 OAID（系统版本 9 以上时代替设备号）。这里没有 OAID 服务，回调给出空的 id，
 * 调用方照常把 "" 当作设备号。
 */
public class OaidHelper {
    private final OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    /** 结果在主线程异步回调 */
    public void getOaid(Context context) {
        // Because the result is posted, it arrives after getOaid returns, even when getOaid is
        // called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult("", "", "");
            }
        });
    }

    public interface OaidCallback {
        void onResult(String oaid, String vaid, String aaid);
    }
}
