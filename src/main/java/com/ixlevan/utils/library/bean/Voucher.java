package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 代金券列表 (the user's vouchers).
 */
public class Voucher extends BaseBean {
    private List<VoucherBean> data;

    public List<VoucherBean> getData() {
        return data;
    }

    public static class VoucherBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
