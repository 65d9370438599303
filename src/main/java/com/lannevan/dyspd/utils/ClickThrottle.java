/*
 * Rejects repeated clicks with three static gates that all read and write one shared last-click
 * time. Each allow method compares the current time with lastTime and updates it only when it
 * returns true. Because the time is shared, a click accepted by allowFast also blocks allowSlow
 * for the next 2000 ms.
 */
package com.lannevan.dyspd.utils;

/**
 * Android 防连续点击。
 * 三个等级共用同一个上次点击时间：
 *         <p>
 *         1. #allowFast# 间隔 800 毫秒
 *         <p>
 *         2. #allowMedium# 间隔 1200 毫秒
 *         <p>
 *         3. #allowSlow# 间隔 2000 毫秒
 *
 */

public class ClickThrottle {
    /**
     * Shared by every caller in the process; starting at 0 means the first call to any gate
     * passes.
     */
    private static long lastTime = 0;
    private final static int SLOW_INTERVAL = 2000;
    private final static int MEDIUM_INTERVAL = 1200;
    private final static int FAST_INTERVAL = 800;

    public static boolean allowSlow() {
        long currentTime = System.currentTimeMillis();
        // Example: last accepted click at 1000 ms, now 2500 ms, so the gap is 1500 and this
        // returns false, while allowMedium would return true.
        if (currentTime - lastTime < SLOW_INTERVAL)
            return false;
        lastTime = currentTime;
        return true;
    }

    public static boolean allowMedium() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime < MEDIUM_INTERVAL)
            return false;
        lastTime = currentTime;
        return true;
    }

    public static boolean allowFast() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime < FAST_INTERVAL)
            return false;
        lastTime = currentTime;
        return true;
    }
}
