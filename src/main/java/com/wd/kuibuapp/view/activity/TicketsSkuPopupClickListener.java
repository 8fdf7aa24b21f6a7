/*
 * Handles the tap that opens the SKU popup on TicketsDetailsActivity. Once product details exist,
 * it installs a TicketsSkuSelectListener on the SKU adapter. For SPU taps it installs either
 * TicketsSpuSelectListener or ZeroStockSpuListener, chosen by SKU 0's stock. All of these get this
 * object, to reach the activity, and the same skuList, so positions reported by the adapters index
 * the list they show.
 */
package com.wd.kuibuapp.view.activity;

import android.view.Gravity;
import android.view.View;

import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.view.customview.AutoLineFeedLayoutManager;

import app.ui.adapter.SkuAdapter;
import app.ui.adapter.SpecListAdapter;
import app.ui.util.ClickUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Opens the SKU popup and fills it from the first SKU: image, price, sales and stock. It then
 * wires the SKU and SPU lists.
 */
public class TicketsSkuPopupClickListener implements View.OnClickListener {
    /**
     * Package-private so the SKU and SPU listeners created here can reach the activity through
     * this listener.
     */
    final TicketsDetailsActivity activity;
    /**
     * Re-read from the product on every opening and shared with every listener built in that pass.
     */
    private List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList;

    public TicketsSkuPopupClickListener(TicketsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When isFastClick reports true, the tap is ignored and the popup is neither shown nor
        // refilled.
        if (ClickUtils.isFastClick()) {
            return;
        }
        //设置弹出窗体可获得焦点
        activity.getSkuPopup().setFocusable(true);
        // The popup is shown at the bottom of the window that holds the tapped view, with no
        // offset.
        activity.getSkuPopup().showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Besides dimming, this clears the saved selection, so the confirm button needs a fresh
        // choice each time.
        activity.setBackgroundAlpha(0.7f);
        // Set on every opening. Dismissal restores the window alpha through this listener.
        activity.getSkuPopup().setOnDismissListener(new TicketsDetailsActivity.PopupDismissListener(this));
        // Before details have loaded, the popup is shown with no content.
        if (activity.getProduct() != null) {
            skuList = activity.getProduct().getSkuList();

            RequestManager imageLoader = Glide.with(activity);
            // fitCenter scales the whole SKU image into the view without cropping.
            imageLoader.setDefaultRequestOptions(new RequestOptions().fitCenter());
            // skuList must hold at least one entry, because index 0 is read throughout.
            imageLoader.load(skuList.get(0).getSkuImg()).into(activity.getSkuImage());
            if (skuList.get(0).getActivitySDtos() != null) {
                // An activity DTO, when present, overrides the lowest SKU price.
                // stripTrailingZeros with toPlainString turns 12.50 into 12.5 and 100.00 into 100
                // rather than 1E+2.
                activity.getPriceText().setText("¥" + skuList.get(0).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
            } else {
                activity.getPriceText().setText("¥" + skuList.get(0).getSkuLowestPrice().stripTrailingZeros().toPlainString());//RMB
            }
            activity.getSalesText().setText("已售" + skuList.get(0).getSales());
            activity.getStockText().setText("库存" + skuList.get(0).getSkuQuantity());
            SkuAdapter skuadapter = new SkuAdapter(activity,skuList);
            // AutoLineFeedLayoutManager wraps the SKU chips into rows instead of one scrolling
            // line.
            activity.getSkuRecycler().setAdapter(skuadapter);
            activity.getSkuRecycler().setLayoutManager(new AutoLineFeedLayoutManager());
            // The first SPU options shown are those of SKU 0.
            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> spuList = skuList.get(0).getSpuList();
            SpecListAdapter specadapter;
            //如果后台返回数字为0，显示已选规格库存不足（变灰）
            if (skuList.get(0).getSkuQuantity() == 0) {
                // For an out-of-stock SKU 0, the adapter gets false and SPU taps go to
                // ZeroStockSpuListener.
                specadapter = new SpecListAdapter(activity, spuList, false);
                specadapter.setListener(new ZeroStockSpuListener(this, skuList));
                activity.getSpuRecycler().setAdapter(specadapter);
                activity.getSpuRecycler().setLayoutManager(new AutoLineFeedLayoutManager());
            } else {
                // With stock above zero, the adapter gets true and SPU taps update the stock and
                // quantity limit through TicketsSpuSelectListener.
                specadapter = new SpecListAdapter(activity, spuList, true);
                specadapter.setListener(new TicketsSpuSelectListener(this, skuList));
                activity.getSpuRecycler().setAdapter(specadapter);
                activity.getSpuRecycler().setLayoutManager(new AutoLineFeedLayoutManager());
            }
            // A SKU tap rebuilds the SPU list through TicketsSkuSelectListener.
            skuadapter.setListener(new TicketsSkuSelectListener(this, skuList));
        }
    }
}
