package com.ixlevan.utils.library.bean;

/**
 * Reply to a free-quote request (success is code 0).
 */
public class UserAddBean extends BaseBean {
}
