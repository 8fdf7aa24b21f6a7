/*
 * Holds a single result made of an integer code, a text message and one DataBean of five values.
 * There are no setters or constructors, so every field keeps the value assigned directly to it, or
 * its default of zero or null.
 */
package com.wd.kuibuapp.modle.bean;

public class FindUserRemindBean {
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
        public String note;
        public String remindContent;
        /**
         * remindTime is a long kept as stored; nothing here converts or checks it.
         */
        public long remindTime;
        public String userName;
        public String userStar;

        public String getNote() {
            return note;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public long getRemindTime() {
            return remindTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserStar() {
            return userStar;
        }
    }
}
