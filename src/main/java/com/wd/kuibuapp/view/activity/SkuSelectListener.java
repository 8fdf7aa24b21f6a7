/*
 * Refreshes the product popup for a SKU tapped in the tag list, under the grouped spec layout.
 * Besides filling image, stock, prices and sales from the chosen SKU, it keeps SharedPreferences
 * entries in step with the selection. It blanks the per-group entries left by the previous SKU,
 * using the group count saved earlier, then saves the new SKU's group count before rebuilding the
 * grouped spec list.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SkuGroupAdapter;

import java.util.List;

public class SkuSelectListener implements SkuAdapter.OnSkuSelectedListener {
    public final SpecButtonClickListener clickListener;
    public final List skuList;

    public SkuSelectListener(SpecButtonClickListener clickListener, List skuList) {
        this.clickListener = clickListener;
        this.skuList = skuList;
    }

    @Override
    public void onSkuSelected(int position) {
        // Stored so that other listeners can find the chosen SKU by index.
        ProductDetailsActivity.setTabIndex(clickListener.activity, position);
        RequestManager manager = Glide.with(clickListener.activity);
        manager.setDefaultRequestOptions(new RequestOptions().fitCenter());
        manager.load(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuImg()).into(ProductDetailsActivity.getShareImage(clickListener.activity));
        ProductDetailsActivity.getCartText(clickListener.activity).setText("库存" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuQuantity());
        ProductDetailsActivity.getTotalText(clickListener.activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuBasicPrice().stripTrailingZeros().toPlainString());
        ProductDetailsActivity.getTotalText(clickListener.activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

        // Holds the group count last saved here or by SpecButtonClickListener. The empty default
        // means nothing was saved, so the clearing is skipped.
        String productIdskuIdspuIdId = clickListener.activity.getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE).getString("productIdskuIdspuIdsize", "");
        //清空
        if (!productIdskuIdspuIdId.equals("")) {
            // These listeners write only size()+"" under this key, so parseInt sees a decimal
            // count; any other text would throw NumberFormatException.
            int productIdskuIdspuId = Integer.parseInt(productIdskuIdspuIdId);
            // Each index has three separate preference files. For example, a saved count of 3
            // blanks files 0, 1 and 2 of each kind.
            for (int po = 0; po < productIdskuIdspuId; po++) {
                // commit writes synchronously, so these entries are blank before the new count is
                // saved.
                clickListener.activity.getSharedPreferences("productIdskuIdspuId" + po, Context.MODE_PRIVATE).edit().putString("spuId", "").commit();
                clickListener.activity.getSharedPreferences("productIdskuIdspuIdname" + po, Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", "").commit();
                clickListener.activity.getSharedPreferences("productIdskuIdspuIdspuname" + po, Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdspuname", "").commit();
            }
        }

        // Saved after the loop, which needed the old count. A SKU with 2 groups stores "2", so the
        // next selection clears indices 0 and 1.
        clickListener.activity.getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuSortDtoList().size() + "").commit();

        // Uses the preferential price when an activity DTO exists, else the SKU's lowest price.
        if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos() != null) {
            ProductDetailsActivity.getMinPriceText(clickListener.activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            ProductDetailsActivity.getMinPriceText(clickListener.activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuLowestPrice().stripTrailingZeros().toPlainString());
        }
        ProductDetailsActivity.getMaxPriceText(clickListener.activity).setText("已售" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSales());
        List SpuSortListBean = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuSortDtoList();
        // Groups go into a vertical LinearLayoutManager list, one item per group, instead of the
        // wrapping grid used for flat spu lists.
        SkuGroupAdapter adapter = new SkuGroupAdapter(clickListener.activity, SpuSortListBean, true);
        ProductDetailsActivity.getSpecList(clickListener.activity).setAdapter(adapter);
        ProductDetailsActivity.getSpecList(clickListener.activity).setLayoutManager(new LinearLayoutManager(clickListener.activity));
    }
}
