/*
 * Shipment tracking reply: a code plus a DataBean holding the carrier, tracking number, an integer
 * type, a msg String and a detail list of DetailBean steps. DetailBean is the only part with
 * setters, so callers may rewrite a step's opDesc or opMessage after reading it, while opTime
 * stays as received.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MyLogisticsBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until assigned; getDetail() returns this same list, so edits made through it change
         * this object.
         */
        public List<DetailBean> detail;
        public String logisticsCompany;
        public String logisticsNumber;
        /**
         * Primitive int that reads 0 when absent.
         */
        public int logisticsType;
        public String msg;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public int getLogisticsType() {
            return logisticsType;
        }

        public String getMsg() {
            return msg;
        }

        public static class DetailBean {
            public String opDesc;
            public String opMessage;
            public String opTime;

            public String getOpDesc() {
                return opDesc;
            }

            public String getOpMessage() {
                return opMessage;
            }

            public String getOpTime() {
                return opTime;
            }

            public void setOpDesc(String opDesc) {
                this.opDesc = opDesc;
            }

            public void setOpMessage(String opMessage) {
                this.opMessage = opMessage;
            }
        }
    }
}
