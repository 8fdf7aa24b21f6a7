/*
 * Holds three counts under code and data, each returned unchanged by its getter.
 */
package com.wd.kuibuapp.modle.bean;

public class DataLookBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The counts are Strings, so a caller must parse them before summing or comparing; as
         * text, "10" sorts before "9".
         */
        public String amountNum;
        public String readNum;
        public String userNum;

        public String getAmountNum() {
            return amountNum;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getUserNum() {
            return userNum;
        }
    }
}
