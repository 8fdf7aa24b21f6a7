/*
 * Wraps a points record as code → data → itemcent. The record holds four values of mixed types.
 */
package com.wd.kuibuapp.modle.bean;

public class UserPointsBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public ItemcentBean itemcent;

        public ItemcentBean getItemcent() {
            return itemcent;
        }

        public static class ItemcentBean {
            /**
             * deductible and score are Strings, while frozen and withdrawalIntegral are ints.
             * Mixing them in arithmetic needs a parse step that can fail on non-numeric text.
             */
            public String deductible;
            /**
             * A primitive int, so an absent value reads 0.
             */
            public int frozen;
            public String score;
            public int withdrawalIntegral;

            public String getDeductible() {
                return deductible;
            }

            public int getFrozen() {
                return frozen;
            }

            public String getScore() {
                return score;
            }

            public int getWithdrawalIntegral() {
                return withdrawalIntegral;
            }
        }
    }
}
