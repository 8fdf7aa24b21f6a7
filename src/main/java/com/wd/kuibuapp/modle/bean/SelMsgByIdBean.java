/*
 * Carries an int code and a nested DataBean whose only value is the appUrl string; data stays null
 * until it is assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class SelMsgByIdBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String appUrl;

        public String getAppUrl() {
            return appUrl;
        }
    }
}
