/*
 * Handles a tap on a SKU in the product detail's spec popup. It fills the popup's image, stock,
 * price and sales texts in ProductDetailsActivity from the tapped SKU. It then clears the
 * per-group spec choices kept in SharedPreferences for the previous SKU and records the new SKU's
 * group count. Finally it rebuilds the spec list with a SkuGroupAdapter for the new SKU's groups.
 * The activity is reached through popupListener.activity and ProductDetailsActivity's static
 * accessors.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.graphics.Paint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SkuGroupAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PopupSkuSelectListener implements SkuAdapter.OnSkuSelectedListener {
    public final SkuPopupClickListener popupListener;
    /**
     * A raw List whose elements are cast to ProductDetailsBean.DataBean.ProductBean.SkuListBean at
     * every use. It must hold only that type, and position must be a valid index into it.
     */
    public final List skuList;

    public PopupSkuSelectListener(SkuPopupClickListener popupListener, List skuList) {
        this.popupListener = popupListener;
        this.skuList = skuList;
    }

    @Override
    public void onSkuSelected(int position) {
        // Store the tapped index first. The spec listeners later look up this SKU through
        // getTabIndex, so it must match the SKU whose specs are shown below.
        ProductDetailsActivity.setTabIndex(popupListener.activity, position);
        RequestManager imageLoader = Glide.with(popupListener.activity);
        // fitCenter is set as this request manager's default before the load below, so the SKU
        // image is scaled to fit the share image view.
        imageLoader.setDefaultRequestOptions(new RequestOptions().fitCenter());
        imageLoader.load(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuImg()).into(ProductDetailsActivity.getShareImage(popupListener.activity));
        // The cart text shows the SKU's stock quantity after a label.
        ProductDetailsActivity.getCartText(popupListener.activity).setText("\u5e93\u5b58" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuQuantity());
        // The basic price goes into the total text, which the next line strikes through. The
        // actual price goes into the min-price text further down.
        ProductDetailsActivity.getTotalText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuBasicPrice().stripTrailingZeros().toPlainString());
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through.
        ProductDetailsActivity.getTotalText(popupListener.activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Clear the spec selections stored for the previously selected SKU
        String str1 = popupListener.activity.getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE).getString("productIdskuIdspuIdsize", "");
        // The stored size is the group count of the previous SKU, written below or by
        // SkuPopupClickListener. The per-index files 0 to size-1 are cleared before the size is
        // overwritten. For example, a previous count of 3 blanks files 0, 1 and 2.
        if (!str1.equals("")) {
            // The stored value is always a decimal count written by this class or
            // SkuPopupClickListener, so it parses as an int.
            int t = Integer.parseInt(str1);
            for (int j = 0; j < t; j++) {
                // commit writes synchronously, so all three per-index files are blank before the
                // size is overwritten below.
                popupListener.activity.getSharedPreferences("productIdskuIdspuId" + j, Context.MODE_PRIVATE).edit().putString("spuId", "").commit();
                popupListener.activity.getSharedPreferences("productIdskuIdspuIdname" + j, Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", "").commit();
                popupListener.activity.getSharedPreferences("productIdskuIdspuIdspuname" + j, Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdspuname", "").commit();

            }
        }
        // Record this SKU's group count so the next SKU tap knows how many per-index files to
        // clear.
        popupListener.activity.getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", "" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuSortDtoList().size()).commit();
        // An activity price takes precedence over the lowest price. stripTrailingZeros plus
        // toPlainString turns 12.50 into "12.5" and 100.00 into "100", not "1E+2".
        if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos() != null) {
            ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
        } else {
            ProductDetailsActivity.getMinPriceText(popupListener.activity).setText("\u00a5" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSkuLowestPrice().stripTrailingZeros().toPlainString());
        }
        // The max-price text is used for the sales count with a label, not for a price.
        ProductDetailsActivity.getMaxPriceText(popupListener.activity).setText("\u5df2\u552e" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSales());
        // This is the same list whose size was just stored, so the recorded count always equals
        // the number of groups shown.
        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(position)).getSpuSortDtoList();
        // This always passes true, whereas SkuPopupClickListener passes false when the first SKU
        // has zero stock.
        SkuGroupAdapter adapter = new SkuGroupAdapter(popupListener.activity, spuSortDtoList, true);
        // A new adapter is built on every tap, so spec rows from the previous SKU never carry
        // over.
        ProductDetailsActivity.getSpecList(popupListener.activity).setAdapter(adapter);
        ProductDetailsActivity.getSpecList(popupListener.activity).setLayoutManager(new LinearLayoutManager(popupListener.activity));
    }
}
