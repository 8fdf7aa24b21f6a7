/*
 * Handles a spu pick in the flat spec list that SpecButtonClickListener builds when the first SKU
 * has zero stock. The SKU is looked up by the activity's stored tab index, which the tag listeners
 * write, not by a position of its own. The tapped spu's quantity becomes both the stock label and
 * the first setLimit argument, with 0 as the second.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

import java.util.List;

public class SpuStockListener implements SpecListAdapter.OnSpecSelectListener {
    public final SpecButtonClickListener clickListener;
    public final List skuList;

    public SpuStockListener(SpecButtonClickListener clickListener, List skuList) {
        this.clickListener = clickListener;
        this.skuList = skuList;
    }

    @Override
    public void onSpecSelected(int position) {
        //商品选中库存
        ProductDetailsActivity.getCartText(clickListener.activity).setText("库存" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(clickListener.activity))).getSpuList().get(position).getSpuQuantity());
        ProductDetailsActivity.getAdderAndSubtractor(clickListener.activity).setLimit(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(ProductDetailsActivity.getTabIndex(clickListener.activity))).getSpuList().get(position).getSpuQuantity(), 0);
    }
}
