package com.ixlevan.utils.library.bean;

/**
 * Collected articles (listCollectedNews).
 */
public class CollDecorate extends BaseBean {
}
