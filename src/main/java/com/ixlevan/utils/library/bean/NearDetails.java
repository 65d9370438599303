package com.ixlevan.utils.library.bean;

/**
 * Store details (fetchShopDetail).
 */
public class NearDetails extends BaseBean {
}
