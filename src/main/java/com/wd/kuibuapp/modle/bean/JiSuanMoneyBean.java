/*
 * Collects the inputs for a calculation through setters: address, product, sku and spu ids, a
 * quantity, a logistics type and a list of coupon ids.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class JiSuanMoneyBean {
    public int addressId;
    /**
     * setCouponsId keeps the list it is given rather than a copy, so later changes to that list
     * show through here. When unset, the field is null, not an empty list.
     */
    public List<Integer> couponsId;
    public int number;
    public int productId;
    public String productLogisticsType;
    public int skuId;
    public int spuId;

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCouponsId(List<Integer> couponsId) {
        this.couponsId = couponsId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductLogisticsType(String productLogisticsType) {
        this.productLogisticsType = productLogisticsType;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }
}
