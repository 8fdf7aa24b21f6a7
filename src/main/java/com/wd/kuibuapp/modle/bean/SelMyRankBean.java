/*
 * Wraps an int code and a DataBean with two rank values, tradeRank and userRank. Both are kept as
 * strings, so comparing them as numbers needs parsing first.
 */
package com.wd.kuibuapp.modle.bean;

public class SelMyRankBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String tradeRank;
        public String userRank;

        public String getTradeRank() {
            return tradeRank;
        }

        public String getUserRank() {
            return userRank;
        }
    }
}
