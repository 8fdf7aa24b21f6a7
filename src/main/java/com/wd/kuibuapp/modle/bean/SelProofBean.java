/*
 * Wraps an int code and a DataBean carrying a liveVoucher string, a travelCertificate string with
 * an int travelCertificateType, and an int size.
 */
package com.wd.kuibuapp.modle.bean;

public class SelProofBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String liveVoucher;
        /**
         * size is stored on its own; no code here derives it from the other fields.
         */
        public int size;
        public String travelCertificate;
        public int travelCertificateType;

        public String getLiveVoucher() {
            return liveVoucher;
        }

        public int getSize() {
            return size;
        }

        public String getTravelCertificate() {
            return travelCertificate;
        }

        public int getTravelCertificateType() {
            return travelCertificateType;
        }
    }
}
