package com.ixlevan.utils.library.bean;

/**
 * Hot search words (getHotSearch, getHotSearchList).
 */
public class HotSearch extends BaseBean {
}
