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

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
