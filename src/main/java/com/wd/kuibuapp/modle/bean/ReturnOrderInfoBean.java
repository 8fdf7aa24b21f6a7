/*
 * Collects the values for a return order on the caller's side: amounts, a note, a picture string,
 * a status and a list of replacement sku rows. The class has setters but no getters, so the data
 * is filled in step by step and then read through the public fields. Each setter only assigns and
 * does not check nulls, ranges or formats.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class ReturnOrderInfoBean {
    public BigDecimal amountPrice;
    public BigDecimal freight;
    public BigDecimal liquidatedDamages;
    public String note;
    public String orderSerialNumber;
    public String picture;
    public List<ReplacementSkuInfoListBean> replacementSkuInfoList;
    public String status;

    public void setAmountPrice(BigDecimal amountPrice) {
        this.amountPrice = amountPrice;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public void setLiquidatedDamages(BigDecimal liquidatedDamages) {
        this.liquidatedDamages = liquidatedDamages;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderSerialNumber(String orderSerialNumber) {
        this.orderSerialNumber = orderSerialNumber;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Stores the list reference itself, so any later changes the caller makes to that list are
     * visible here.
     */
    public void setReplacementSkuInfoList(List<ReplacementSkuInfoListBean> replacementSkuInfoList) {
        this.replacementSkuInfoList = replacementSkuInfoList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Each row identifies an item through itemId, productId, skuId and spuId, plus display names
     * and an image. Nothing checks that these ids agree with each other.
     */
    public static class ReplacementSkuInfoListBean {
        public BigDecimal amountPay;
        public int itemId;
        public int number;
        public int productId;
        public String productName;
        public int skuId;
        public String skuImg;
        public String skuName;
        public int spuId;
        public String spuName;

        public void setAmountPay(BigDecimal amountPay) {
            this.amountPay = amountPay;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        /**
         * Accepts any int, so zero or negative counts pass through unchanged.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }
    }
}
