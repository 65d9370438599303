/*
 * Holds a response whose payload is a single int, alongside the code, desc, name, startTime and
 * token fields found in the other beans here. Each getter returns whatever its setter last stored,
 * with no checks or conversion.
 */
package com.ixlevan.utils.library.bean;

public class BjcountBean {
    private int code;
    /**
     * Unlike the other beans here, data is a plain int, so an unset payload reads as 0, the same
     * as a real 0.
     */
    private int data;
    private String desc;
    private String name;
    private String startTime;
    private String token;
    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setData(int data) {
        this.data = data;
    }
    public int getData() {
        return data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getStartTime() {
        return startTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }
}
