/*
 * Collects eleven card, certificate and contact strings through setters only. No getters exist, so
 * the values are read only through the public fields or by whatever turns the object into a
 * request. Each setter stores its argument as given, with no check of length, format or null.
 */
package com.wd.kuibuapp.modle.bean;

public class ShenfQingXiYiBean {
    public String accountType;
    public String address;
    public String bankId;
    public String cardHoldName;
    public String cardNo;
    public String cardType;
    /**
     * certNo and certType are separate free strings, so nothing here keeps them consistent with
     * each other.
     */
    public String certNo;
    public String certType;
    /**
     * Stored as a plain String like every other field, with no masking or validation in the
     * setter.
     */
    public String creditCvv;
    public String creditExpire;
    public String mobileNo;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCardHoldName(String cardHoldName) {
        this.cardHoldName = cardHoldName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCreditCvv(String creditCvv) {
        this.creditCvv = creditCvv;
    }

    public void setCreditExpire(String creditExpire) {
        this.creditExpire = creditExpire;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
