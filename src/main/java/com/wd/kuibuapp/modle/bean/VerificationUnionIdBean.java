/*
 * Wraps a response whose data holds a UserInfoBean with a token, a saler flag, a phone and a user
 * id. The chain getData().getUserInfo() throws if data is absent.
 */
package com.wd.kuibuapp.modle.bean;

public class VerificationUnionIdBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            public String accountToken;
            /**
             * isSaler is a String rather than a boolean, so a missing value is null rather than
             * false.
             */
            public String isSaler;
            public String phone;
            /**
             * userId is a String here, while other beans nearby use int ids, so converting between
             * them needs a parse.
             */
            public String userId;

            public String getAccountToken() {
                return accountToken;
            }

            public String getIsSaler() {
                return isSaler;
            }

            public String getPhone() {
                return phone;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
