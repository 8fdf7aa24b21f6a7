/*
 * Returns a status code and a message plus a data record with two strings, msg and oldCardNum.
 * data stays null if never assigned, so check it before reading either string.
 */
package com.wd.kuibuapp.modle.bean;

public class SelCardBean {
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public String msg;
        public String oldCardNum;

        public String getMsg() {
            return msg;
        }

        public String getOldCardNum() {
            return oldCardNum;
        }
    }
}
