/*
 * When an SPU row is tapped, this listener finds that SPU under the activity's selected SKU index
 * in the SKU list it was given. It shows the SPU's quantity in the stock text and passes it to the
 * quantity adder as the limit.
 */
package com.wd.kuibuapp.view.activity;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SpecListAdapter;

import java.util.List;

public class ZeroStockSpuListener implements SpecListAdapter.OnSpecSelectListener {
    private TicketsSkuPopupClickListener listener;
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList;

    public ZeroStockSpuListener(TicketsSkuPopupClickListener listener, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList) {
        this.listener = listener;
        this.skuList = skuList;
    }

    @Override
    public void onSpecSelected(int position) {
        listener.activity.getStockText().setText("库存" + skuList.get(listener.activity.getSelectedSkuIndex()).getSpuList().get(position).getSpuQuantity());
        //sku选择之后可加载的数量
        listener.activity.getQuantityAdder().setLimit(skuList.get(listener.activity.getSelectedSkuIndex()).getSpuList().get(position).getSpuQuantity(), 0);
    }
}
