// Stand-in for the Baidu location SDK's LocationClient: on start() hands one fix, read from system properties, to its listeners.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位客户端。此处没有定位硬件：位置取自 Java 系统属性 dyspd.location.lat / dyspd.location.lng
 * （默认上海 31.2304, 121.4737）。start() 后在主线程把一次定位结果交给已注册的监听器。
 */
public class LocationClient {
    private static final String PROP_LAT = "dyspd.location.lat";
    private static final String PROP_LNG = "dyspd.location.lng";
    private static final double DEFAULT_LAT = 31.2304;
    private static final double DEFAULT_LNG = 121.4737;

    private static boolean agreePrivacy;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    /** 用户同意隐私政策后才能创建 LocationClient */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LocationClient: privacy policy not agreed");
        }
    }

    /** 定位参数；此处的位置不取决于参数 */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each start() posts exactly one fix, and a stop() before it runs drops that fix; the SDK
     * instead keeps delivering fixes at the option's scan interval while started.
     */
    public void start() {
        started = true;
        // Radius and direction are always zero here, whereas the SDK fills in the measured
        // accuracy and heading.
        final BDLocation location = new BDLocation(readDouble(PROP_LAT, DEFAULT_LAT), readDouble(PROP_LNG, DEFAULT_LNG), 0f, 0f);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static double readDouble(String key, double defaultValue) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        return Double.parseDouble(value.trim());
    }
}
