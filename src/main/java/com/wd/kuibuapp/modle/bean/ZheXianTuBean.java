/*
 * Holds a list of time-stamped rows, each with three float counts and a time string, all read back
 * through plain getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ZheXianTuBean {
    /**
     * This is null until assigned, and getData returns it as it is, so callers see null when no
     * rows were set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public float amountNum;
        public float readNum;
        public String time;
        public float userNum;

        public float getAmountNum() {
            return amountNum;
        }

        public float getReadNum() {
            return readNum;
        }

        public String getTime() {
            return time;
        }

        public float getUserNum() {
            return userNum;
        }
    }
}
