/*
 * Collects a number and a skuId through setters only, and the public fields are read directly.
 */
package com.wd.kuibuapp.modle.bean;

public class SelPurchaseRestrictionBean {
    public int number;
    public String skuId;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
