/*
 * Carries a product's preferential price with an id and a list position, all fixed through one
 * four-argument constructor.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;

public class YouHuiMoneyBean {
    public int id;
    public int position;
    public BigDecimal preferentialPrice;
    public int productId;

    /**
     * Three of the four parameters are ints (productId, id, position). Passing them in the wrong
     * order still compiles and stores them silently swapped.
     */
    public YouHuiMoneyBean(int productId, BigDecimal preferentialPrice, int id, int position) {
        this.productId = productId;
        this.preferentialPrice = preferentialPrice;
        this.id = id;
        // productId has no getter and is read only through the public field.
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public BigDecimal getPreferentialPrice() {
        return preferentialPrice;
    }
}
