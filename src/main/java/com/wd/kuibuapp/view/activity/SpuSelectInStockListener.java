/*
 * Handles a spec tap in the flat path when the first SKU had stock. It looks up the SKU at the
 * activity's stored tab index and takes the tapped spu's quantity. It shows that quantity after a
 * fixed prefix and passes it to the quantity stepper's setLimit with 0 as the second argument.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

import java.util.List;

public class SpuSelectInStockListener implements SpecListAdapter.OnSpecSelectListener {
    public final SkuPopupClickListener popupListener;
    public final List skuList;

    public SpuSelectInStockListener(SkuPopupClickListener popupListener, List skuList) {
        this.popupListener = popupListener;
        this.skuList = skuList;
    }

    @Override
    public void onSpecSelected(int position) {
        // The tab index must be a valid position in skuList and position valid in that SKU's spu
        // list, or get throws.
        ProductDetailsActivity.getCartText(popupListener.activity).setText("\u5e93\u5b58" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(popupListener.activity))).getSpuList().get(position).getSpuQuantity());
        ProductDetailsActivity.getAdderAndSubtractor(popupListener.activity).setLimit(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(popupListener.activity))).getSpuList().get(position).getSpuQuantity(),0);
    }
}
