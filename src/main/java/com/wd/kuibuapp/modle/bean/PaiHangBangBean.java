/*
 * Only the nested DataBean carries data: one entry's name, avatar image, sub-company, amount and
 * user count. All are Strings, and the getters return them unchanged.
 */
package com.wd.kuibuapp.modle.bean;

public class PaiHangBangBean {

    public static class DataBean {
        /**
         * The counts and the amount are Strings, so numeric use needs a null check and a parse.
         */
        public String amountNum;
        public String avatarImg;
        public String subCompany;
        public String userCount;
        public String userName;

        public String getAmountNum() {
            return amountNum;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public String getSubCompany() {
            return subCompany;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getUserName() {
            return userName;
        }
    }
}
