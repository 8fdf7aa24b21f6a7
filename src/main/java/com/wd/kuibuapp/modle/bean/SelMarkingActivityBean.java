/*
 * Wraps a code, a message and a data record holding one linkUrl string. getData() returns null if
 * data was never assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class SelMarkingActivityBean {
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
        public String linkUrl;

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
