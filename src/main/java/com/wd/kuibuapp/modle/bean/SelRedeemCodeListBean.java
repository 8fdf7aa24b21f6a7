/*
 * Holds an int code and a DataBean with a list of redeem entries plus a total. Each entry has an
 * int id, a redemptionName and two long values, startTime and validity.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelRedeemCodeListBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public int id;
            public String redemptionName;
            public long startTime;
            /**
             * validity is a raw long; this class neither adds it to startTime nor checks it
             * against the clock.
             */
            public long validity;

            public int getId() {
                return id;
            }

            public String getRedemptionName() {
                return redemptionName;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getValidity() {
                return validity;
            }
        }
    }
}
