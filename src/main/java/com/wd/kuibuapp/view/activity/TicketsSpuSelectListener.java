/*
 * Updates the popup when an SPU is tapped. It finds the SPU under the SKU index that the activity
 * stores, so after a SKU tap it reads that SKU's SPU list and not SKU 0's.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

import java.util.List;

/**
 * Handles SPU taps when the popup opened on a first SKU with stock above zero.
 */
public class TicketsSpuSelectListener implements SpecListAdapter.OnSpecSelectListener {
    private TicketsSkuPopupClickListener listener;
    /**
     * The same list the SKU adapter shows, so the stored index and the tapped position both refer
     * to it.
     */
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList;

    public TicketsSpuSelectListener(TicketsSkuPopupClickListener listener, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList) {
        this.listener = listener;
        this.skuList = skuList;
    }

    /**
     * Example: with SKU 1 selected and SPU 2 tapped, the quantity of spuList[2] under skuList[1]
     * becomes both the stock text and the adder's first limit argument; the second argument is
     * always 0.
     */
    @Override
    public void onSpecSelected(int position) {
        // The stock text and the adder limit both follow the tapped SPU's quantity under the
        // currently selected SKU.
        listener.activity.getStockText().setText("库存" + skuList.get(listener.activity.getSelectedSkuIndex()).getSpuList().get(position).getSpuQuantity());
        //sku选择之后可加载的数量
        listener.activity.getQuantityAdder().setLimit(skuList.get(listener.activity.getSelectedSkuIndex()).getSpuList().get(position).getSpuQuantity(), 0);
    }
}
