/*
 * Carries a single message string nested under data; data must be null-checked before reading it.
 */
package com.wd.kuibuapp.modle.bean;

public class PointDeductBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String message;

        public String getMessage() {
            return message;
        }
    }
}
