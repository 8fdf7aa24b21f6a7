/*
 * Has only a list of DataBean points, each with a time string, a float userCount and a BigDecimal
 * ratio.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class SelSalerUserBySalerNum {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * BigDecimal keeps decimal digits exact, unlike the float userCount, in which 0.1 cannot
         * be held exactly.
         */
        public BigDecimal ratio;
        public String time;
        public float userCount;

        public BigDecimal getRatio() {
            return ratio;
        }

        public String getTime() {
            return time;
        }

        public float getUserCount() {
            return userCount;
        }
    }
}
