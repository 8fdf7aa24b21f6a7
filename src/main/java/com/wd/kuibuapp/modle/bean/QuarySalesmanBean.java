/*
 * Wraps a status code and a data record whose only payload is a salerNum string. If data or
 * salerInfo is missing, the matching getter returns null.
 */
package com.wd.kuibuapp.modle.bean;

public class QuarySalesmanBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public SalerInfoBean salerInfo;

        public SalerInfoBean getSalerInfo() {
            return salerInfo;
        }

        public static class SalerInfoBean {
            public String salerNum;

            public String getSalerNum() {
                return salerNum;
            }
        }
    }
}
