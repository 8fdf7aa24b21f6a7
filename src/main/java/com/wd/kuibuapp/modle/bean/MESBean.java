/*
 * Holds one nested DataBean of person and process text fields, read through plain getters; every
 * field is public, so the getters add no checks and return null until a value is assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class MESBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All five values are Strings, including idCardNum and phone, so leading zeros and letters are
     * kept exactly as given.
     */
    public static class DataBean {
        public String idCardNum;
        public String phone;
        public String processName;
        public String reserve;
        public String userName;

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getPhone() {
            return phone;
        }

        public String getProcessName() {
            return processName;
        }

        public String getReserve() {
            return reserve;
        }

        public String getUserName() {
            return userName;
        }
    }
}
