/*
 * Holds a set of user figures under code and data: counts as ints, rates as doubles and one
 * userValid as a String, each returned unchanged by its getter. No figure is derived from another
 * here, so no rate is recomputed from the counts beside it, and every value is read as received.
 */
package com.wd.kuibuapp.modle.bean;

public class FindSalerUserReportBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int articleUser;
        public int cardUser;
        public double channelRate;
        public int inputUser;
        public int productUser;
        public double rate;
        /**
         * rateChange is an int while rate and rateChangeRate are doubles, so any expression
         * combining them is promoted to double.
         */
        public int rateChange;
        public double rateChangeRate;
        public int sumChange;
        public double sumChangeRate;
        public int userSum;
        /**
         * userValid is the only String among the figures and must be parsed before it can be
         * compared with userSum.
         */
        public String userValid;
        public int validChange;
        public double validChangeRate;

        public int getArticleUser() {
            return articleUser;
        }

        public int getCardUser() {
            return cardUser;
        }

        public double getChannelRate() {
            return channelRate;
        }

        public int getInputUser() {
            return inputUser;
        }

        public int getProductUser() {
            return productUser;
        }

        public double getRate() {
            return rate;
        }

        public int getRateChange() {
            return rateChange;
        }

        public double getRateChangeRate() {
            return rateChangeRate;
        }

        public int getSumChange() {
            return sumChange;
        }

        public double getSumChangeRate() {
            return sumChangeRate;
        }

        public int getUserSum() {
            return userSum;
        }

        public String getUserValid() {
            return userValid;
        }

        public int getValidChange() {
            return validChange;
        }

        public double getValidChangeRate() {
            return validChangeRate;
        }
    }
}
