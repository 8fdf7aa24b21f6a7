/*
 * Gathers thirteen strings through setters only, with no getters. The stored values are read
 * afterwards from the public fields.
 */
package com.wd.kuibuapp.modle.bean;

public class XueYeServiceBean {
    /**
     * appointmentTime and beforeAppointmentTime are free Strings, so no format or ordering between
     * the two times is enforced here.
     */
    public String appointmentTime;
    public String beforeAppointmentTime;
    public String cardNum;
    /**
     * Stored as given; no check ties idCardNum, phone or cardNum to any format.
     */
    public String idCardNum;
    public String laboratoryAddress;
    public String phone;
    public String rightDescribe;
    public String rightName;
    public String rightType;
    public String scope;
    public String seriesNum;
    public String serviceType;
    public String userName;

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setBeforeAppointmentTime(String beforeAppointmentTime) {
        this.beforeAppointmentTime = beforeAppointmentTime;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setLaboratoryAddress(String laboratoryAddress) {
        this.laboratoryAddress = laboratoryAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRightDescribe(String rightDescribe) {
        this.rightDescribe = rightDescribe;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSeriesNum(String seriesNum) {
        this.seriesNum = seriesNum;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
