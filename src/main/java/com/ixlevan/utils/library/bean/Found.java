package com.ixlevan.utils.library.bean;

/**
 * Pinzhi search (getPinzhiSearch).
 */
public class Found extends BaseBean {
}
