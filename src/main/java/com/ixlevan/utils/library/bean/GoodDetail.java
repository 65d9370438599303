package com.ixlevan.utils.library.bean;

/**
 * Gift details (getGoodDetail).
 */
public class GoodDetail extends BaseBean {
}
