/*
 * Holds one record of six String fields behind a data wrapper, read through getters that return
 * each field unchanged. With no setters, the fields are filled by direct assignment.
 */
package com.wd.kuibuapp.modle.bean;

public class BloodBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field here is a String, so a value such as beforeAppointmentTime arrives as text and
     * must be parsed by the caller before any comparison or arithmetic.
     */
    public static class DataBean {
        public String beforeAppointmentTime;
        public String idCardNum;
        public String laboratoryAddress;
        public String phone;
        public String processName;
        public String userName;

        public String getBeforeAppointmentTime() {
            return beforeAppointmentTime;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getLaboratoryAddress() {
            return laboratoryAddress;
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
