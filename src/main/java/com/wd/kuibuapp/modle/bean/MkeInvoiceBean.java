/*
 * Outgoing invoice request filled field by field through setters; there are no getters, so the
 * values are read from the public fields or from the object as a whole. Nothing checks that the
 * fields belong together, so any subset can be set while the rest stay null or zero.
 */
package com.wd.kuibuapp.modle.bean;

public class MkeInvoiceBean {
    public String bankOfDeposit;
    public String email;
    /**
     * Binary float, so a decimal amount such as 19.99 is held as the nearest float value, not
     * exactly.
     */
    public float invoicePrice;
    public String invoiceTitle;
    /**
     * Stays 0 when setInvoiceType is never called, since an int has no unset state.
     */
    public int invoiceType;
    public String openAnAccount;
    public String orderNumber;
    public String orderSource;
    public String registeredAddress;
    public String registeredPhone;
    /**
     * Held as a String, so letters and leading zeros survive as given.
     */
    public String taxpayerIdentificationNum;
    public String unitName;

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoicePrice(float invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOpenAnAccount(String openAnAccount) {
        this.openAnAccount = openAnAccount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setRegisteredPhone(String registeredPhone) {
        this.registeredPhone = registeredPhone;
    }

    public void setTaxpayerIdentificationNum(String taxpayerIdentificationNum) {
        this.taxpayerIdentificationNum = taxpayerIdentificationNum;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
