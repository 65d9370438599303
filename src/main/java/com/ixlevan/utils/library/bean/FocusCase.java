package com.ixlevan.utils.library.bean;

/**
 * Followed styles (getFollowedStyles).
 */
public class FocusCase extends BaseBean {
}
