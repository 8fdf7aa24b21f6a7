/*
 * Handles a spu pick in the flat spec list that SpecButtonClickListener builds when the first SKU
 * has stock. It finds the SKU by the activity's stored tab index and takes the spu at the tapped
 * position. That spu's quantity is shown after the stock label and passed as the first setLimit
 * argument, with 0 as the second.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

import java.util.List;

public class SpuStockSelectListener implements SpecListAdapter.OnSpecSelectListener {
    public final SpecButtonClickListener clickListener;
    public final List skuList;

    public SpuStockSelectListener(SpecButtonClickListener clickListener, List skuList) {
        this.clickListener = clickListener;
        this.skuList = skuList;
    }

    @Override
    public void onSpecSelected(int position) {
        ProductDetailsActivity.getCartText(clickListener.activity).setText("库存" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(clickListener.activity))).getSpuList().get(position).getSpuQuantity());
        ProductDetailsActivity.getAdderAndSubtractor(clickListener.activity).setLimit(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(clickListener.activity))).getSpuList().get(position).getSpuQuantity(), 0);
    }
}
