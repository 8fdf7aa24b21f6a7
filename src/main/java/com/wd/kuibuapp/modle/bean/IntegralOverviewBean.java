/*
 * Holds an integer code and one DataBean with the cumulative, today and yesterday values as
 * strings and withdrawalIntegral as an int.
 */
package com.wd.kuibuapp.modle.bean;

public class IntegralOverviewBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String cumulativeIntegral;
        public String today;
        /**
         * withdrawalIntegral is the only int here, so it defaults to 0 while the string fields
         * default to null; callers must handle both.
         */
        public int withdrawalIntegral;
        public String yesterday;

        public String getCumulativeIntegral() {
            return cumulativeIntegral;
        }

        public String getToday() {
            return today;
        }

        public int getWithdrawalIntegral() {
            return withdrawalIntegral;
        }

        public String getYesterday() {
            return yesterday;
        }
    }
}
