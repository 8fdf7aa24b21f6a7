/*
 * Wraps a response whose data holds one UserInfoBean of eight profile strings. Reaching a field
 * means getData().getUserInfo().getX(), and each step throws if its link is null.
 */
package com.wd.kuibuapp.modle.bean;

public class UserMessageBean {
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

        /**
         * A read-only counterpart of UserInfo: the same six fields plus company and phone, all
         * exposed through getters only.
         */
        public static class UserInfoBean {
            public String avatarImg;
            public String company;
            public String companyIntroduce;
            public String gloryImg;
            public String idCardNum;
            public String introduce;
            public String name;
            /**
             * A String like the other fields, so any digit checks or formatting happen in the
             * caller.
             */
            public String phone;

            public String getAvatarImg() {
                return avatarImg;
            }

            public String getCompany() {
                return company;
            }

            public String getCompanyIntroduce() {
                return companyIntroduce;
            }

            public String getGloryImg() {
                return gloryImg;
            }

            public String getIdCardNum() {
                return idCardNum;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
