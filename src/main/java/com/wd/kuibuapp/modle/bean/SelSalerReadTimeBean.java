/*
 * Has no code field, only a list of DataBean points, each pairing a time string with a float
 * readTime value.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelSalerReadTimeBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public float readTime;
        public String time;

        public float getReadTime() {
            return readTime;
        }

        public String getTime() {
            return time;
        }
    }
}
