package com.ixlevan.utils.library.bean;

/**
 * Gift types (listGiftTypes).
 */
public class GiftType extends BaseBean {
}
