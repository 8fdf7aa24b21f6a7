/*
 * Gathers five strings through setters only, amounts included. No parsing or validation happens
 * here.
 */
package com.wd.kuibuapp.modle.bean;

public class UserTiXIanBean {
    public String bankCardNumber;
    public String bankInfo;
    public String bankName;
    /**
     * integral and withdrawalAmount are Strings, so numeric checks belong to the caller.
     */
    public String integral;
    public String withdrawalAmount;

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
