package com.ixlevan.utils.library.bean;

/**
 * Pinzhi home (getPinzhiMain).
 */
public class Pinzhi extends BaseBean {
}
