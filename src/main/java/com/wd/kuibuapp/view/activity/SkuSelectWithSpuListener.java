/*
 * Refreshes the add-to-cart popup when a SKU tag is tapped in the flat-spec path. It first stores
 * the tapped position as the activity's tab index. It then reloads the image, stock, prices and
 * sales from that SKU and rebuilds the spec list from the SKU's spu entries. The spec listeners
 * later use the stored tab index to pick the SKU whose spu quantity they show.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.graphics.Paint;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SpecListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

 public class SkuSelectWithSpuListener implements SkuAdapter.OnSkuSelectedListener {
    public final SkuPopupClickListener popupListener;
    /**
     * Raw List holding SkuListBean items, the same list the popup was filled from; each read casts
     * its element.
     */
    public final List skuList;

    public SkuSelectWithSpuListener(SkuPopupClickListener popupListener, List skuList) {
        this.popupListener = popupListener;
        this.skuList = skuList;
    }

    @Override
    public void onSkuSelected(int position) {
        // Must be stored before any spec tap, since SpuSelectListener reads this index to find the
        // SKU.
        ProductDetailsActivity.setTabIndex(popupListener.activity, position);
        RequestManager imageLoader = Glide.with(popupListener.activity);
        imageLoader.setDefaultRequestOptions(new RequestOptions().fitCenter());
        // Position must be a valid index into skuList; every read below uses the same element.
        imageLoader.load(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuImg()).into(ProductDetailsActivity.getShareImage(popupListener.activity));
        ProductDetailsActivity.getCartText(popupListener.activity).setText("\u5e93\u5b58" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuQuantity());
        // With a source type the price comes from the product, not the tapped SKU, so it stays the
        // same across SKU taps.
        if (ProductDetailsActivity.getSourceType(popupListener.activity) != null) {
            if (ProductDetailsActivity.getSourceType(popupListener.activity).equals("point")) {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("" + ProductDetailsActivity.getProduct2(popupListener.activity).getScorePrice().stripTrailingZeros().toPlainString());
            } else if (ProductDetailsActivity.getSourceType(popupListener.activity).equals("monry")) {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("" + ProductDetailsActivity.getProduct2(popupListener.activity).getCoinsRecordPrice().stripTrailingZeros().toPlainString());
            }
        } else {
            // Without a source type, the same pricing rule as the initial fill is applied:
            // struck-through basic price, then activity price or lowest price.
            ProductDetailsActivity.getTotalText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuBasicPrice().stripTrailingZeros().toPlainString());
            ProductDetailsActivity.getTotalText(popupListener.activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos() != null) {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
            } else {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuLowestPrice().stripTrailingZeros().toPlainString());
            }

        }
        ProductDetailsActivity.getMaxPriceText(popupListener.activity).setText("\u5df2\u552e" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSales());

        // Empties the spuId entry in the "productIdskuIdspuId" preferences, so any value stored
        // for an earlier selection is replaced by an empty string.
        popupListener.activity.getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE).edit().putString("spuId", "").commit();
        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuList();
        // The flag is always true here, whatever the tapped SKU's stock, unlike the initial fill,
        // which passes false for zero stock.
        SpecListAdapter adapter = new SpecListAdapter(popupListener.activity, spuList, true);
        // SpuSelectListener gets this object so it reads the same skuList and activity.
        adapter.setListener(new SpuSelectListener(this));
        ProductDetailsActivity.getSpecList(popupListener.activity).setAdapter(adapter);
        ProductDetailsActivity.getSpecList(popupListener.activity).setLayoutManager(new AutoLineFeedLayoutManager());
    }


}
