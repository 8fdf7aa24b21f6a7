/*
 * Has only a list of DataBean points, each with a time string, float sumScore and tradeNum values,
 * and a BigDecimal tradeAmount.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class SelTradeInfoBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public float sumScore;
        public String time;
        /**
         * Only the amount uses BigDecimal, so sums over it stay exact while sums over the float
         * fields may round.
         */
        public BigDecimal tradeAmount;
        public float tradeNum;

        public float getSumScore() {
            return sumScore;
        }

        public String getTime() {
            return time;
        }

        public BigDecimal getTradeAmount() {
            return tradeAmount;
        }

        public float getTradeNum() {
            return tradeNum;
        }
    }
}
