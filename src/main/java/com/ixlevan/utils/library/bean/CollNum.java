package com.ixlevan.utils.library.bean;

/**
 * Collection counts (getCollectCount).
 */
public class CollNum extends BaseBean {
}
