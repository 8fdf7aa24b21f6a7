/*
 * Holds a single record with an integer code and a message. Its one DataBean has five text values
 * and one long time, exposed only through getters.
 */
package com.wd.kuibuapp.modle.bean;

public class FindVisitRecordBean {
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
        public String content;
        public String note;
        public String userName;
        public String userStar;
        /**
         * visitTime is the only numeric field and defaults to 0 when never assigned, so a caller
         * cannot tell an unset time from a stored 0.
         */
        public long visitTime;
        public String visitType;

        public String getContent() {
            return content;
        }

        public String getNote() {
            return note;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserStar() {
            return userStar;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public String getVisitType() {
            return visitType;
        }
    }
}
