/*
 * Holds an integer code and one DataBean of eight integer counts: six split by star level from
 * zero to five, plus sumChange and userNum, all read through getters.
 */
package com.wd.kuibuapp.modle.bean;

public class FindVisitDataBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int fiveStar;
        public int fourStar;
        public int oneStar;
        public int sumChange;
        public int threeStar;
        public int twoStar;
        public int userNum;
        /**
         * No code here relates the star counts to userNum. A caller computing a share, such as
         * fiveStar divided by userNum, must handle userNum being 0, its default.
         */
        public int zeroStar;

        public int getFiveStar() {
            return fiveStar;
        }

        public int getFourStar() {
            return fourStar;
        }

        public int getOneStar() {
            return oneStar;
        }

        public int getSumChange() {
            return sumChange;
        }

        public int getThreeStar() {
            return threeStar;
        }

        public int getTwoStar() {
            return twoStar;
        }

        public int getUserNum() {
            return userNum;
        }

        public int getZeroStar() {
            return zeroStar;
        }
    }
}
