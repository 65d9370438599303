package com.ixlevan.utils.library.bean;

/**
 * Message count (getMessageCount).
 */
public class NewsNum extends BaseBean {
}
