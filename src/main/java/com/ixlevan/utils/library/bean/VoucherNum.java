package com.ixlevan.utils.library.bean;

/**
 * Voucher count (getVoucherCount).
 */
public class VoucherNum extends BaseBean {
}
