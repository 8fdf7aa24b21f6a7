/*
 * Handles a spec tap after a SKU was chosen. It reads the tapped spu's quantity from the SKU at
 * the stored tab index, shows it after a fixed prefix, and passes it to the stepper's setLimit
 * with 0 as the second argument.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

public class SpuSelectListener implements SpecListAdapter.OnSpecSelectListener {
    public final SkuSelectWithSpuListener outer;

    public SpuSelectListener(SkuSelectWithSpuListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSpecSelected(int position) {
        // Reads skuList through the outer listener, so the lookup uses the list bound when the SKU
        // was tapped, at the index that tap stored.
        ProductDetailsActivity.getCartText(outer.popupListener.activity).setText("\u5e93\u5b58" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) outer.skuList.get(ProductDetailsActivity.getTabIndex(outer.popupListener.activity))).getSpuList().get(position).getSpuQuantity());
        ProductDetailsActivity.getAdderAndSubtractor(outer.popupListener.activity).setLimit(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) outer.skuList.get(ProductDetailsActivity.getTabIndex(outer.popupListener.activity))).getSpuList().get(position).getSpuQuantity(),0);
    }
}
