/*
 * Holds an integer code and one DataBean with two text values and a BigDecimal total, all read
 * through getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;

public class GiftCardMonthDataBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String activation;
        public String give;
        /**
         * totalPay is a BigDecimal while activation and give are strings, so only totalPay can be
         * used in exact decimal arithmetic without parsing.
         */
        public BigDecimal totalPay;

        public String getActivation() {
            return activation;
        }

        public String getGive() {
            return give;
        }

        public BigDecimal getTotalPay() {
            return totalPay;
        }
    }
}
