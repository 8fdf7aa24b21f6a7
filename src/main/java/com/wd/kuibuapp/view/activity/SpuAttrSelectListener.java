/*
 * Updates the stock label and the quantity limit when a spu item is picked in the flat spec list
 * rebuilt by SkuAttrSelectListener. It finds the SKU through the tab index that listener stored,
 * then takes the spu at the tapped position. The label text and the first setLimit argument
 * therefore come from the same entry.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

public class SpuAttrSelectListener implements SpecListAdapter.OnSpecSelectListener {
    public final SkuAttrSelectListener attrListener;

    public SpuAttrSelectListener(SkuAttrSelectListener attrListener) {
        this.attrListener = attrListener;
    }

    @Override
    public void onSpecSelected(int position) {
        ProductDetailsActivity.getCartText(attrListener.clickListener.activity).setText("库存" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) attrListener.skuList.get(ProductDetailsActivity.getTabIndex(attrListener.clickListener.activity))).getSpuList().get(position).getSpuQuantity());
        ProductDetailsActivity.getAdderAndSubtractor(attrListener.clickListener.activity).setLimit(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) attrListener.skuList.get(ProductDetailsActivity.getTabIndex(attrListener.clickListener.activity))).getSpuList().get(position).getSpuQuantity(), 0);
    }
}
