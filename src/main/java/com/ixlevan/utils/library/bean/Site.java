package com.ixlevan.utils.library.bean;

/**
 * Site of a city (getSite).
 */
public class Site extends BaseBean {
}
