package com.ixlevan.utils.library.bean;

/**
 * Voucher details (getVoucherDetails).
 */
public class VoucherDetails extends BaseBean {
}
