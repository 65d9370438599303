package com.ixlevan.utils.library.bean;

/**
 * Home banners (getHomeBanners).
 */
public class Banner extends BaseBean {
}
