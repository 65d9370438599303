package com.ixlevan.utils.library.bean;

/**
 * Common reply fields: code 0 is success, desc is the server's message, token the user's token.
 */
public class BaseBean {
    private int code;
    private String desc;
    private String token;

    public boolean isSussess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getToken() {
        return token;
    }
}
