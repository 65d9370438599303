package com.ixlevan.utils.library.bean;

/**
 * Coupon count (getCouponCount).
 */
public class CouponsNum extends BaseBean {
}
