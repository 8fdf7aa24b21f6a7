/*
 * Holds an int code, a message string and a list of DataBean entries, each giving an int id with
 * logistics company, logistics number and order reference strings.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelOrderLogisticsBean {
    public int code;
    /**
     * getData returns this same list object, not a copy, and it is null unless assigned.
     */
    public List<DataBean> data;
    public String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public int id;
        public String logisticsCompany;
        public String logisticsNumber;
        public String orderReference;

        public int getId() {
            return id;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getOrderReference() {
            return orderReference;
        }
    }
}
