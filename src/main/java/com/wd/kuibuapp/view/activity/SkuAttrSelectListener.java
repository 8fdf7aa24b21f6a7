/*
 * Refreshes the product popup for the SKU tapped in the tag list, under the flat spec layout that
 * SpecButtonClickListener picks when the list count is not 20. It first writes the chosen index
 * into the activity. It then fills image, stock, prices and sales from that SKU. Last, it replaces
 * the spec list with a wrapping spu grid whose SpuAttrSelectListener later reads that index back.
 */
package com.wd.kuibuapp.view.activity;

import android.graphics.Paint;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SpecListAdapter;

import java.util.List;

public class SkuAttrSelectListener implements SkuAdapter.OnSkuSelectedListener {
    public final SpecButtonClickListener clickListener;
    public final List skuList;

    public SkuAttrSelectListener(SpecButtonClickListener clickListener, List skuList) {
        this.clickListener = clickListener;
        this.skuList = skuList;
    }

    @Override
    public void onSkuSelected(int position) {
        // Must run before the spec adapter is built, because SpuAttrSelectListener looks up the
        // SKU by this stored index and not by its own position.
        ProductDetailsActivity.setTabIndex(clickListener.activity, position);
        RequestManager manager = Glide.with(clickListener.activity);
        manager.setDefaultRequestOptions(new RequestOptions().fitCenter());
        manager.load(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuImg()).into(ProductDetailsActivity.getShareImage(clickListener.activity));
        ProductDetailsActivity.getCartText(clickListener.activity).setText("库存" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuQuantity());
        // stripTrailingZeros then toPlainString drops trailing decimals without scientific
        // notation. For example, 12.50 shows as ¥12.5, and 100.00 (1E+2 after stripping) shows as
        // ¥100.
        ProductDetailsActivity.getTotalText(clickListener.activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuBasicPrice().stripTrailingZeros().toPlainString());
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through.
        ProductDetailsActivity.getTotalText(clickListener.activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

        // A non-null activity DTO shows its preferential price; otherwise the SKU's lowest price
        // is shown.
        if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos() != null) {
            ProductDetailsActivity.getMinPriceText(clickListener.activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            ProductDetailsActivity.getMinPriceText(clickListener.activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuLowestPrice().stripTrailingZeros().toPlainString());
        }
        ProductDetailsActivity.getMaxPriceText(clickListener.activity).setText("已售" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSales());
        List spu = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuList();
        // The third argument is true here whatever the stock. The first popup setup passes false
        // when the first SKU's quantity is 0.
        SpecListAdapter skuSpuAdapter = new SpecListAdapter(clickListener.activity, spu, true);
        skuSpuAdapter.setListener(new SpuAttrSelectListener(this));
        ProductDetailsActivity.getSpecList(clickListener.activity).setAdapter(skuSpuAdapter);
        ProductDetailsActivity.getSpecList(clickListener.activity).setLayoutManager(new AutoLineFeedLayoutManager());
    }
}
