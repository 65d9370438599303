package com.ixlevan.utils.library.bean;

/**
 * 登录结果 (login reply); the token comes in BaseBean's token.
 */
public class UserInfo extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * firstlogin is 0 on the user's first login.
     */
    public static class DataBean {
        private int id;
        private String openid;
        private String mobile;
        private int firstlogin;

        public int getId() {
            return id;
        }

        public String getOpenid() {
            return openid;
        }

        public String getMobile() {
            return mobile;
        }

        public int getFirstlogin() {
            return firstlogin;
        }
    }
}
