/*
 * Checks a mobile number with one precompiled pattern matched against the whole string.
 */
package com.lannevan.dyspd.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验：大陆手机号，11 位数字，以 1 开头，第二位为 3-9。
 */
public class PhoneNumberValidator {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobileNumber(String mobile) {
        // A null input gives false, and matches() rejects any extra characters, so a twelve-digit
        // string fails.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
