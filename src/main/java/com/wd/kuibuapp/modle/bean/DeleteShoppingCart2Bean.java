/*
 * Carries productId, skuId, spuId and a spuList, set through setters and read via the public
 * fields. setSpuList keeps the caller's list by reference, so later changes to that list show up
 * here.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class DeleteShoppingCart2Bean {
    public int productId;
    public int skuId;
    public int spuId;
    public List<Integer> spuList;

    public void setProductId(int productId) {
        this.productId = productId;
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
}
