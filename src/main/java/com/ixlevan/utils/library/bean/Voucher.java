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

    /**
     * One gift the user redeemed: spuname and price of the gift, createtime when it was redeemed.
     */
    public static class VoucherBean {
        private int id;
        private String spuname;
        private String img;
        private String price;
        private String createtime;

        public int getId() {
            return id;
        }

        public String getSpuname() {
            return spuname;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
