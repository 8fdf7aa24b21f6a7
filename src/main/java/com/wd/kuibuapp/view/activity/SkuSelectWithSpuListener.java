package com.wd.kuibuapp.view.activity;

import android.graphics.Paint;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SpecListAdapter;

import e.d.a.c_2;
import e.d.a.k;
import e.d.a.s.e_2;

import java.util.List;

 /**
  * This handles SKU taps when specs are shown as a flat spu list rather than in groups.
  */
 public class SkuSelectWithSpuListener implements SkuAdapter.OnSkuSelectedListener {
    public final SkuPopupClickListener popupListener;
    public final List skuList;

    public SkuSelectWithSpuListener(SkuPopupClickListener popupListener, List skuList) {
        this.popupListener = popupListener;
        this.skuList = skuList;
    }

    @Override
    public void onSkuSelected(int position) {
        ProductDetailsActivity.setTabIndex(popupListener.activity, position);
        k imageLoader = c_2.a(popupListener.activity);
        imageLoader.a(new e_2().d());
        imageLoader.a(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuImg()).a(ProductDetailsActivity.getShareImage(popupListener.activity));
        ProductDetailsActivity.getCartText(popupListener.activity).setText("\u5e93\u5b58" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuQuantity());
        // With a source type set, the price comes from the product, not the SKU, so it does not
        // change between SKUs. The struck-through total is left as it was. Any other source type
        // string leaves the min-price text unchanged.
        if (ProductDetailsActivity.getSourceType(popupListener.activity) != null) {
            if (ProductDetailsActivity.getSourceType(popupListener.activity).equals("point")) {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("" + ProductDetailsActivity.getProduct2(popupListener.activity).getScorePrice().stripTrailingZeros().toPlainString());
            } else if (ProductDetailsActivity.getSourceType(popupListener.activity).equals("monry")) {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("" + ProductDetailsActivity.getProduct2(popupListener.activity).getCoinsRecordPrice().stripTrailingZeros().toPlainString());
            }
        } else {
            // The struck-through basic price appears only when no source type is set.
            ProductDetailsActivity.getTotalText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuBasicPrice().stripTrailingZeros().toPlainString());
            ProductDetailsActivity.getTotalText(popupListener.activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos() != null) {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
            } else {
                ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuLowestPrice().stripTrailingZeros().toPlainString());
            }

        }
        ProductDetailsActivity.getMaxPriceText(popupListener.activity).setText("\u5df2\u552e" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSales());

        // This blanks the spuId in the un-indexed "productIdskuIdspuId" file, not the per-index
        // files cleared by SkuSelectListener.
        popupListener.activity.getSharedPreferences("productIdskuIdspuId", 0).edit().putString("spuId", "").commit();
        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuList();
        SpecListAdapter adapter = new SpecListAdapter(popupListener.activity, spuList, true);
        // Every newly built spec list gets a listener bound to this instance.
        adapter.setListener(new SpuSelectListener(this));
        ProductDetailsActivity.getSpecList(popupListener.activity).setAdapter(adapter);
        ProductDetailsActivity.getSpecList(popupListener.activity).setLayoutManager(new AutoLineFeedLayoutManager());
    }


}
