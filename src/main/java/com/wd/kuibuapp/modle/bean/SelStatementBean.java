/*
 * Wraps an int code and a DataBean with three int counters, arrow, product and recommended. It
 * also holds a score twice: as a String and as a double scorePercent.
 */
package com.wd.kuibuapp.modle.bean;

public class SelStatementBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int arrow;
        public int product;
        public int recommended;
        public String score;
        /**
         * scorePercent is not derived from score here; the two are separate fields and may
         * disagree.
         */
        public double scorePercent;

        public int getArrow() {
            return arrow;
        }

        public int getProduct() {
            return product;
        }

        public int getRecommended() {
            return recommended;
        }

        public String getScore() {
            return score;
        }

        public double getScorePercent() {
            return scorePercent;
        }
    }
}
