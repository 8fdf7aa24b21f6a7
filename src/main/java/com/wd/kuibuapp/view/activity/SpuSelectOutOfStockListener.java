/*
 * Handles a spec tap in the flat path when the first SKU had zero stock. It uses the same lookup
 * as the in-stock listener: the spu quantity at the stored tab index is shown and passed to the
 * stepper's setLimit with 0 as the second argument.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

import java.util.List;

public  class SpuSelectOutOfStockListener implements SpecListAdapter.OnSpecSelectListener {
    public final SkuPopupClickListener popupListener;
    public final List skuList;

    public SpuSelectOutOfStockListener(SkuPopupClickListener popupListener, List skuList) {
        this.popupListener = popupListener;
        this.skuList = skuList;
    }

    @Override
    public void onSpecSelected(int position) {
        // Before any SKU tap, the tab index is whatever the activity already holds; it must be a
        // valid position in skuList, and position valid in that SKU's spu list.
        ProductDetailsActivity.getCartText(popupListener.activity).setText("\u5e93\u5b58" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(popupListener.activity))).getSpuList().get(position).getSpuQuantity());
        ProductDetailsActivity.getAdderAndSubtractor(popupListener.activity).setLimit(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(popupListener.activity))).getSpuList().get(position).getSpuQuantity(),0);

    }
}
