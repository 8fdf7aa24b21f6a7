/*
 * Holds an integer code and a list of DataBean points, each with three strings for a time, a share
 * and a record count. They are returned as stored, so any numeric use requires parsing.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class IntegralIncomeListBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String recoreCount;
        public String share;
        public String time;

        public String getRecoreCount() {
            return recoreCount;
        }

        public String getShare() {
            return share;
        }

        public String getTime() {
            return time;
        }
    }
}
