package com.ixlevan.utils.library.bean;

/**
 * Followed styles (getFollowedStyles): their names, comma-separated as followstyle takes them.
 */
public class FocusCase extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
