/*
 * Opens the add-to-cart popup on a click and fills it from the first SKU: image, prices, sales,
 * stock and spec list. It reads and writes the product details activity's views through that
 * activity's static accessors. On each click it shows the popup at the bottom and dims the window.
 * If product data is loaded, it binds a SkuAdapter to the tag list and one of two spec-list
 * adapters, chosen by the activity's list count. The listeners it attaches decide how later SKU
 * and spec taps refresh the same views, and they all reach the activity through this instance.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SkuGroupAdapter;
import app.ui.adapter.SpecListAdapter;
import app.ui.util.ClickUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SkuPopupClickListener implements View.OnClickListener {

    /**
     * Public so the listeners created below can reach the same activity's views through this
     * object.
     */
    public final ProductDetailsActivity activity;

    public SkuPopupClickListener(ProductDetailsActivity productDetailsActivity) {
        this.activity = productDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        // Skips the whole handler when ClickUtils reports a fast click, so the popup is not shown
        // twice from rapid taps.
        if (ClickUtils.isFastClick()) {
            return;
        }
        ProductDetailsActivity.getAddCartPopup(activity).setFocusable(true);
        ProductDetailsActivity.getAddCartPopup(activity).showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Dims the activity to 70% alpha while the popup is open; the dismiss listener set next
        // receives this instance, so it can reach the same activity.
        activity.setWindowAlpha(0.7f);
        ProductDetailsActivity.getAddCartPopup(activity).setOnDismissListener(new FilterPopupDismissListener(this));
        // Without loaded product data the popup still opens and dims but keeps whatever content it
        // already had.
        if (ProductDetailsActivity.getProduct2(activity) != null) {
            // Everything below reads index 0, so the first SKU is the initial selection and the
            // list must be non-empty or get(0) throws.
            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = ProductDetailsActivity.getProduct2(activity).getSkuList();
            RequestManager imageLoader = Glide.with(activity);
            imageLoader.setDefaultRequestOptions(new RequestOptions().fitCenter());
            imageLoader.load(skuList.get(0).getSkuImg()).into(ProductDetailsActivity.getShareImage(activity));
            // A non-null source type shows one product-level price: score price for "point", coins
            // price for "money", and no price change for any other value. Example: a score price
            // of 100.00 becomes 1E+2 after stripTrailingZeros, and toPlainString prints it as
            // "100".
            if (ProductDetailsActivity.getSourceType(activity) != null) {
                if (ProductDetailsActivity.getSourceType(activity).equals("point")) {
                    ProductDetailsActivity.getMinPriceText(activity).setText("" + ProductDetailsActivity.getProduct2(activity).getScorePrice().stripTrailingZeros().toPlainString());
                } else if (ProductDetailsActivity.getSourceType(activity).equals("money")) {
                    ProductDetailsActivity.getMinPriceText(activity).setText("" + ProductDetailsActivity.getProduct2(activity).getCoinsRecordPrice().stripTrailingZeros().toPlainString());
                }
            } else {
                // With no source type, the basic price goes in the total text with a
                // strike-through, and setFlags replaces all paint flags with just those two.
                ProductDetailsActivity.getTotalText(activity).setText("\u00a5" + skuList.get(0).getSkuBasicPrice().stripTrailingZeros().toPlainString());
                ProductDetailsActivity.getTotalText(activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The min text shows the activity's preferential price when the SKU has an
                // activity object, else the SKU's lowest price.
                if (skuList.get(0).getActivitySDtos() != null) {
                    ProductDetailsActivity.getMinPriceText(activity).setText("\u00a5" + skuList.get(0).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
                } else {
                    ProductDetailsActivity.getMinPriceText(activity).setText("\u00a5" + skuList.get(0).getSkuLowestPrice().stripTrailingZeros().toPlainString());
                }
            }
            // Fixed prefix followed by the first SKU's sales count; the next line does the same
            // for its stock.
            ProductDetailsActivity.getMaxPriceText(activity).setText("\u5df2\u552e" + skuList.get(0).getSales());
            ProductDetailsActivity.getCartText(activity).setText("\u5e93\u5b58" + skuList.get(0).getSkuQuantity());
            SkuAdapter adapter = new SkuAdapter(activity, skuList);
            ProductDetailsActivity.getTagList(activity).setAdapter(adapter);
            // AutoLineFeedLayoutManager lets the SKU tags wrap onto new lines.
            ProductDetailsActivity.getTagList(activity).setLayoutManager(new AutoLineFeedLayoutManager());
            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList = skuList.get(0).getSpuList();
            // Only a list count of exactly 20 takes the grouped path built from getSpuSortDtoList;
            // any other count shows the first SKU's flat spu list.
            if (ProductDetailsActivity.getListCount(activity) == 20) {
                List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuList.get(0).getSpuSortDtoList();
                // Saves the group count as a string, using the same name for file and key; commit
                // writes synchronously. Example: three groups store "3".
                activity.getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", "" + skuList.get(0).getSpuSortDtoList().size()).commit();
                // Both branches build the same adapter and differ only in the flag, which is false
                // when the first SKU's stock is zero.
                if (skuList.get(0).getSkuQuantity() == 0) {
                    SkuGroupAdapter adapter1 = new SkuGroupAdapter(activity, spuSortDtoList, false);
                    ProductDetailsActivity.getSpecList(activity).setAdapter(adapter1);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new LinearLayoutManager(activity));
                } else {
                    SkuGroupAdapter adapter1 = new SkuGroupAdapter(activity, spuSortDtoList, true);
                    ProductDetailsActivity.getSpecList(activity).setAdapter(adapter1);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new LinearLayoutManager(activity));
                }
                // In the grouped path only the SKU adapter gets a listener here; the group adapter
                // is given none.
                adapter.setListener(new PopupSkuSelectListener(this, skuList));
            } else {

                // The stock of the first SKU picks both the adapter flag and which spec listener
                // is attached.
                if (skuList.get(0).getSkuQuantity() == 0) {
                    //无货
                    SpecListAdapter adapter1 = new SpecListAdapter(activity, spuList, false);
                    adapter1.setListener(new SpuSelectOutOfStockListener(this, skuList));
                    ProductDetailsActivity.getSpecList(activity).setAdapter(adapter1);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new AutoLineFeedLayoutManager());
                } else {
                    SpecListAdapter adapter1 = new SpecListAdapter(activity, spuList, true);
                    adapter1.setListener(new SpuSelectInStockListener(this, skuList));
                    ProductDetailsActivity.getSpecList(activity).setAdapter(adapter1);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new AutoLineFeedLayoutManager());
                }

                // Later SKU taps go to SkuSelectWithSpuListener, which rebuilds the spec list from
                // the tapped SKU.
                adapter.setListener(new SkuSelectWithSpuListener(this, skuList));
            }
        }
    }


}
