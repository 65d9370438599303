package com.ixlevan.utils.library.bean;

/**
 * Token for the building (compound) lookup; data is the token itself.
 */
public class BuildingTokenBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
