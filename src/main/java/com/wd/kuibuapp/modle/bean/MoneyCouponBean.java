/*
 * Pairs a count with a BigDecimal price, both set once by the constructor; prices may be null,
 * since nothing checks it.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;

public class MoneyCouponBean {
    public int num;
    public BigDecimal prices;

    public MoneyCouponBean(int num, BigDecimal prices) {
        this.num = num;
        this.prices = prices;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getPrices() {
        return prices;
    }
}
