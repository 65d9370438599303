package com.ixlevan.utils.library.bean;

/**
 * 发现 banners (getFoundBanners).
 */
public class FoundBanner extends BaseBean {
}
