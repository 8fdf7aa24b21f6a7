/*
 * Carries one DataBean of seven String fields covering a person, an address, an illness
 * description and images, exposed only through getters; callers read getData() first, which is
 * null until assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class MdtBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String address;
        public String idCardNum;
        public String illnessDesc;
        /**
         * Held as one String, not a list, and this class does no splitting or parsing of it.
         */
        public String imgs;
        public String phone;
        public String processName;
        public String userName;

        public String getAddress() {
            return address;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getIllnessDesc() {
            return illnessDesc;
        }

        public String getImgs() {
            return imgs;
        }

        public String getPhone() {
            return phone;
        }

        public String getProcessName() {
            return processName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
