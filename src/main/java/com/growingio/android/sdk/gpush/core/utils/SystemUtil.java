/*
 * Android helpers for manifest meta-data, package info, ROM vendor detection, process and
 * notification checks, and explicit broadcasts. Vendor detection reads system properties through
 * reflection or compares Build fields, and getRomCompany tries the vendors in a fixed order.
 * sendBroadcast resolves a receiver through findReceiver and queryBroadcastReceiverClasses, then
 * addresses the intent to that one class. getMetaData builds on getAllMetaData, and both return
 * null rather than throwing.
 */
package com.growingio.android.sdk.gpush.core.utils;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.RomCompany;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SystemUtil {

    private static final String TAG = "SystemUtil";

    /**
     * Takes the first receiver in the order the package manager resolved them, or null when none
     * declares the action.
     */
    private static String findReceiver(Context context, String action, String packageName) {
        List<String> classes = queryBroadcastReceiverClasses(context, action, packageName);
        if (!classes.isEmpty()) {
            return classes.get(0);
        }

        return null;
    }

    /**
     * 获取 meta-data 中的所有数据
     *
     * @param context context
     * @return Bundle
     */
    @Nullable
    public static Bundle getAllMetaData(Context context) {
        // Any failure, including a missing package, is logged and yields null; null also comes
        // back when the manifest declares no meta-data, since metaData is then unset.
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                return appInfo.metaData;
            }
        } catch (Throwable e) {
            Logger.e(TAG, e);
        }

        return null;
    }

    /**
     * 获取 meta-data 中的 String 类型值
     *
     * @param context context
     * @param key     key
     * @return value
     */
    @Nullable
    public static String getMetaData(Context context, String key) {
        // An empty key returns null without querying the package manager. Values are trimmed, and
        // a non-String value reads as null.
        if (TextUtils.isEmpty(key)) return null;

        String value = null;

        Bundle bundle = getAllMetaData(context);
        if (bundle != null) {
            String temp = bundle.getString(key);
            if (temp != null) {
                temp = temp.trim();
            }
            value = temp;
        }

        return value;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null, so callers must check the result before use.
            Logger.e(TAG, "Error getting package info.", e);
            return null;
        }
    }

    /**
     * The first matching check wins, so a device that passes more than one vendor test reports the
     * earliest one, with Xiaomi tried first.
     */
    public static RomCompany getRomCompany() {
        if (isXiaomi()) {
            return RomCompany.XIAOMI;
        }

        if (isHuawei()) {
            return RomCompany.HUAWEI;
        }

        if (isMeizu()) {
            return RomCompany.MEIZU;
        }

        if (isOppo()) {
            return RomCompany.OPPO;
        }

        if (isVivo()) {
            return RomCompany.VIVO;
        }

        return RomCompany.OTHER;
    }

    // 通过反射读取 android.os.SystemProperties, 失败时返回默认值
    private static String getSystemProperty(String propName, String defaultVal) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by name; get is
            // static, so the receiver passed to invoke is ignored. Any failure returns the
            // default, which makes the vendor checks report false.
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class, String.class);
            return (String) method.invoke(spClz, propName, defaultVal);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    public static boolean isHuawei() {
        // Any non-empty EMUI version property marks the device as Huawei.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""));
    }

    /**
     * The main process is the one whose process name equals the package name; the current pid must
     * match that entry, so secondary processes return false.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // A null process list is treated as not being the main process.
        if (processInfos == null) {
            Logger.e(TAG, "isMainProcess: RunningAppProcessInfo list is NULL");
            return false;
        }

        String packageName = context.getPackageName();
        int currentProcessId = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == currentProcessId && packageName.equals(info.processName)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isMeizu() {
        // Matches when the model property is non-empty or the brand equals either literal,
        // ignoring case.
        boolean mzFlymeOSFlag = !TextUtils.isEmpty(getSystemProperty("ro.meizu.product.model", ""))
                || "meizu".equalsIgnoreCase(Build.BRAND)
                ||"22c4185e".equalsIgnoreCase(Build.BRAND);
        return mzFlymeOSFlag;
    }

    /**
     * 判断系统层面是否开启了通知
     */
    public static boolean isNotificationEnabled(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Below KitKat there is no AppOpsManager, so notifications are reported as enabled without
        // any check.
        if (sdk < Build.VERSION_CODES.KITKAT) return true;

        // android 7.0 以后可直接通过 NotificationManager 判断
        if (sdk >= Build.VERSION_CODES.N) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager.areNotificationsEnabled();
        }

        // For API levels 19 to 23 the hidden checkOpNoThrow method and OP_POST_NOTIFICATION
        // constant are reached through reflection.
        AppOpsManager mAppOps =
                (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);

            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                | IllegalAccessException | RuntimeException | ClassNotFoundException e) {
            Logger.e(TAG, "isNotificationEnabled: ERROR!", e);
            // Any reflection failure is logged and reports notifications as enabled.
            return true;
        }
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom", ""));
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version", ""));
    }

    public static boolean isXiaomi() {
        // A case-sensitive exact comparison of the model or manufacturer with "Xiaomi".
        return "Xiaomi".equals(Build.MODEL) || "Xiaomi".equals(Build.MANUFACTURER);
    }

    @NonNull
    public static List<String> queryBroadcastReceiverClasses(Context context, String action, String packageName) {
        List<String> classes = new ArrayList<>();

        // Never returns null; missing inputs give an empty list.
        if (context == null || TextUtils.isEmpty(action) || TextUtils.isEmpty(packageName)) {
            return classes;
        }

        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryBroadcastReceivers(intent, 0);
        if (resolveInfos != null && resolveInfos.size() > 0) {
            for (ResolveInfo info : resolveInfos) {
                // activityInfo.name holds the receiver's class name, kept in the order returned by
                // queryBroadcastReceivers.
                classes.add(info.activityInfo.name);
            }
        }

        return classes;
    }

    /**
     * Returns silently when inputs are missing, the intent has no action, or no receiver in the
     * package handles that action. It changes the caller's intent, setting its package and an
     * explicit component, so only the first resolved receiver gets the broadcast.
     */
    public static void sendBroadcast(Context context, Intent intent, String packageName) {
        if (context == null || intent == null || TextUtils.isEmpty(packageName)) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        String receiver = findReceiver(context, action, packageName);
        if (TextUtils.isEmpty(receiver)) {
            return;
        }

        intent.setPackage(packageName);
        intent.setClassName(packageName, receiver);
        context.sendBroadcast(intent);
    }
}
