/*
 * Has no code field, only a message string and a DataBean holding a msg string, so text can arrive
 * in both message and data.msg.
 */
package com.wd.kuibuapp.modle.bean;

public class SendVerificationCodeBean {
    public DataBean data;
    public String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public String msg;

        public String getMsg() {
            return msg;
        }
    }
}
