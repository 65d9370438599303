/*
 * Writes the REFRESH preference so a collection list knows to reload. showCollected records a
 * category first, and notifySuccess writes that category, or 1 when none is set or after reset.
 */
package com.lannevan.dyspd.utils;

import android.app.Activity;

import app.util.PrefsUtils;

/**
 * 收藏、预约成功后标记"我的"收藏列表需要重新加载：写入 REFRESH（视频详情页收藏时也写这个键）。
 * 值是这次收藏的类别（与取消收藏的 stype 相同，如 7 = 案例）；没有记下类别时为 1。
 */
public class FavoriteHelper {
    private static int type;

    /** 收藏成功 */
    public static void showCollected(Activity activity, int type) {
        FavoriteHelper.type = type;
        notifySuccess(activity);
    }

    /** 清掉记下的类别 */
    public static void reset() {
        type = 0;
    }

    public static void notifySuccess(Activity activity) {
        PrefsUtils.getInstance(activity).putInt("REFRESH", type == 0 ? 1 : type);
    }
}
