/*
 * Reacts to a SKU tap in the popup opened by TicketsSkuPopupClickListener. It uses that listener's
 * activity and the same skuList, so position indexes the list the adapter shows. It stores the
 * index on the activity, where later SPU taps read it, and it swaps in a fresh SPU adapter for the
 * chosen SKU.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SpecListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Handles a SKU tap. It records the index, refreshes image, stock, price and sales, and rebuilds
 * the SPU list for that SKU.
 */
public class TicketsSkuSelectListener implements SkuAdapter.OnSkuSelectedListener {
    /**
     * Gives access to the activity; SpuSelectCallback also reaches the activity through this
     * listener.
     */
    final TicketsSkuPopupClickListener listener;
    /**
     * The same list instance the SKU adapter displays; it is never copied.
     */
    final List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList;

    public TicketsSkuSelectListener(TicketsSkuPopupClickListener listener, List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList) {
        this.listener = listener;
        this.skuList = skuList;
    }

    @Override
    public void onSkuSelected(int position) {
        // The index is stored first, so later SPU taps read the SPU list of this SKU.
        listener.activity.setSelectedSkuIndex(position);
        RequestManager imageLoader = Glide.with(listener.activity);
        imageLoader.setDefaultRequestOptions(new RequestOptions().fitCenter());
        // The image is loaded asynchronously into the shared SKU image view, and fitCenter avoids
        // cropping.
        imageLoader.load(skuList.get(position).getSkuImg()).into(listener.activity.getSkuImage());
        // This shows the SKU's total stock; tapping an SPU later narrows it to that SPU's
        // quantity.
        listener.activity.getStockText().setText("库存" + skuList.get(position).getSkuQuantity());
        if (skuList.get(position).getActivitySDtos() != null) {
            // The price follows the same rule as the first fill: the activity price when a DTO
            // exists, otherwise the lowest SKU price, with trailing zeros removed.
            listener.activity.getPriceText().setText("¥" + skuList.get(position).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            listener.activity.getPriceText().setText("¥" + skuList.get(position).getSkuLowestPrice().stripTrailingZeros().toPlainString());//RMB
        }
        listener.activity.getSalesText().setText("已售" + skuList.get(position).getSales());

        //先清空之前选择的SpuId
        SharedPreferences preferences3 = listener.activity.getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        // An earlier SPU id may not exist under the new SKU, so it is cleared and the confirm
        // button asks for a new choice.
        preferences3.edit().putString("spuId", "").commit();
        // position must lie inside skuList, since no bounds check is made before get.
        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList = skuList.get(position).getSpuList();
        // The flag is always true here, whatever the SKU's stock, unlike the first fill of the
        // popup.
        SpecListAdapter specadapter = new SpecListAdapter(listener.activity, spuList, true);
        // SpuSelectCallback reaches the activity and skuList through this listener.
        specadapter.setListener(new SpuSelectCallback(this));
        // Replacing the adapter drops the previous SKU's SPU options and any highlight they
        // showed.
        listener.activity.getSpuRecycler().setAdapter(specadapter);
        listener.activity.getSpuRecycler().setLayoutManager(new AutoLineFeedLayoutManager());
    }
}
