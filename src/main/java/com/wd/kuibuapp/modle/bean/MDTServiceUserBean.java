/*
 * Collects twelve text values for a service user through setters only. They cover address,
 * identity and contact details, an illness description, images, and right and service fields.
 * There are no getters, so readers use the public fields.
 */
package com.wd.kuibuapp.modle.bean;

public class MDTServiceUserBean {
    /**
     * Each field starts as null and stays so until its setter runs. Nothing ties the fields
     * together, so any subset may be filled.
     */
    public String address;
    public String cardNum;
    public String idCardNum;
    public String illnessDesc;
    /**
     * imgs is one string, not a list; its setter stores whatever text it receives, unchecked.
     */
    public String imgs;
    public String phone;
    public String rightDescribe;
    public String rightName;
    public String rightType;
    public String scope;
    public String serviceType;
    public String userName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
