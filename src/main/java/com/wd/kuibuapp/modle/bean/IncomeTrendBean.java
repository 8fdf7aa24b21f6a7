/*
 * Holds a list of DataBean points, each with a time string, a float count and two BigDecimal
 * amounts, all read through getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class IncomeTrendBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is a float while recordCount is a BigDecimal, so the two cannot be compared
         * directly without conversion.
         */
        public float count;
        public BigDecimal income;
        public BigDecimal recordCount;
        public String time;

        public float getCount() {
            return count;
        }

        public BigDecimal getIncome() {
            return income;
        }

        public BigDecimal getRecordCount() {
            return recordCount;
        }

        public String getTime() {
            return time;
        }
    }
}
