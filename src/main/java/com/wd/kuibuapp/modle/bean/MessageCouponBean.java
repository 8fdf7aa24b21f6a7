/*
 * Coupon record filled in a single constructor call; only id and productId have getters, so the
 * name, end time and price are read straight from the public fields.
 */
package com.wd.kuibuapp.modle.bean;

public class MessageCouponBean {
    public String couponsName;
    public String endTime;
    public int id;
    public String preferentialPrice;
    public int productId;

    /**
     * Argument order differs from field order: couponsName comes before endTime and both are
     * Strings, so swapping them compiles without complaint.
     */
    public MessageCouponBean(int id, int productId, String couponsName, String endTime, String preferentialPrice) {
        this.id = id;
        this.productId = productId;
        this.couponsName = couponsName;
        this.endTime = endTime;
        this.preferentialPrice = preferentialPrice;
    }

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }
}
