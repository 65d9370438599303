package com.ixlevan.utils.library.bean;

/**
 * Voucher details (getVoucherDetails): a gift the user claimed, for whom and in which state.
 */
public class VoucherDetails extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** spuid is the gift's; name and mobile whom it was claimed for; status as in the voucher list. */
    public static class DataBean {
        private int spuid;
        private String spuname;
        private String img;
        private String price;
        private String name;
        private String mobile;
        private int status;
        private String createtime;

        public int getSpuid() {
            return spuid;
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

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getStatus() {
            return status;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
