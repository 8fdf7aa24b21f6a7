/*
 * Holds one set of appointment details, with user, laboratory and right fields, all as plain
 * public strings plus an int user id. The setters overwrite fields without checks and the getters
 * return them as stored. toString writes out every field in declaration order.
 */
package com.wd.kuibuapp.modle.bean;

/**
 * No constructor is declared, so a new instance has every String null and userId 0 until filled
 * through setters or direct field writes.
 */
public class PETMRBean {

    public String appointmentTime;
    public String cardNum;
    public String idCardNum;
    public String laboratoryAddress;
    public String laboratoryCity;
    public String laboratoryName;
    public String phone;
    public String rightDescribe;
    public String rightName;
    public String rightType;
    public String scope;
    public String seriesNum;
    public String serviceType;
    public String treatmentMethod;
    /**
     * The only non-String field; it defaults to 0, so an unset user cannot be told apart from user
     * 0.
     */
    public int userId;
    public String userName;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getLaboratoryAddress() {
        return laboratoryAddress;
    }

    public String getLaboratoryCity() {
        return laboratoryCity;
    }

    public String getLaboratoryName() {
        return laboratoryName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRightDescribe() {
        return rightDescribe;
    }

    public String getRightName() {
        return rightName;
    }

    public String getRightType() {
        return rightType;
    }

    public String getScope() {
        return scope;
    }

    public String getSeriesNum() {
        return seriesNum;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTreatmentMethod() {
        return treatmentMethod;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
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

    public void setLaboratoryCity(String laboratoryCity) {
        this.laboratoryCity = laboratoryCity;
    }

    public void setLaboratoryName(String laboratoryName) {
        this.laboratoryName = laboratoryName;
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

    public void setTreatmentMethod(String treatmentMethod) {
        this.treatmentMethod = treatmentMethod;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds the text by string concatenation. A null field prints as the word null inside quotes,
     * for example phone='null', and userId is printed without quotes.
     */
    @Override
    public String toString() {
        return "PETMRBean{" +
                "appointmentTime='" + appointmentTime + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", idCardNum='" + idCardNum + '\'' +
                ", laboratoryAddress='" + laboratoryAddress + '\'' +
                ", laboratoryCity='" + laboratoryCity + '\'' +
                ", laboratoryName='" + laboratoryName + '\'' +
                ", phone='" + phone + '\'' +
                ", rightDescribe='" + rightDescribe + '\'' +
                ", rightName='" + rightName + '\'' +
                ", rightType='" + rightType + '\'' +
                ", scope='" + scope + '\'' +
                ", seriesNum='" + seriesNum + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", treatmentMethod='" + treatmentMethod + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
