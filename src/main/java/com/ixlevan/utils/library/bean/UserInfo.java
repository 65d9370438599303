package com.ixlevan.utils.library.bean;

/**
 * 登录结果 (login reply) and the user's data (getuser); the token comes in BaseBean's token.
 */
public class UserInfo extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * firstlogin is 0 on the user's first login. nickname and img (the avatar's address) are empty until the user
     * sets them (资料页).
     */
    public static class DataBean {
        private int id;
        private String openid;
        private String mobile;
        private int firstlogin;
        private String nickname;
        private String img;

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

        public String getNickname() {
            return nickname;
        }

        public String getImg() {
            return img;
        }
    }
}
