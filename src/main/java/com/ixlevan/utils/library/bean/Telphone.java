package com.ixlevan.utils.library.bean;

/**
 * 客服电话 (service phone); data is the number.
 */
public class Telphone extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
