/*
 * Holds a list of monthly points, each a month string and a BigDecimal totalPay, returned
 * unchanged by getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class YearDataChartBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String month;
        /**
         * BigDecimal, so sums keep exact decimal values, while month stays free text with no
         * ordering enforced.
         */
        public BigDecimal totalPay;

        public String getMonth() {
            return month;
        }

        public BigDecimal getTotalPay() {
            return totalPay;
        }
    }
}
