/*
 * Carries one cart line built through setters, which store each argument unchanged. Nothing is
 * read back through getters, so values leave through the public fields. Int fields left unset stay
 * 0 and object fields stay null.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class CartVOBean {
    /**
     * basePrice and current are BigDecimal, so the exact value and scale the caller sets are kept
     * as given.
     */
    public BigDecimal basePrice;
    public String correlationType;
    public BigDecimal current;
    public String isRefundable;
    public int num;
    public int productId;
    public String productLogisticsType;
    public int skuId;
    public int spuId;
    /**
     * setSpuList keeps the caller's list by reference, so later changes the caller makes to that
     * list also show up here.
     */
    public List<Integer> spuList;
    public String validityDay;

    public void setBasePrice(BigDecimal basePrice) {
        this.basePrice = basePrice;
    }

    public void setCorrelationType(String correlationType) {
        this.correlationType = correlationType;
    }

    public void setCurrent(BigDecimal current) {
        this.current = current;
    }

    public void setIsRefundable(String isRefundable) {
        this.isRefundable = isRefundable;
    }

    public void setNum(int num) {
        this.num = num;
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

    public void setSpuList(List<Integer> spuList) {
        this.spuList = spuList;
    }

    public void setValidityDay(String validityDay) {
        this.validityDay = validityDay;
    }
}
