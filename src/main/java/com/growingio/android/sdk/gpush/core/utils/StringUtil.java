/*
 * Turns JSON text into a JSONObject or a flat String-to-String map without ever throwing a parse
 * error. string2Map parses through string2JSONObject, so empty, null or malformed input gives an
 * empty map instead of null.
 */
package com.growingio.android.sdk.gpush.core.utils;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static final String TAG = "StringUtil";

    /**
     * 将 String 转成 JSONObject
     *
     * @param string 字符串
     * @return 返回 JSONObject 数据
     */
    public static JSONObject string2JSONObject(String string) {
        if (TextUtils.isEmpty(string)) return new JSONObject();

        try {
            return new JSONObject(string);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a parse failure, so callers always get a non-null object.
        return new JSONObject();
    }

    /**
     * 将 JSONObject 字符串转成 Map
     *
     * @param params json 字符串
     * @return 返回 Map
     */
    public static Map<String, String> string2Map(String params) {
        Map<String, String> map = new HashMap<>();
        JSONObject jsonObject = string2JSONObject(params);

        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = null;
            try {
                key = keys.next();
                // getString turns non-string values into their text, for example the number 5
                // becomes "5". A key whose lookup fails is logged and left out while the loop
                // carries on.
                String value = jsonObject.getString(key);
                map.put(key, value);
            } catch (JSONException e) {
                Logger.e(TAG, e);
            }
        }

        return map;
    }
}
