/*
 * Opens the add-to-cart spec popup and fills it from the product's first SKU. A click dims the
 * window and shows the popup, and SpecPopupDismissListener restores opacity when it closes. When
 * product data exists, the tag list shows every SKU, and getListCount picks one of two spec
 * layouts. One is grouped specs with SkuSelectListener on the tags. The other is a flat spu grid
 * with SkuAttrSelectListener on the tags and a stock listener on the spu items. Those listeners
 * keep this instance to reach the activity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SkuGroupAdapter;
import app.ui.adapter.SpecListAdapter;
import app.ui.util.ClickUtils;

import java.util.List;

public class SpecButtonClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;

    public SpecButtonClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickUtils reports a fast click, so a quick double tap does not run
        // the setup twice.
        if (ClickUtils.isFastClick()) return;
        // Focusable is set before showAtLocation so that the popup receives key events while it is
        // open.
        ProductDetailsActivity.getAddCartPopup(activity).setFocusable(true);
        ProductDetailsActivity.getAddCartPopup(activity).showAtLocation(v, Gravity.BOTTOM, 0, 0);
        activity.setWindowAlpha(0.7f); // 弹层后屏幕变暗
        // A new dismiss listener is set on every click; it undoes the 0.7 dimming by setting alpha
        // back to 1.
        ProductDetailsActivity.getAddCartPopup(activity).setOnDismissListener(new SpecPopupDismissListener(this));
        // Without product data the popup still opens and dims, but its views keep their previous
        // contents.
        if (ProductDetailsActivity.getProduct2(activity) != null) {
            List skuList = ProductDetailsActivity.getProduct2(activity).getSkuList();
            //设置默认商品图，库存
            RequestManager manager = Glide.with(activity);
            manager.setDefaultRequestOptions(new RequestOptions().fitCenter());
            // Every value below reads skuList.get(0), so the list must hold at least one SKU, or
            // IndexOutOfBoundsException is thrown.
            manager.load(((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSkuImg()).into(ProductDetailsActivity.getShareImage(activity));
            ProductDetailsActivity.getTotalText(activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSkuBasicPrice().stripTrailingZeros().toPlainString());
            ProductDetailsActivity.getTotalText(activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

            // For example, a preferential price of 59.90 shows as ¥59.9; without an activity DTO,
            // the lowest price is formatted the same way.
            if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getActivitySDtos() != null) {
                ProductDetailsActivity.getMinPriceText(activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
            } else {
                ProductDetailsActivity.getMinPriceText(activity).setText("¥" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSkuLowestPrice().stripTrailingZeros().toPlainString());
            }
            ProductDetailsActivity.getMaxPriceText(activity).setText("已售" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSales());
            ProductDetailsActivity.getCartText(activity).setText("库存" + ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSkuQuantity());
            //商品数据初始化
            SkuAdapter adapter = new SkuAdapter(activity, skuList);
            ProductDetailsActivity.getTagList(activity).setAdapter(adapter);
            ProductDetailsActivity.getTagList(activity).setLayoutManager(new AutoLineFeedLayoutManager());
            // Only a list count of exactly 20 selects the grouped layout; any other count,
            // including 0, uses the flat spu list.
            if (ProductDetailsActivity.getListCount(activity) == 20) {//判断是新规格还是旧规格
                List SpuSortListBean = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSpuSortDtoList();

                //判断是新规格有几个属性
                activity.getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSpuSortDtoList().size() + "").commit();

                // The adapter's third argument is false only when the first SKU's quantity is 0;
                // otherwise it is true.
                if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSkuQuantity() == 0) {//判断该商品是否有库存

                    SkuGroupAdapter skuGroupAdapter = new SkuGroupAdapter(activity, SpuSortListBean, false);
                    ProductDetailsActivity.getSpecList(activity).setAdapter(skuGroupAdapter);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new LinearLayoutManager(activity));
                } else {
                    SkuGroupAdapter skuGroupAdapter = new SkuGroupAdapter(activity, SpuSortListBean, true);
                    ProductDetailsActivity.getSpecList(activity).setAdapter(skuGroupAdapter);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new LinearLayoutManager(activity));
                }
                // Tapping a tag later rebuilds the grouped spec list for that SKU.
                adapter.setListener(new SkuSelectListener(this, skuList));
            } else {
                List spu = ((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSpuList();

                // The two branches differ only in the adapter flag and the listener class; both
                // listeners set the same spu stock label and limit.
                if (((ProductDetailsBean.DataBean.ProductBean.SkuListBean) skuList.get(0)).getSkuQuantity() == 0) {//判断该商品是否有库存
                    SpecListAdapter sAdapter = new SpecListAdapter(activity, spu, false);
                    sAdapter.setListener(new SpuStockListener(this, skuList));
                    ProductDetailsActivity.getSpecList(activity).setAdapter(sAdapter);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new AutoLineFeedLayoutManager());
                } else {
                    SpecListAdapter skuSpuAdapter = new SpecListAdapter(activity, spu, true);
                    skuSpuAdapter.setListener(new SpuStockSelectListener(this, skuList));
                    ProductDetailsActivity.getSpecList(activity).setAdapter(skuSpuAdapter);
                    ProductDetailsActivity.getSpecList(activity).setLayoutManager(new AutoLineFeedLayoutManager());
                }
                adapter.setListener(new SkuAttrSelectListener(this, skuList));
            }
        }
    }
}
