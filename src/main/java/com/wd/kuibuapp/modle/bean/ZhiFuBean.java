/*
 * A bean filled only through setters: seven string fields set one by one, with no getters, so
 * whatever sends it reads the public fields directly.
 */
package com.wd.kuibuapp.modle.bean;

public class ZhiFuBean {
    public String body;
    public String openId;
    public String outTradeNo;
    public String returnUrl;
    public String scope;
    public String subject;
    /**
     * The amount is kept as a String, so this bean does no numeric formatting, rounding or range
     * check.
     */
    public String totalAmount;

    public void setBody(String body) {
        this.body = body;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
