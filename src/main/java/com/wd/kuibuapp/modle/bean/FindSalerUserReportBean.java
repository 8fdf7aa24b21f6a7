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
        public int channelRate;
        public int inputUser;
        public int productUser;
        public int rate;
        public int rateChange;
        public int rateChangeRate;
        public int sumChange;
        public int sumChangeRate;
        public int userSum;
        public String userValid;
        public int validChange;
        public int validChangeRate;

        public int getArticleUser() {
            return articleUser;
        }

        public int getCardUser() {
            return cardUser;
        }

        public int getChannelRate() {
            return channelRate;
        }

        public int getInputUser() {
            return inputUser;
        }

        public int getProductUser() {
            return productUser;
        }

        public int getRate() {
            return rate;
        }

        public int getRateChange() {
            return rateChange;
        }

        public int getRateChangeRate() {
            return rateChangeRate;
        }

        public int getSumChange() {
            return sumChange;
        }

        public int getSumChangeRate() {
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

        public int getValidChangeRate() {
            return validChangeRate;
        }
    }
}
