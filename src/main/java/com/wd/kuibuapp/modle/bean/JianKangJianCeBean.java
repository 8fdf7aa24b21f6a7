/*
 * Collects ten text values through setters alone, among them an address, card and contact details,
 * and right and service fields. No getters exist, so readers use the public fields directly.
 */
package com.wd.kuibuapp.modle.bean;

public class JianKangJianCeBean {
    /**
     * All fields start as null, and the setters store exactly what they receive with no trimming
     * or validation, so null or empty input passes through unchanged.
     */
    public String address;
    public String cardNum;
    public String phone;
    public String rightDescribe;
    public String rightName;
    public String rightType;
    public String scope;
    public String seriesNum;
    public String serviceType;
    public String userName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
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
