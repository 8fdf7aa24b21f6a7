package com.wd.kuibuapp.view.activity;

import app.ui.adapter.SpecListAdapter;

/**
 * Handles SPU taps for lists rebuilt after a SKU tap. It reaches the activity and the SKU list
 * through the TicketsSkuSelectListener.
 */
public class SpuSelectCallback implements SpecListAdapter.OnSpecSelectListener {
    private TicketsSkuSelectListener skuSelectListener;

    public SpuSelectCallback(TicketsSkuSelectListener skuSelectListener) {
        this.skuSelectListener = skuSelectListener;
    }

    @Override
    public void onSpecSelected(int position) {
        // position must be valid in the SPU list of the selected SKU. The stock text shows that
        // SPU's quantity.
        skuSelectListener.listener.activity.getStockText().setText("库存" + skuSelectListener.skuList.get(skuSelectListener.listener.activity.getSelectedSkuIndex()).getSpuList().get(position).getSpuQuantity());
        //sku选择之后可加载的数量
        skuSelectListener.listener.activity.getQuantityAdder().setLimit(skuSelectListener.skuList.get(skuSelectListener.listener.activity.getSelectedSkuIndex()).getSpuList().get(position).getSpuQuantity(), 0);
    }
}
