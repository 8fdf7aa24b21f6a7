/*
 * Carries bank account details as thirteen public fields set one at a time through setters; there
 * are no getters, so readers use the fields directly.
 */
package com.wd.kuibuapp.modle.bean;

/**
 * Nothing ties the fields together: any subset may be set, and the rest keep their defaults.
 */
public class AddBankBean {
    public String accountType;
    public String address;
    public String bankCardNumber;
    public String bankInfo;
    public String bankName;
    public String cardType;
    public String creditCvv;
    public String creditExpire;
    /**
     * id stays 0 when setId is never called; the String fields stay null.
     */
    public int id;
    public String idCardNumber;
    public String phone;
    public String status;
    public String userName;

    /**
     * Setters store values exactly as given, with no trimming, format checks or masking.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreditCvv(String creditCvv) {
        this.creditCvv = creditCvv;
    }

    public void setCreditExpire(String creditExpire) {
        this.creditExpire = creditExpire;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
