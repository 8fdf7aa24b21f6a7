/*
 * Shows one product's details and turns the user's spec choice into either a cart request or an
 * order hand-off. initData reads the product id and an optional mode extra ("point", "money" or
 * "clientcard"), reshapes the bottom bar for that mode, and asks ProductPresenter for data.
 * Replies come back through the show* callbacks. showProductDetails sets product and listCount,
 * and the click handlers depend on both. The chosen ids, prices and per-slot spec picks are stored
 * in the productIdskuIdspuId preference files, which the cart-success handlers and setWindowAlpha
 * reset. A 60-second timer started in onCreate reports the visit unless onPause cancels it first.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.androidkun.xtablayout.XTabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.stx.xhb.xbanner.XBanner;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.ImageBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.customview.AdderAndSubtractor;
import com.wd.kuibuapp.view.customview.AutoHeightViewPager;

import app.callback.ProductDetailCallback;
import app.presenter.ProductPresenter;
import app.ui.adapter.PointExchangeProductAdapter;
import app.ui.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.List;

import android.Manifest;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean2;
import com.wd.kuibuapp.modle.bean.CartVOBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;
import com.wd.kuibuapp.view.customview.UserViewInfo;
import app.widget.dialog.AlertDialogBuilder;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;
import java.math.BigDecimal;
import com.previewlibrary.GPreviewBuilder;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wd.kuibuapp.view.fragment.DetailsFragment;
import com.wd.kuibuapp.view.fragment.EvaluateFragment;
import com.wd.kuibuapp.view.fragment.ShoppingRecommendedArticlesFragment;
import app.ui.adapter.ProductKnowledgeAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.WindowManager;
import androidx.core.app.ActivityCompat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;
import app.ui.adapter.MarkingAdapter;
import app.ui.utils.BitmapUtils;
import app.wxapi.WxApiHolder;
import java.io.IOException;
import java.net.URL;

/**
 * 功    能：商品详情页面
 */

public class ProductDetailsActivity extends BaseActivity<ProductPresenter> implements ProductDetailCallback {
    /**
     * Header view for the original price. The point and money modes hide it through its alias
     * original_price_text. The header's price text itself is written to originalPriceView, not to
     * this view.
     */
    public TextView originalPriceText;
    public TextView titleView;
    /**
     * Set from the details response in showProductDetails and null until then. Every handler that
     * calls getProduct, and the share callback, dereferences it, so those paths only work once the
     * details have loaded.
     */
    public ProductDetailsBean.DataBean.ProductBean product;
    public ImageView arrowIcon;
    public ImageView closeIcon;
    public EditText numberInput;
    public ImageView cartImage;
    public TextView cartIconView;
    public XRecyclerView productList;
    public TextView collectCountView;
    public TextView discountText;
    /**
     * Starts as the "productId" intent extra, or -1 when the extra is absent; -1 makes initData
     * skip every request. Once details arrive it is overwritten with the product's own id. The
     * browse timer, the collect button and the paging requests send whatever value it holds at
     * that moment.
     */
    public int productId;
    /**
     * Page mode taken from the "point" intent extra. Null means an ordinary purchase; "point",
     * "money" and "clientcard" are the other values checked. It chooses the layout in initData,
     * the price text in showProductDetails, and the price rules used when an order is built.
     */
    public String pointType;
    public RecyclerView skuList;
    public RecyclerView listRecyclerView;
    public TextView pointText;
    public TextView brandText;
    public LinearLayout bottomBarLayout;
    public ImageView backIcon;
    public ImageView callImage;
    public TextView cartText;
    /**
     * The same adapter object as the adapter field; initData assigns both in one statement.
     * showPickOfTheWeek refreshes the grid through this name. The field stays null in any mode,
     * because no recommendation grid is built then.
     */
    public PointExchangeProductAdapter productAdapter;
    /**
     * Total number of recommended products reported by the server. The scroll listener keeps
     * requesting pages only while productList2 holds a different number of items.
     */
    public int totalCount;
    /**
     * Copied from product.getSpecial() when details arrive. The value 20 switches add-to-cart and
     * buy-now to the numbered spec slots and relabels the popup's type row. The value 3 sends
     * buy-now through the purchase-restriction check. Any other value uses the single stored sku
     * and spu selection.
     */
    public int listCount;
    public TextView bottomButton;
    /**
     * Inflated in initView as the container of knowledgeRecyclerView. showProductDetails also
     * passes it as the parent view when it shows specPopupWindow.
     */
    public View divider;
    public TextView popupOriginalPriceView;
    /**
     * Despite its name, this popup holds the product knowledge list and no spec controls. It is
     * shown only when the product's isWindow field is "yes".
     */
    public PopupWindow specPopupWindow;
    public TextView collectText;
    public TextView bannerTitle;
    public TextView stockText;
    /**
     * Line in the spec popup that shows the product title.
     */
    public TextView countText;
    /**
     * Despite its name, this popup line shows the first sku's sales count, not a price.
     */
    public TextView maxPriceText;
    public XTabLayout tabLayout;
    /**
     * Hosts the three fragments in fragmentList, headed by tabTitles. Its page changes trigger a
     * fresh layout pass.
     */
    public AutoHeightViewPager viewPager;
    public XBanner banner;
    /**
     * Main price line. It shows a yuan price for ordinary and client-card products, and the bare
     * score or coin price in the point and money modes.
     */
    public TextView clientCardText;
    public TextView buyNowButton;
    public ImageView collectButton;
    /**
     * The spec-and-quantity popup, also reachable as addCartPopup and through getAddCartPopup. It
     * is dismissed after a successful cart add or a purchase hand-off.
     */
    public PopupWindow popupWindow;
    /**
     * Despite its name, clicking this view opens the sku image preview; it is aliased as
     * sku_image.
     */
    public ImageView popupCloseView;
    /**
     * Header original price. A strike-through line is applied after its text is set.
     */
    public TextView originalPriceView;
    public TextView addCartButton;
    public TextView cartButtonView;
    public TextView priceText;
    /**
     * Quantity stepper in the spec popup. Every purchase path reads the quantity from its number
     * text, and the stock TextWatcher in initData resets its upper limit.
     */
    public AdderAndSubtractor adderAndSubtractor;
    /**
     * Exposed through getSpecList for code outside this class.
     */
    public RecyclerView popupSpecRecyclerView;
    /**
     * Exposed through getTagList for code outside this class.
     */
    public RecyclerView popupSkuRecyclerView;
    /**
     * Banner images parsed from the product's scroll-image JSON. Each details response replaces
     * the whole list, and the banner adapter reads it by page position.
     */
    public List<ImageBean> imageList = new ArrayList<>();
    /**
     * Headings for the details, reviews and recommended-articles tabs. Their order must match the
     * order in which showProductDetails adds fragments to fragmentList.
     */
    public String[] tabTitles = {"详情", "评价", "推荐文章"};
    /**
     * Tab fragments, added in showProductDetails and read by the pager adapter through
     * accessFragmentList.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Start position for the sku image preview. It stays 0 unless setTabIndex is called.
     */
    public int tabIndex = 0;
    /**
     * Recommendation page to request, starting at 1. showPickOfTheWeek replaces the list while
     * this is 1 and appends on later pages; nextPageNo advances it.
     */
    public int pageNo = 1;
    /**
     * Backing list of the recommendation adapter. showPickOfTheWeek fills it, and the item-click
     * and scroll listeners read it.
     */
    public List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> productList2 = new ArrayList<>();

    // 页面停留 60 秒后把当前商品信息提交给 presenter
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // onTick does nothing, because only expiry matters; the one-second interval has no visible
        // effect.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Both reads fall back to an empty string. Integer.parseInt below needs a numeric
            // stored user id, or it throws inside the timer callback.
            SharedPreferences s = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accounttoken = s.getString("accountToken", "");
            SharedPreferences sharedPreferences = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String user_id = sharedPreferences.getString("userId", "");

            // Sends the visit with type "product" and the app's version name. packageInfo is read
            // at expiry, not when the timer is built, so initData must have filled it by then.
            getPresenter().loadBrowseHistory(ProductDetailsActivity.this, accounttoken, productId, Integer.parseInt(user_id), "product", packageInfo.versionName);
        }
    };
    /**
     * Filled in initData from the package manager. It stays null if that lookup throws. Every
     * request that sends versionName reads it.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        // The exit animation pair is applied right after super.finish() so it replaces the default
        // closing transition. Each finish() call in this class, including the client-card order
        // hand-offs, goes through this override.
        super.finish();
        overridePendingTransition(R.anim.exit_front_in, R.anim.exit_front_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // The platform calls this two-argument form only for activities declared to persist across
        // reboots. The browse timer is started in the one-argument onCreate further down instead.
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast still queued through ToastUtils, so none stays on screen after the
        // page is gone.
        ToastUtils.cancel();
        // onPause runs before onDestroy and sets the field to null, so by now the null check
        // usually skips the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void onPause() {
        // The page-end event is sent before super.onPause(). It pairs with the page-start event in
        // onResume, which uses the same page name.
        JAnalyticsInterface.onPageEnd(ProductDetailsActivity.this, "商品详情");
        super.onPause();
        // Leaving the page before 60 seconds cancels the pending browse report. The field is then
        // null for the rest of this activity's life.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // The browse event needs the product name, so it is sent only after details have loaded.
        // The product id is sent as text.
        if (product != null) {
            JAnalyticsInterface.onEvent(ProductDetailsActivity.this, new BrowseEvent(productId + "", product.getProductName(), "商品", 30));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code 10111 checked below is the one the call button passes to
        // requestPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the dialing permission request is handled here. A denial or an empty result shows
        // a prompt and records "yes" under "call" in the "callphone" preferences.
        if (requestCode == 10111) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                // With this flag stored, later call-button clicks skip the explanation dialog and
                // call requestPermission directly.
                getSharedPreferences("callphone", Context.MODE_PRIVATE).edit().putString("call", "yes").commit();
            } else {
                // The permission was just granted, so ACTION_CALL, which needs CALL_PHONE, can
                // dial without another prompt.
                Intent telIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
                startActivity(telIntent);
            }
        }
    }

    @Override
    public void onResume() {
        // Marks the page start for analytics before super.onResume(); onPause sends the matching
        // end.
        JAnalyticsInterface.onPageStart(ProductDetailsActivity.this, "商品详情");
        super.onResume();
    }


    @Override
    public void showAddShoppingCartResult(AddShoppingCartBean bean) {
        // A null data payload skips all success handling. Only the 900 check below still runs in
        // that case.
        if (bean.getData() != null) {
            ToastUtils.show(bean.getMessage());
            // Success is recognised only by the message text "成功". Any other message is shown as a
            // toast, and the stored selection is kept.
            if (bean.getMessage().equals("成功")) {
                // The spec popup closes before the stored selection is cleared, so it never shows
                // half-cleared values.
                popupWindow.dismiss();
                ToastUtils.show("加入购物车成功!");
                //添加完成后删除数据

                SharedPreferences productIdskuIdspuId = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                // Each key is cleared with its own editor and a synchronous commit, so the six
                // writes to productIdskuIdspuId finish one after another before the slot loop
                // starts.
                SharedPreferences.Editor edit = productIdskuIdspuId.edit();
                edit.putString("productId", "");
                edit.commit();

                SharedPreferences productIdskuIdspuId2 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = productIdskuIdspuId2.edit();
                edit2.putString("skuId", "");
                edit2.commit();

                SharedPreferences productIdskuIdspuId3 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit3 = productIdskuIdspuId3.edit();
                edit3.putString("spuId", "");
                edit3.commit();

                SharedPreferences productIdskuIdspuId4 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit4 = productIdskuIdspuId4.edit();
                edit4.putString("activic", "");
                edit4.commit();

                SharedPreferences productIdskuIdspuId5 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit5 = productIdskuIdspuId5.edit();
                edit5.putString("skuBase", "");
                edit5.commit();

                SharedPreferences productIdskuIdspuId6 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit6 = productIdskuIdspuId6.edit();
                edit6.putString("end", "");
                edit6.commit();


                //先取文件数量

                SharedPreferences productIdskuIdspuId7 = getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE);
                // The slot count is stored as text. An empty value means no numbered slots were
                // recorded, and the loop is skipped.
                String productIdskuIdspuIdsize = productIdskuIdspuId7.getString("productIdskuIdspuIdsize", "");
                if (!productIdskuIdspuIdsize.equals("")) {

                    int size = Integer.parseInt(productIdskuIdspuIdsize);
                    // Example: a stored "3" clears spuId in productIdskuIdspuId0 to
                    // productIdskuIdspuId2, and the matching name and spu-name files for indexes 0
                    // to 2.
                    for (int i = 0; i < size; i++) {
                        SharedPreferences productIdskuIdspuId8 = getSharedPreferences("productIdskuIdspuId" + i, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit8 = productIdskuIdspuId8.edit();
                        edit8.putString("spuId", "");
                        edit8.commit();

                        SharedPreferences productIdskuIdspuId9 = getSharedPreferences("productIdskuIdspuIdname" + i, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit9 = productIdskuIdspuId9.edit();
                        edit9.putString("productIdskuIdspuIdname", "");
                        edit9.commit();

                        SharedPreferences productIdskuIdspuId10 = getSharedPreferences("productIdskuIdspuIdspuname" + i, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit10 = productIdskuIdspuId10.edit();
                        edit10.putString("productIdskuIdspuIdspuname", "");
                        edit10.commit();
                    }
                }

                // The count itself is cleared last, after the slot files it indexed.
                SharedPreferences productIdskuIdspuId11 = getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit11 = productIdskuIdspuId11.edit();
                edit11.putString("productIdskuIdspuIdsize", "");
                edit11.commit();

            }
        }
        // Code 900 is checked outside the data test, so its message is shown even when data is
        // null.
        if (bean.getCode() == 900) {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean bean) {
        // Code 200 shows the bottom bar and loads the page of results. Code 201 hides the bar. Any
        // other code leaves the page as it was.
        if (bean.getCode() == 200) {
            bottomBarLayout.setVisibility(View.VISIBLE);
            if (bean.getData() != null) {
                // Only the first sort group is read, and an empty group list would throw here. Its
                // total is the number the scroll listener compares productList2's size against.
                totalCount = bean.getData().getSortListProduct().get(0).getProductPageInfo().getTotal();
                // Page 1 replaces the list and later pages append to it. Example: after page 1
                // with 15 items and page 2 with 15 items, productList2 holds 30 items in server
                // order.
                if (pageNo == 1) {
                    productList2.clear();
                    productList2.addAll(bean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    // The adapter holds productList2 itself, so changing the list and then
                    // notifying is enough to redraw the grid.
                    productAdapter.notifyDataSetChanged();
                } else {
                    productList2.addAll(bean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    productAdapter.notifyDataSetChanged();
                }
            }
        } else if (bean.getCode() == 201) {
            // Hiding the bar here overrides the visibility initData set.
            bottomBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTongMessageUpdate(TongMessageBean tongMessageBean) {
        // Only code 200 builds an order from the current selection. Any other code just shows the
        // server message.
        if (tongMessageBean.getCode() == 200) {
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accounttoken = sharedPreferences.getString("accountToken", "");

            // The quantity comes from the popup stepper's text, and the ids come from the stored
            // selection rather than from the activity's productId field.
            String num = adderAndSubtractor.getNum_text().getText().toString();
            // The three ids are kept as strings and parsed on every comparison below, so they must
            // be numeric once they are non-empty.
            SharedPreferences productIdskuIdspuId = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
            String productId = productIdskuIdspuId.getString("productId", "");
            String skuId = productIdskuIdspuId.getString("skuId", "");
            String spuId = productIdskuIdspuId.getString("spuId", "");
            SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String user_id = userId.getString("userId", "");

            // All five values must be non-empty. If any is missing, the method returns without a
            // prompt, a screen or any other visible effect.
            if (!num.equals("") && !productId.equals("") && !skuId.equals("") && !spuId.equals("") && !accounttoken.equals("")) {

                ShoppingCartBean bean = new ShoppingCartBean();

                ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();

                List<ShoppingCartBean.DataBean.ListBean> shoppingCartBeans = new ArrayList<>();

                // Becomes true when a matched sku has specialType "1" in client-card or plain
                // mode. It sends the order to UserXiYiActivity instead of ConfirmOrderActivity.
                boolean special = false;
                // A non-null mode chooses one of three price rules. A mode value other than the
                // three checked adds nothing, so no screen opens.
                if (pointType != null) {
                    //积分兑
                    if (pointType.equals("point")) {
                        //先循环商品的价格，拿到购买的sku
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {
                            // Every spu of every sku is visited. An item is added only where the
                            // product id, sku id and spu id all equal the stored selection. A
                            // selection that matches nothing leaves the list empty.
                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                    if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                        if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            // Points mode charges the product's score price as
                                            // both the listed price and the current price,
                                            // whatever the sku's own prices are.
                                            listBean.setPrice(product.getScorePrice());
                                            listBean.setCurrent(product.getScorePrice());
                                            listBean.setProductId(product.getId());
                                            listBean.setProductName(product.getProductCms().getProductTitle());
                                            listBean.setUserId(Integer.parseInt(user_id));
                                            listBean.setSkuId(skuListBean.getId());
                                            listBean.setSkuName(skuListBean.getSkuName());
                                            listBean.setSpuId(spuListBean.getId());
                                            listBean.setSpuName(spuListBean.getSpuName());
                                            listBean.setNum(Integer.parseInt(num));
                                            listBean.setPicPath(skuListBean.getSkuImg());
                                            listBean.setStatus(product.getStatus());
                                            listBean.setCreateTime(product.getCreateTime());
                                            listBean.setLastUpdateTime(product.getLastUpdateTime());
                                            listBean.setIschecked(true);
                                            listBean.setProductLogisticsType(product.getProductLogisticsType());

                                            shoppingCartBeans.add(listBean);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (pointType.equals("money")) {
                        // Coin mode walks the skus the same way as points mode.
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {
                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                    if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                        if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            // Coin mode uses the product's coins record price for
                                            // both prices.
                                            listBean.setPrice(product.getCoinsRecordPrice());
                                            listBean.setCurrent(product.getCoinsRecordPrice());
                                            listBean.setProductId(product.getId());
                                            listBean.setProductName(product.getProductCms().getProductTitle());
                                            listBean.setUserId(Integer.parseInt(user_id));
                                            listBean.setSkuId(skuListBean.getId());
                                            listBean.setSkuName(skuListBean.getSkuName());
                                            listBean.setSpuId(spuListBean.getId());
                                            listBean.setSpuName(spuListBean.getSpuName());
                                            listBean.setNum(Integer.parseInt(num));
                                            listBean.setPicPath(skuListBean.getSkuImg());
                                            listBean.setStatus(product.getStatus());
                                            listBean.setCreateTime(product.getCreateTime());
                                            listBean.setLastUpdateTime(product.getLastUpdateTime());
                                            listBean.setIschecked(true);
                                            listBean.setProductLogisticsType(product.getProductLogisticsType());

                                            shoppingCartBeans.add(listBean);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (pointType.equals("clientcard")) {
                        // Client-card mode also walks every sku and spu, but its prices come from
                        // the sku rather than the product.
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {

                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {

                                if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                    if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                        if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            // Client-card items list the sku's basic price. The
                                            // current price is the activity's preferential price
                                            // when the sku has an activity, and the sku's lowest
                                            // price otherwise.
                                            listBean.setPrice(skuListBean.getSkuBasicPrice());
                                            // specialType is compared with equals, so a null value
                                            // here would throw. The value "1" routes the order
                                            // through UserXiYiActivity.
                                            if (skuListBean.getSpecialType().equals("1")) {
                                                special = true;
                                            }
                                            // Example: a sku with basic price 299, lowest price
                                            // 259 and an activity price of 199 is listed at 299
                                            // with a current price of 199.
                                            if (skuListBean.getActivitySDtos() != null) {
                                                listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                            } else {
                                                listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                            }
                                            listBean.setProductId(product.getId());
                                            listBean.setProductName(product.getProductCms().getProductTitle());
                                            listBean.setUserId(Integer.parseInt(user_id));
                                            listBean.setSkuId(skuListBean.getId());
                                            listBean.setSkuName(skuListBean.getSkuName());
                                            listBean.setSpuId(spuListBean.getId());
                                            listBean.setSpuName(spuListBean.getSpuName());
                                            listBean.setNum(Integer.parseInt(num));
                                            listBean.setPicPath(skuListBean.getSkuImg());
                                            listBean.setStatus(product.getStatus());
                                            listBean.setCreateTime(product.getCreateTime());
                                            listBean.setLastUpdateTime(product.getLastUpdateTime());
                                            listBean.setIschecked(true);
                                            listBean.setProductLogisticsType(product.getProductLogisticsType());

                                            shoppingCartBeans.add(listBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //普通商品
                    //先循环商品的价格，拿到购买的sku
                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {

                        // The matching is the same as in the modes above. This plain branch also
                        // copies refundability, correlation type and the special field onto the
                        // item.
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {

                            if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                    if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                        ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                        // Plain purchases use the same price rule as client-card:
                                        // the basic price as listed, and the activity price or the
                                        // lowest price as current.
                                        listBean.setPrice(skuListBean.getSkuBasicPrice());
                                        if (skuListBean.getSpecialType().equals("1")) {
                                            special = true;
                                        }
                                        if (skuListBean.getActivitySDtos() != null) {
                                            listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                        } else {
                                            listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                        }
                                        listBean.setProductId(product.getId());
                                        listBean.setProductName(product.getProductCms().getProductTitle());
                                        listBean.setUserId(Integer.parseInt(user_id));
                                        listBean.setSkuId(skuListBean.getId());
                                        listBean.setSkuName(skuListBean.getSkuName());
                                        listBean.setSpuId(spuListBean.getId());
                                        listBean.setSpuName(spuListBean.getSpuName());
                                        listBean.setNum(Integer.parseInt(num));
                                        listBean.setPicPath(skuListBean.getSkuImg());
                                        listBean.setStatus(product.getStatus());
                                        listBean.setCreateTime(product.getCreateTime());
                                        listBean.setLastUpdateTime(product.getLastUpdateTime());
                                        listBean.setIschecked(true);
                                        // Refundability and correlation type travel with the item
                                        // to the order screen.
                                        listBean.setIsRefundable(product.getIsRefundable());
                                        listBean.setCorrelationType(product.getCorrelationType());
                                        listBean.setProductLogisticsType(product.getProductLogisticsType());

                                        // setSpecial copies the product's special field, which is
                                        // the same value that listCount holds.
                                        listBean.setSpecial(product.getSpecial());

                                        shoppingCartBeans.add(listBean);
                                    }
                                }
                            }
                        }
                    }
                }
                // The item list is wrapped in a DataBean, and the whole bean is passed as the
                // "ShoppingBean" extra.
                dataBean.setList(shoppingCartBeans);
                bean.setData(dataBean);
                // If nothing matched, nothing happens: no screen opens and the popup stays on
                // screen.
                if (dataBean.getList().size() != 0) {
                    //确认订单
                    if (special) {
                        // A special item goes to UserXiYiActivity first, carrying the same bean
                        // and, when set, the mode.
                        Intent userxiyiIntet = new Intent(ProductDetailsActivity.this, UserXiYiActivity.class);
                        userxiyiIntet.putExtra("ShoppingBean", bean);
                        if (pointType != null) {
                            userxiyiIntet.putExtra("point", pointType);
                        }
                        startActivity(userxiyiIntet);
                        // Before leaving, the toast is cleared, an empty list is posted sticky to EventBus,
                        // and the spec popup is dismissed. The same three steps run in the branch
                        // below.
                        ToastUtils.cancel();
                        List<Integer> eventList = new ArrayList<>();
                        EventBus.getDefault().postSticky(eventList);
                        popupWindow.dismiss();
                    } else {
                        // A client-card order closes this page after opening ConfirmOrderActivity.
                        // Every other mode leaves it on the back stack.
                        if (pointType != null && pointType.equals("clientcard")) {
                            Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                            intent.putExtra("ShoppingBean", bean);
                            if (pointType != null) {
                                intent.putExtra("point", pointType);
                            }
                            startActivity(intent);
                            // This finish() goes through the override above, so the exit animation
                            // also plays.
                            finish();
                        } else {
                            Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                            intent.putExtra("ShoppingBean", bean);
                            if (pointType != null) {
                                intent.putExtra("point", pointType);
                            }
                            startActivity(intent);
                        }
                        ToastUtils.cancel();
                        List<Integer> eventList = new ArrayList<>();
                        EventBus.getDefault().postSticky(eventList);
                        popupWindow.dismiss();
                    }
                }
            }

        } else {
            // Failure path: only the server's message is shown, and the popup and selection are
            // left as they were.
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    /**
     * The snake_case fields below are aliases filled at the end of initView. Several of them point
     * at views whose camelCase names suggest something else; the comments below note those cases.
     */
    public TextView add_cart_button;
    public TextView buy_now_button;
    public ImageView call_image;
    public ImageView cart_image;
    public EditText number_input;
    public ImageView back_image;
    /**
     * Points to iconImage, the view with R.id.image. Its click shares the product.
     */
    public ImageView cart_icon_view;
    public XRecyclerView product_list;
    public TextView stock_text;
    public TextView point_text;
    public RecyclerView list_recycler_view;
    /**
     * Points to the view that initView keeps only in the local extraText. It is shown in the point
     * and money modes.
     */
    public TextView point_price_text;
    public LinearLayout bottom_bar_layout;
    public ImageView arrow;
    /**
     * Points to closeIcon, which is found in the spec popup, not in the page header.
     */
    public ImageView close_image;
    /**
     * The same object as productAdapter once the recommendation grid is built.
     */
    public PointExchangeProductAdapter adapter;
    public TextView price_text;
    public TextView title_view;
    public TextView client_card_text;
    public TextView original_price_text;
    public TextView brand_text;
    public TextView desc_text;
    /**
     * Points to titleBanner2, which the tab listener also hides on the details and articles tabs.
     */
    public TextView spec_button_view;
    /**
     * Points to cartIconView. Like cart_icon_view, its click shares the product rather than
     * opening the cart.
     */
    public TextView cart_button_view;
    public TextView bottom_button;
    public ImageView collect_image;
    /**
     * The same PopupWindow as popupWindow.
     */
    public PopupWindow addCartPopup;
    /**
     * Points to popupCloseView. Its click opens the sku image preview.
     */
    public ImageView sku_image;
    public TextView discount_text;
    public TextView max_price_text;
    /**
     * Points to the popup's stock line, cartText, which the TextWatcher in initData watches to cap
     * the quantity.
     */
    public TextView cart_text;
    public RecyclerView spec_recycler_view;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {
        //获取版本名称
        PackageManager pckMan = this.getPackageManager();
        // The version name sent with every request comes from this lookup. If it throws, the stack
        // trace is printed and packageInfo stays null.
        try {
            packageInfo = pckMan.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stock line reads "库存" followed by the sku quantity, as set in showProductDetails.
        // Every change to it resets the stepper's bounds.
        cart_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //按库存数量限制加减器
                String numText = getCartText(ProductDetailsActivity.this).getText().toString();
                // Splitting on "存" leaves the number in the second part. Example: "库存12" gives
                // ["库", "12"], so the stepper is limited to 12 with a minimum of 1. Text without
                // "存" would make split[1] throw.
                String[] split = numText.split("存");
                getAdderAndSubtractor(ProductDetailsActivity.this).setLimit(Integer.parseInt(split[1]), 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Widens the touch area of the back icon and the stock line through
        // ViewUtils.expandTouchArea, with an extent of 50.
        ViewUtils.expandTouchArea(back_image, 50);
        ViewUtils.expandTouchArea(stock_text, 50);
        //初始时不显示光标
        number_input.setCursorVisible(false);
        // The box is never edited here. A click opens FuzzyQueryCommodityActivity instead, which
        // is why the cursor was hidden just above.
        number_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    // A second tap within ClickUtils' fast-click window is dropped, so a double
                    // tap cannot open two screens.
                    return;
                }
                Intent intent = new Intent(ProductDetailsActivity.this, FuzzyQueryCommodityActivity.class);
                startActivity(intent);
            }
        });
        call_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // If the permission is already granted, the call starts at once. Otherwise the
                // "callphone" flag decides whether an explanation dialog comes first.
                if (ContextCompat.checkSelfPermission(ProductDetailsActivity.this,
                        Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    //判断本地是否已经存过标示
                    SharedPreferences preferences = getSharedPreferences("callphone", MODE_PRIVATE);
                    // The flag holds "yes" only after onRequestPermissionsResult has recorded a
                    // denial.
                    String call = preferences.getString("call", "");
                    // An empty flag means no denial has been recorded yet, so the dialog explains
                    // the need before any system request is made.
                    if (call.equals("")) {
                        //还没有存标示，跳出提示框
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ProductDetailsActivity.this);
                        alertDialogBuilder.builder();
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle("提交");
                        alertDialogBuilder.setMsg("联系客服需要获取您的拨打电话权限,您确认是否还要继续");
                        alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // requestPermission returns true only if the permission is already
                                // held. Otherwise it shows the system prompt, and the outcome
                                // arrives in onRequestPermissionsResult with code 10111.
                                if (requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                                    startActivity(intent);
                                }
                            }
                        });
                        // The cancel handler does nothing itself and stores no flag, so the next
                        // click shows the dialog again.
                        alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        alertDialogBuilder.show();
                    } else {
                        // After a recorded denial the system request is made directly, without the
                        // dialog.
                        if (requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                            startActivity(intent);
                        }
                    }

                } else {
                    // The permission is held, so dialing needs no prompt.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                    startActivity(intent);
                }
            }
        });
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // Sets the spec popup's show and hide animation from a style resource id.
        addCartPopup.setAnimationStyle(2131821307);

        //拿到productId
        productId = getIntent().getIntExtra("productId", -1);
        // A null mode means an ordinary purchase page. Only the three mode strings below change
        // the layout.
        pointType = getIntent().getStringExtra("point");
        //判断使用
        if (pointType != null) {
            // Points mode hides the marking list, the original price, both share views, the spec
            // button, the cart icon, the search box, the add-to-cart button and the points hint.
            // The close icon and the arrow get the mode's image, and the point price line is
            // shown.
            if (pointType.equals("point")) {//积分兑换
                list_recycler_view.setVisibility(View.GONE);
                close_image.setVisibility(View.VISIBLE);
                close_image.setImageResource(2131558565);
                arrow.setVisibility(View.VISIBLE);
                arrow.setImageResource(2131558565);
                original_price_text.setVisibility(View.GONE);
                cart_icon_view.setVisibility(View.INVISIBLE);
                cart_button_view.setVisibility(View.INVISIBLE);
                spec_button_view.setVisibility(View.INVISIBLE);
                cart_image.setVisibility(View.INVISIBLE);
                number_input.setVisibility(View.INVISIBLE);
                add_cart_button.setVisibility(View.GONE);
                point_text.setVisibility(View.INVISIBLE);
                point_price_text.setVisibility(View.VISIBLE);
                //改变布局
                ViewGroup.LayoutParams params1 = bottom_button.getLayoutParams();
                // The search box gets new RelativeLayout params copied from bottom_button's
                // current params, then fixed margins and a 33dp height.
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(params1);
                // applyDimension converts dp to pixels for this screen, and the cast truncates. At
                // density 2.75, 40dp becomes 110px and 41dp becomes 112px, since 112.75 is cut
                // down.
                int dp40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                int dp6 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                int dp41 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics());
                layoutParams1.setMargins(dp40, dp6, dp41, dp6);
                // With MATCH_PARENT width, the side margins alone decide the box's horizontal
                // extent.
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics());
                // The search box was made invisible above, so this layout change does not show
                // until something makes it visible again.
                number_input.setLayoutParams(layoutParams1);
                number_input.setBackgroundResource(2131165636);
                // bottom_button then gets a full-width, 40dp-high layout with a 49dp left margin,
                // plus a new background.
                ViewGroup.LayoutParams params2 = bottom_button.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params2);
                int dp49 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getResources().getDisplayMetrics());
                int dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                int dp13 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
                layoutParams.setMargins(dp49, dp5, dp13, 0);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                bottom_button.setLayoutParams(layoutParams);
                bottom_button.setBackgroundResource(2131165335);
                // buy_now_button sits in a LinearLayout, so its params are rebuilt as
                // LinearLayout.LayoutParams. It gets 12dp on each side and a 40dp height.
                ViewGroup.LayoutParams params = buy_now_button.getLayoutParams();
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(params);
                int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                layoutParams2.setMargins(dp12, 0, dp12, 0);
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                buy_now_button.setLayoutParams(layoutParams2);
                buy_now_button.setBackgroundResource(2131165335);
            } else if (pointType.equals("money")) {//币的兑换
                // Coin exchange uses the same layout as points. Only the image resource for the
                // close icon and the arrow differs.
                list_recycler_view.setVisibility(View.GONE);
                close_image.setVisibility(View.VISIBLE);
                close_image.setImageResource(2131558646);
                arrow.setImageResource(2131558646);
                arrow.setVisibility(View.VISIBLE);
                original_price_text.setVisibility(View.GONE);
                point_price_text.setVisibility(View.VISIBLE);
                cart_icon_view.setVisibility(View.INVISIBLE);
                cart_button_view.setVisibility(View.INVISIBLE);
                spec_button_view.setVisibility(View.INVISIBLE);
                cart_image.setVisibility(View.INVISIBLE);
                add_cart_button.setVisibility(View.GONE);
                number_input.setVisibility(View.INVISIBLE);
                point_text.setVisibility(View.INVISIBLE);
                //改变布局
                ViewGroup.LayoutParams params1 = bottom_button.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(params1);
                int dp40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                int dp6 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                int dp41 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics());
                layoutParams1.setMargins(dp40, dp6, dp41, dp6);
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics());
                number_input.setLayoutParams(layoutParams1);
                number_input.setBackgroundResource(2131165636);
                ViewGroup.LayoutParams params2 = bottom_button.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params2);
                int dp49 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getResources().getDisplayMetrics());
                int dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                int dp13 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
                layoutParams.setMargins(dp49, dp5, dp13, 0);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                bottom_button.setLayoutParams(layoutParams);
                bottom_button.setBackgroundResource(2131165335);
                ViewGroup.LayoutParams params = buy_now_button.getLayoutParams();
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(params);
                int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                layoutParams2.setMargins(dp12, 0, dp12, 0);
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                buy_now_button.setLayoutParams(layoutParams2);
                buy_now_button.setBackgroundResource(2131165335);
            } else if (pointType.equals("clientcard")) {//客户卡
                //改变布局
                ViewGroup.LayoutParams param = client_card_text.getLayoutParams();
                // Client-card mode only moves the price line to 12dp left and 15dp top margins.
                // The cart, spec and share controls stay visible.
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(param);
                int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                int dp15 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                layoutParam.setMargins(dp12, dp15, 0, 0);
                client_card_text.setLayoutParams(layoutParam);
                // Removes the close icon, which belongs to the spec popup.
                close_image.setVisibility(View.GONE);
            }
        }

        //获取是否有token
        SharedPreferences preferencest = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        // An empty token later blocks every request. The click listeners below capture this token,
        // so it stays as read here for as long as the page exists.
        String accountToken = preferencest.getString("accountToken", "");

        SharedPreferences userSP = getSharedPreferences("userId", MODE_PRIVATE);
        // The user id is read once here and captured by most listeners. The share buttons read it
        // again on each click.
        String userId = userSP.getString("userId", "");
        // For the user id equal to this fixed value, and only with no mode set, both share views
        // are removed and the bottom button gets a 109dp left margin. showProductDetails applies
        // the same layout again after the details arrive.
        if (userId.equals("138615") && pointType == null) {
            cart_icon_view.setVisibility(View.GONE);
            cart_button_view.setVisibility(View.GONE);
            ViewGroup.LayoutParams params2 = bottom_button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params2);
            int dp109 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics());
            int dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            int dp13 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
            layoutParams.setMargins(dp109, dp5, dp13, 0);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            bottom_button.setLayoutParams(layoutParams);
            bottom_button.setBackgroundResource(2131165335);
        }
        // A product id other than -1 and a non-empty token are both needed. Otherwise nothing is
        // requested and the page keeps its empty layout.
        if (productId != -1 && !accountToken.equals("")) {

            //加载商品信息
            getPresenter().loadProductDetails(ProductDetailsActivity.this,
                    productId + "", accountToken, userId, packageInfo.versionName, "android");

            //有来源类型时不显示以下数据
            if (pointType != null) {
                // Any mode hides the recommendation grid, makes the bottom bar invisible and skips
                // the recommendation request, so productAdapter stays null.
                product_list.setVisibility(View.GONE);
                bottom_bar_layout.setVisibility(View.INVISIBLE);
            } else {
                // Plain mode shows the grid and the bottom bar, then requests page 1 with 15 items
                // per page.
                product_list.setVisibility(View.VISIBLE);
                bottom_bar_layout.setVisibility(View.VISIBLE);
                //猜你喜欢
                getPresenter().loadRecommendDetail(ProductDetailsActivity
                                .this, accountToken, productId, Integer.parseInt(userId),
                        pageNo, 15, packageInfo.versionName, "android");
                //设置布局为两列
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductDetailsActivity.this, 2);
                product_list.setLayoutManager(gridLayoutManager);
                product_list.setRefreshProgressStyle(25);//刷新时的样式
                product_list.setLoadingMoreProgressStyle(18);//上拉时的样式

                // One adapter is stored in both fields. It reads productList2 directly, which is
                // why showPickOfTheWeek only has to notify it.
                productAdapter = adapter = new PointExchangeProductAdapter(ProductDetailsActivity.this, productList2);
                //设置适配器
                product_list.setAdapter(adapter);

                // Clicking a recommended item opens a new instance of this same activity for that
                // product, on top of this one.
                adapter.setOnItemClickListener(new PointExchangeProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(ProductDetailsActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("productId",
                                getProductPageList(ProductDetailsActivity.this)
                                        .get(position).getId());
                        startActivity(intent);
                    }
                });

                //关闭下拉刷新和上拉加载
                product_list.setPullRefreshEnabled(false);
                // XRecyclerView's own pull-to-refresh and load-more are switched off. The scroll
                // listener below drives paging instead.
                product_list.setLoadingMoreEnabled(false);

                //滑到底部时加载下一页
                product_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        // This runs on every scroll-state change, so a new page request goes out
                        // each time the list settles at the bottom while fewer than totalCount
                        // items are loaded.
                        super.onScrollStateChanged(recyclerView, newState);
                        // 当RecyclerView到达底部时，RecyclerView.canScrollVertically(1)将返回false
                        if (!recyclerView.canScrollVertically(1)) {
                            // 到达底部
                            if (getProductPageList(ProductDetailsActivity.this).size() != getTotalCount(ProductDetailsActivity.this)) {
                                // nextPageNo post-increments, so pageNo has already moved on when
                                // getPageNo is read for the request. Example: with 15 of 40 items
                                // loaded and pageNo at 1, page 2 is requested with size 15.
                                nextPageNo(ProductDetailsActivity.this); // 增加页数，并执行加载数据的操作
                                // loadMoreComplete is called before the request is issued, not
                                // after the reply.
                                getProductListView(ProductDetailsActivity.this).loadMoreComplete();
                                // The request uses the productId field current at scroll time,
                                // which is the server's id once details have loaded.
                                getPresenter().
                                        loadRecommendDetail(ProductDetailsActivity.this, accountToken, getProductId(ProductDetailsActivity.this),
                                                Integer.parseInt(userId),
                                                getPageNo(ProductDetailsActivity.this),
                                                15,
                                                packageInfo.versionName, "android");
                            }

                        }

                    }
                });

                // Also registers a loading listener built from this activity, the token and the
                // user id.
                product_list.setLoadingListener(new RefreshLoadListener(this, accountToken, userId));
            }
        }

        //收藏按钮
        collect_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The collect flag and the icon flip immediately, before any server reply.
                // showProductCollectionUpdate does nothing with the reply, so the local flag is
                // what the next click reads.
                if (getProduct(ProductDetailsActivity.this).isCollect()) {
                    // The server is sent the string "false" to remove the product from the
                    // collection, together with the product id as text.
                    getPresenter().updateProductCollection(ProductDetailsActivity.this,
                            "false", getProductId(ProductDetailsActivity.this) + "",
                            accountToken, userId, packageInfo.versionName, "android");
                    getProduct(ProductDetailsActivity.this).setCollect(false);
                    ToastUtils.show("取消收藏");
                    getCollectImage(ProductDetailsActivity.this).setImageResource(2131558750);
                } else {
                    // In this branch the local flag is set before the request, while the removal
                    // branch above sets it after.
                    getProduct(ProductDetailsActivity.this).setCollect(true);
                    getPresenter().updateProductCollection(ProductDetailsActivity.this,
                            "true", getProductId(ProductDetailsActivity.this) + "",
                            accountToken, userId, packageInfo.versionName, "android");
                    getCollectImage(ProductDetailsActivity.this).setImageResource(2131558751);
                    ToastUtils.show("收藏成功");
                }

            }
        });

        cart_icon_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Despite the cart name, this view shares the product. The user id is read again
                // at click time, while the token is the one captured in initData.
                SharedPreferences shareSP = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = shareSP.getString("userId", "");
                //使用分享功能
                getPresenter().shareProduct(ProductDetailsActivity.this, getProduct(ProductDetailsActivity.this).getId(),
                        accountToken, userId, packageInfo.versionName, "android");
            }
        });
        sku_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }


                // Needs product to be loaded; each sku adds its image to the preview in sku order.
                List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();
                ArrayList<UserViewInfo> list = new ArrayList<>();
                for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                    // Each preview entry has an empty first field and the sku image as its second.
                    list.add(new UserViewInfo("", skuListBean.getSkuImg()));

                }
                GPreviewBuilder imagePreview = GPreviewBuilder.from(ProductDetailsActivity.this);
                imagePreview.setData(list);
                // The preview opens at tabIndex, which is 0 unless setTabIndex has changed it.
                imagePreview.setCurrentIndex(getTabIndex(ProductDetailsActivity.this));
                imagePreview.setSingleFling(true);
                imagePreview.setDrag(true);
                imagePreview.setType(GPreviewBuilder.IndicatorType.Dot);
                imagePreview.start();
            }
        });
        // The spec button hands its click to SpecButtonClickListener, built with this activity.
        spec_button_view.setOnClickListener(new SpecButtonClickListener(ProductDetailsActivity.this));
        cart_button_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                SharedPreferences shareSP = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = shareSP.getString("userId", "");
                //使用分享功能
                getPresenter().shareProduct(ProductDetailsActivity.this, getProduct(ProductDetailsActivity.this).getId(), accountToken,
                        userId, packageInfo.versionName, "android");

            }
        });
        // The bottom button hands its click to SkuPopupClickListener, built with this activity.
        bottom_button.setOnClickListener(new SkuPopupClickListener(ProductDetailsActivity.this));
        add_cart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The quantity is the stepper's text. A non-numeric value would make parseInt
                // throw.
                String num = getAdderAndSubtractor(ProductDetailsActivity.this).getNum_text().getText().toString();
                // A quantity of 0 or less is treated as out of stock, and nothing is sent.
                if (Integer.parseInt(num) <= 0) {
                    ToastUtils.show("商品库存不足");
                } else {
                    // Reads the single stored selection along with two prices. activict becomes
                    // the current price and skuBase the base price, and a non-empty end switches
                    // to the CartVOBean request, which carries a validity day.
                    SharedPreferences preferences = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE);
                    String productId = preferences.getString("productId", "");
                    String skuId = preferences.getString("skuId", "");
                    String spuId = preferences.getString("spuId", "");
                    // This handler reads the key "activict"; the clearing code in the two add-cart
                    // callbacks writes "activic".
                    String activict = preferences.getString("activict", "");
                    String skuBase = preferences.getString("skuBase", "");
                    String end = preferences.getString("end", "");
                    SharedPreferences userSP = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = userSP.getString("userId", "");
                    // The logistics type comes from the loaded product, so product must already be
                    // set.
                    String productLogisticsType = getProduct(ProductDetailsActivity.this).getProductLogisticsType();
                    // listCount 20 uses the numbered slots. The count file says how many spu
                    // choices the product has, and the branches below handle 1 to 6.
                    if (getListCount(ProductDetailsActivity.this) == 20) {
                        SharedPreferences preferencesSize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE);
                        // An empty count means no slots were recorded, and the click does nothing.
                        // A count outside 1 to 6 also matches no branch, so nothing is sent.
                        String size = preferencesSize.getString("productIdskuIdspuIdsize", "");
                        if (!size.equals("")) {
                            int sizeCount = Integer.parseInt(size);
                            // Six slots: the slots are checked in order from 0 to 5, and the first
                            // empty one is named in a "请选择" prompt.
                            if (sizeCount == 6) {
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");
                                SharedPreferences shareds3 = getSharedPreferences("productIdskuIdspuId3", MODE_PRIVATE);
                                String spuId3 = shareds3.getString("spuId", "");
                                SharedPreferences shareds4 = getSharedPreferences("productIdskuIdspuId4", MODE_PRIVATE);
                                String spuId4 = shareds4.getString("spuId", "");
                                SharedPreferences shareds5 = getSharedPreferences("productIdskuIdspuId5", MODE_PRIVATE);
                                String spuId5 = shareds5.getString("spuId", "");

                                // Group names come from the productIdskuIdspuIdname files, one
                                // file per slot index. They are used only in the prompts.
                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared3 = getSharedPreferences("productIdskuIdspuIdname3", MODE_PRIVATE);
                                String productIdskuIdspuIdname3 = shared3.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared4 = getSharedPreferences("productIdskuIdspuIdname4", MODE_PRIVATE);
                                String productIdskuIdspuIdname4 = shared4.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shareds6 = getSharedPreferences("productIdskuIdspuIdname5", MODE_PRIVATE);
                                String productIdskuIdspuIdname5 = shareds6.getString("productIdskuIdspuIdname", "");

                                // Example: with slots 0 and 1 filled and slot 2 empty, the toast
                                // asks for slot 2's group name, and no request is sent.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else if (spuId5.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname5);
                                } else {
                                    // An empty end sends AddShoppingCartBean2 through addToCartV2.
                                    // Otherwise CartVOBean carries end as its validity day and
                                    // goes through addToCart.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        // new BigDecimal throws on an empty or non-numeric string,
                                        // so activict and skuBase must hold numbers here. Unlike
                                        // the single-selection path, this path does not check them
                                        // first.
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        // The spu list follows slot order, so the server receives
                                        // slot 0's id first. Example: slots "11" to "16" become
                                        // [11, 12, 13, 14, 15, 16].
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        spuList.add(Integer.parseInt(spuId4));
                                        spuList.add(Integer.parseInt(spuId5));
                                        shoppingCartBean.setSpuList(spuList);
                                        // Refundability and correlation type come from the loaded
                                        // product, not from the stored selection.
                                        shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    } else {
                                        // The request with a validity day carries the same fields,
                                        // plus end.
                                        CartVOBean cartVOBean = new CartVOBean();
                                        cartVOBean.setCurrent(new BigDecimal(activict));
                                        cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                        cartVOBean.setNum(Integer.parseInt(num));
                                        cartVOBean.setProductId(Integer.parseInt(productId));
                                        cartVOBean.setProductLogisticsType(productLogisticsType);
                                        cartVOBean.setSkuId(Integer.parseInt(skuId));
                                        // end is passed through unchanged as the validity day.
                                        cartVOBean.setValidityDay(end);
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        spuList.add(Integer.parseInt(spuId4));
                                        spuList.add(Integer.parseInt(spuId5));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            } else if (sizeCount == 5) {
                                // Five slots: the same checks and request shapes as the six-slot
                                // case, using slots 0 to 4.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");
                                SharedPreferences shareds3 = getSharedPreferences("productIdskuIdspuId3", MODE_PRIVATE);
                                String spuId3 = shareds3.getString("spuId", "");
                                SharedPreferences shareds4 = getSharedPreferences("productIdskuIdspuId4", MODE_PRIVATE);
                                String spuId4 = shareds4.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared3 = getSharedPreferences("productIdskuIdspuIdname3", MODE_PRIVATE);
                                String productIdskuIdspuIdname3 = shared3.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared4 = getSharedPreferences("productIdskuIdspuIdname4", MODE_PRIVATE);
                                String productIdskuIdspuIdname4 = shared4.getString("productIdskuIdspuIdname", "");

                                // Slots are checked in order, so only the first empty slot is
                                // named even when several are empty.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else {
                                    // The choice between the two request types is again made only
                                    // by whether end is empty.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        // Five ids go into the spu list, in slot order.
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        spuList.add(Integer.parseInt(spuId4));
                                        shoppingCartBean.setSpuList(spuList);
                                        shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    } else {
                                        CartVOBean cartVOBean = new CartVOBean();
                                        cartVOBean.setCurrent(new BigDecimal(activict));
                                        cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                        cartVOBean.setNum(Integer.parseInt(num));
                                        cartVOBean.setProductId(Integer.parseInt(productId));
                                        cartVOBean.setProductLogisticsType(productLogisticsType);
                                        cartVOBean.setSkuId(Integer.parseInt(skuId));
                                        cartVOBean.setValidityDay(end);
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        spuList.add(Integer.parseInt(spuId4));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            } else if (sizeCount == 4) {
                                // Four slots: slots 0 to 3 are checked and sent; the files for
                                // higher indexes are not read.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");
                                SharedPreferences shareds3 = getSharedPreferences("productIdskuIdspuId3", MODE_PRIVATE);
                                String spuId3 = shareds3.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared3 = getSharedPreferences("productIdskuIdspuIdname3", MODE_PRIVATE);
                                String productIdskuIdspuIdname3 = shared3.getString("productIdskuIdspuIdname", "");

                                // Four prompts, one for each slot, in slot order.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else {
                                    // The same request pair as above, with a four-item spu list.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        shoppingCartBean.setSpuList(spuList);
                                        shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    } else {
                                        CartVOBean cartVOBean = new CartVOBean();
                                        cartVOBean.setCurrent(new BigDecimal(activict));
                                        cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                        cartVOBean.setNum(Integer.parseInt(num));
                                        cartVOBean.setProductId(Integer.parseInt(productId));
                                        cartVOBean.setProductLogisticsType(productLogisticsType);
                                        cartVOBean.setSkuId(Integer.parseInt(skuId));
                                        cartVOBean.setValidityDay(end);
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            } else if (sizeCount == 3) {
                                // Three slots: slots 0 to 2.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");

                                // The first empty slot among the three is named.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else {
                                    // The request carries a three-item spu list.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        shoppingCartBean.setSpuList(spuList);
                                        shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    } else {
                                        CartVOBean cartVOBean = new CartVOBean();
                                        cartVOBean.setCurrent(new BigDecimal(activict));
                                        cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                        cartVOBean.setNum(Integer.parseInt(num));
                                        cartVOBean.setProductId(Integer.parseInt(productId));
                                        cartVOBean.setProductLogisticsType(productLogisticsType);
                                        cartVOBean.setSkuId(Integer.parseInt(skuId));
                                        cartVOBean.setValidityDay(end);
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            } else if (sizeCount == 2) {
                                // Two slots: slots 0 and 1.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");

                                // A prompt for slot 0 or slot 1, whichever is empty first.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else {
                                    // The request carries a two-item spu list.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        shoppingCartBean.setSpuList(spuList);
                                        shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    } else {
                                        CartVOBean cartVOBean = new CartVOBean();
                                        cartVOBean.setCurrent(new BigDecimal(activict));
                                        cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                        cartVOBean.setNum(Integer.parseInt(num));
                                        cartVOBean.setProductId(Integer.parseInt(productId));
                                        cartVOBean.setProductLogisticsType(productLogisticsType);
                                        cartVOBean.setSkuId(Integer.parseInt(skuId));
                                        cartVOBean.setValidityDay(end);
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            } else if (sizeCount == 1) {
                                // One slot: only slot 0 is checked.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");

                                // With one slot there is only one possible prompt.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else {
                                    // Even a single choice is sent as a one-item list here, not
                                    // through setSpuId.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        shoppingCartBean.setSpuList(spuList);
                                        shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    } else {
                                        CartVOBean cartVOBean = new CartVOBean();
                                        cartVOBean.setCurrent(new BigDecimal(activict));
                                        cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                        cartVOBean.setNum(Integer.parseInt(num));
                                        cartVOBean.setProductId(Integer.parseInt(productId));
                                        cartVOBean.setProductLogisticsType(productLogisticsType);
                                        cartVOBean.setSkuId(Integer.parseInt(skuId));
                                        cartVOBean.setValidityDay(end);
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            }
                        }
                    } else {
                        //没有规格，直接取三个参数添加
                        if (!num.equals("") && !productId.equals("") && !skuId.equals("") && !spuId.equals("") &&
                                !accountToken.equals("") && !activict.equals("") && !skuBase.equals("")) {
                            // All seven values must be non-empty before either request is built,
                            // so the BigDecimal parsing below only sees non-empty prices.
                            if (end.equals("")) {
                                AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                shoppingCartBean.setCurrent(new BigDecimal(activict));
                                shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                shoppingCartBean.setNum(Integer.parseInt(num));
                                shoppingCartBean.setProductId(Integer.parseInt(productId));
                                shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                // The single-selection path sends one spu id instead of a list.
                                shoppingCartBean.setSpuId(Integer.parseInt(spuId));
                                shoppingCartBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                shoppingCartBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                getPresenter().addToCartV2(ProductDetailsActivity.this, shoppingCartBean,
                                        accountToken, userId, packageInfo.versionName, "android");
                            } else {
                                CartVOBean cartVOBean = new CartVOBean();
                                cartVOBean.setCurrent(new BigDecimal(activict));
                                cartVOBean.setBasePrice(new BigDecimal(skuBase));
                                cartVOBean.setNum(Integer.parseInt(num));
                                cartVOBean.setProductId(Integer.parseInt(productId));
                                cartVOBean.setProductLogisticsType(productLogisticsType);
                                cartVOBean.setSkuId(Integer.parseInt(skuId));
                                // The same single spu id, sent in the request that carries a
                                // validity day.
                                cartVOBean.setSpuId(Integer.parseInt(spuId));
                                cartVOBean.setValidityDay(end);
                                cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                        accountToken, userId, packageInfo.versionName, "android");
                            }
                        } else if (skuId.equals("")) {
                            // Prompts name the first missing choice, sku before spu. If both are
                            // set but a price, the token or the product id is empty, there is no
                            // prompt and no request.
                            ToastUtils.show("请先选择规格！");
                        } else if (spuId.equals("")) {
                            // This prompt shows only when a sku is chosen and the spu is not.
                            ToastUtils.show("请先选择分类！");
                        }
                    }
                }


            }
        });
        buy_now_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Same quantity read as add-to-cart; a non-numeric value makes parseInt throw.
                String num = getAdderAndSubtractor(ProductDetailsActivity.this).getNum_text().getText().toString();
                // A quantity of 0 or less blocks every buy path below.
                if (Integer.parseInt(num) <= 0) {
                    ToastUtils.show("商品库存不足");
                } else {
                    // listCount 3 only runs the purchase-limit check for the chosen sku and
                    // quantity. No order screen opens on this click.
                    if (getListCount(ProductDetailsActivity.this) == 3) {
                        // Here the token is read again at click time rather than taken from the
                        // captured value.
                        SharedPreferences preferencest = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                        String accountToken = preferencest.getString("accountToken", "");
                        SharedPreferences preferences1 = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE);
                        String productId1 = preferences1.getString("productId", "");
                        String skuId = preferences1.getString("skuId", "");
                        String spuId = preferences1.getString("spuId", "");
                        SharedPreferences shareSP = getSharedPreferences("userId", MODE_PRIVATE);
                        String userId = shareSP.getString("userId", "");
                        // The same five-value precondition as in showTongMessageUpdate.
                        if (!num.equals("") && !productId1.equals("") && !skuId.equals("")
                                && !spuId.equals("") && !accountToken.equals("")) {
                            //检查是否满足限购要求
                            SelPurchaseRestrictionBean bean = new SelPurchaseRestrictionBean();
                            // The check sends the quantity and the sku id only, with the sku id as
                            // text.
                            bean.setNumber(Integer.parseInt(num));
                            bean.setSkuId(skuId);
                            // The result comes back through a presenter callback. This click does
                            // not build the order.
                            getPresenter().loadPurchaseRestriction(ProductDetailsActivity.this,
                                    bean, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
                        } else if (skuId.equals("")) {
                            // With missing values, only a missing sku or spu produces a prompt.
                            ToastUtils.show("请先选择规格！");
                        } else if (spuId.equals("")) {
                            ToastUtils.show("请先选择分类！");
                        }
                    } else if (getListCount(ProductDetailsActivity.this) == 20) {
                        // listCount 20 builds the order from the numbered slots and opens
                        // AvailablebedinformationActivity. Unlike add-to-cart, it also reads each
                        // slot's chosen option name for the order's spu info.
                        SharedPreferences preferencesSize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE);
                        String size = preferencesSize.getString("productIdskuIdspuIdsize", "");
                        // An empty slot count makes the click do nothing.
                        if (!size.equals("")) {
                            int sizeCount = Integer.parseInt(size);
                            // Six slots: each must be filled, checked from slot 0 to slot 5.
                            if (sizeCount == 6) {
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");
                                SharedPreferences shareds3 = getSharedPreferences("productIdskuIdspuId3", MODE_PRIVATE);
                                String spuId3 = shareds3.getString("spuId", "");
                                SharedPreferences shareds4 = getSharedPreferences("productIdskuIdspuId4", MODE_PRIVATE);
                                String spuId4 = shareds4.getString("spuId", "");
                                SharedPreferences shareds5 = getSharedPreferences("productIdskuIdspuId5", MODE_PRIVATE);
                                String spuId5 = shareds5.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared3 = getSharedPreferences("productIdskuIdspuIdname3", MODE_PRIVATE);
                                String productIdskuIdspuIdname3 = shared3.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared4 = getSharedPreferences("productIdskuIdspuIdname4", MODE_PRIVATE);
                                String productIdskuIdspuIdname4 = shared4.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shareds6 = getSharedPreferences("productIdskuIdspuIdname5", MODE_PRIVATE);
                                String productIdskuIdspuIdname5 = shareds6.getString("productIdskuIdspuIdname", "");

                                // The spu-name files hold the chosen option text for each slot.
                                // Each option name is paired with its group name in an
                                // SpuInfoBean.
                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share1 = getSharedPreferences("productIdskuIdspuIdspuname1", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname1 = share1.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share2 = getSharedPreferences("productIdskuIdspuIdspuname2", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname2 = share2.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share3 = getSharedPreferences("productIdskuIdspuIdspuname3", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname3 = share3.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share4 = getSharedPreferences("productIdskuIdspuIdspuname4", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname4 = share4.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences shares = getSharedPreferences("productIdskuIdspuIdspuname5", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname5 = shares.getString("productIdskuIdspuIdspuname", "");

                                // The first empty slot is named, and nothing is built.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else if (spuId5.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname5);
                                } else {
                                    // The product and sku ids are read again from the selection
                                    // file for the matching below.
                                    String proId = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("productId", "");
                                    String skuI = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("skuId", "");
                                    ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                                    List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                                    // Matching walks each sku, then its spu groups, then each
                                    // group's options, and matches on slot 0's spu id only. If
                                    // that id appears in more than one group, one item is added
                                    // per occurrence.
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();//sku
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuListBean.getSpuSortDtoList();
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean spuSortDtoListBean : spuSortDtoList) {
                                            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList = spuSortDtoListBean.getSpuList();
                                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean spuListBean : spuList) {
                                                // All three ids must match; the stored strings are
                                                // parsed again for each option compared.
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            // return leaves the whole click handler, so no
                                                            // screen opens and the partly built list is dropped.
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            return;
                                                        }
                                                    }
                                                    // The base price is the sku's basic price. The
                                                    // current price is the activity preferential price
                                                    // when there is one, and the sku's lowest price
                                                    // otherwise.
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    if (skuListBean.getActivitySDtos() != null) {
                                                        listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                    } else {
                                                        listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                    }
                                                    // Product-level fields come from the loaded product,
                                                    // not from the matched sku.
                                                    listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                    listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                    listBean.setUserId(Integer.parseInt(userId));
                                                    listBean.setSkuId(skuListBean.getId());
                                                    listBean.setSkuName(skuListBean.getSkuName());
                                                    listBean.setSpuId(spuListBean.getId());
                                                    // spuInfo lists every slot in order as group name,
                                                    // option name and spu id.
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname2,
                                                            productIdskuIdspuIdspuname2, Integer.parseInt(spuId2)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname3,
                                                            productIdskuIdspuIdspuname3, Integer.parseInt(spuId3)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname4,
                                                            productIdskuIdspuIdspuname4, Integer.parseInt(spuId4)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname5,
                                                            productIdskuIdspuIdspuname5, Integer.parseInt(spuId5)));
                                                    listBean.setSpuInfo(spuInfo);
                                                    // The item's own spu id and name come from the
                                                    // matched option, which is slot 0's choice.
                                                    listBean.setSpuName(spuListBean.getSpuName());
                                                    listBean.setNum(Integer.parseInt(num));
                                                    listBean.setPicPath(skuListBean.getSkuImg());
                                                    listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                    listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                    listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                    listBean.setIschecked(true);
                                                    listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                    listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                                    //商品物流类型和是否特价
                                                    listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                    // The product's special field and logistics type go
                                                    // with the item to the next screen.
                                                    listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                    list.add(listBean);
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setList(list);
                                    shoppingCartBean.setData(dataBean);
                                    // If nothing matched, no screen opens and the popup stays on
                                    // screen.
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        // The mode is forwarded only when one is set.
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        // After the hand-off, the toast is cleared, an empty list
                                        // is posted sticky, and the popup closes.
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        // postSticky keeps only the latest event of each class, so
                                        // this empty ArrayList replaces any earlier sticky
                                        // ArrayList event.
                                        EventBus.getDefault().postSticky(urlDtos);
                                        // Closes the spec popup; this page itself stays open under
                                        // the new screen.
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 5) {
                                // Five slots: the same order building with slots 0 to 4.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");
                                SharedPreferences shareds3 = getSharedPreferences("productIdskuIdspuId3", MODE_PRIVATE);
                                String spuId3 = shareds3.getString("spuId", "");
                                SharedPreferences shareds4 = getSharedPreferences("productIdskuIdspuId4", MODE_PRIVATE);
                                String spuId4 = shareds4.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared3 = getSharedPreferences("productIdskuIdspuIdname3", MODE_PRIVATE);
                                String productIdskuIdspuIdname3 = shared3.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared4 = getSharedPreferences("productIdskuIdspuIdname4", MODE_PRIVATE);
                                String productIdskuIdspuIdname4 = shared4.getString("productIdskuIdspuIdname", "");

                                // Option names for the five slots, used in spuInfo.
                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share1 = getSharedPreferences("productIdskuIdspuIdspuname1", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname1 = share1.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share2 = getSharedPreferences("productIdskuIdspuIdspuname2", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname2 = share2.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share3 = getSharedPreferences("productIdskuIdspuIdspuname3", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname3 = share3.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share4 = getSharedPreferences("productIdskuIdspuIdspuname4", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname4 = share4.getString("productIdskuIdspuIdspuname", "");

                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else {
                                    String proId = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("productId", "");
                                    String skuI = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("skuId", "");
                                    ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                                    List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();//sku
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuListBean.getSpuSortDtoList();
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean spuSortDtoListBean : spuSortDtoList) {
                                            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList = spuSortDtoListBean.getSpuList();
                                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean spuListBean : spuList) {
                                                // Again only slot 0's spu id takes part in the
                                                // match.
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            return;
                                                        }
                                                    }
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    if (skuListBean.getActivitySDtos() != null) {
                                                        listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                    } else {
                                                        listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                    }
                                                    listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                    listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                    listBean.setUserId(Integer.parseInt(userId));
                                                    listBean.setSkuId(skuListBean.getId());
                                                    listBean.setSkuName(skuListBean.getSkuName());
                                                    listBean.setSpuId(spuListBean.getId());
                                                    // With five slots, spuInfo gets five entries in slot
                                                    // order.
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname2,
                                                            productIdskuIdspuIdspuname2, Integer.parseInt(spuId2)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname3,
                                                            productIdskuIdspuIdspuname3, Integer.parseInt(spuId3)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname4,
                                                            productIdskuIdspuIdspuname4, Integer.parseInt(spuId4)));
                                                    // Slot 5's files are not read in this branch.
                                                    listBean.setSpuInfo(spuInfo);
                                                    listBean.setSpuName(spuListBean.getSpuName());
                                                    listBean.setNum(Integer.parseInt(num));
                                                    listBean.setPicPath(skuListBean.getSkuImg());
                                                    listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                    listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                    listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                    listBean.setIschecked(true);
                                                    listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                    listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                                    //商品物流类型和是否特价
                                                    listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                    listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                    list.add(listBean);
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setList(list);
                                    shoppingCartBean.setData(dataBean);
                                    // Nothing matched: the click ends without a hand-off.
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        EventBus.getDefault().postSticky(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 4) {
                                // Four slots: slots 0 to 3.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");
                                SharedPreferences shareds3 = getSharedPreferences("productIdskuIdspuId3", MODE_PRIVATE);
                                String spuId3 = shareds3.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared3 = getSharedPreferences("productIdskuIdspuIdname3", MODE_PRIVATE);
                                String productIdskuIdspuIdname3 = shared3.getString("productIdskuIdspuIdname", "");

                                // Option names for the four slots.
                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share1 = getSharedPreferences("productIdskuIdspuIdspuname1", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname1 = share1.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share2 = getSharedPreferences("productIdskuIdspuIdspuname2", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname2 = share2.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share3 = getSharedPreferences("productIdskuIdspuIdspuname3", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname3 = share3.getString("productIdskuIdspuIdspuname", "");

                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else {
                                    String proId = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("productId", "");
                                    String skuI = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("skuId", "");
                                    ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                                    List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();//sku
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuListBean.getSpuSortDtoList();
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean spuSortDtoListBean : spuSortDtoList) {
                                            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList = spuSortDtoListBean.getSpuList();
                                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean spuListBean : spuList) {
                                                // The match rule is the same as with six slots:
                                                // product, sku and slot 0's spu.
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            return;
                                                        }
                                                    }
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    if (skuListBean.getActivitySDtos() != null) {
                                                        listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                    } else {
                                                        listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                    }
                                                    listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                    listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                    listBean.setUserId(Integer.parseInt(userId));
                                                    listBean.setSkuId(skuListBean.getId());
                                                    listBean.setSkuName(skuListBean.getSkuName());
                                                    listBean.setSpuId(spuListBean.getId());
                                                    // spuInfo holds four entries.
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname2,
                                                            productIdskuIdspuIdspuname2, Integer.parseInt(spuId2)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname3,
                                                            productIdskuIdspuIdspuname3, Integer.parseInt(spuId3)));
                                                    // The item carries four spu entries with the matched
                                                    // option's own name.
                                                    listBean.setSpuInfo(spuInfo);
                                                    listBean.setSpuName(spuListBean.getSpuName());
                                                    listBean.setNum(Integer.parseInt(num));
                                                    listBean.setPicPath(skuListBean.getSkuImg());
                                                    listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                    listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                    listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                    listBean.setIschecked(true);
                                                    listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                    listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                                    //商品物流类型和是否特价
                                                    listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                    listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                    list.add(listBean);
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setList(list);
                                    shoppingCartBean.setData(dataBean);
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        EventBus.getDefault().postSticky(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 3) {
                                // Three slots: slots 0 to 2.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");
                                SharedPreferences shareds2 = getSharedPreferences("productIdskuIdspuId2", MODE_PRIVATE);
                                String spuId2 = shareds2.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared2 = getSharedPreferences("productIdskuIdspuIdname2", MODE_PRIVATE);
                                String productIdskuIdspuIdname2 = shared2.getString("productIdskuIdspuIdname", "");

                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share1 = getSharedPreferences("productIdskuIdspuIdspuname1", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname1 = share1.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share2 = getSharedPreferences("productIdskuIdspuIdspuname2", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname2 = share2.getString("productIdskuIdspuIdspuname", "");

                                // The first empty slot among the three stops the click with a
                                // prompt.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else {
                                    String proId = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("productId", "");
                                    String skuI = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("skuId", "");
                                    ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                                    List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();//sku
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuListBean.getSpuSortDtoList();
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean spuSortDtoListBean : spuSortDtoList) {
                                            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList = spuSortDtoListBean.getSpuList();
                                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean spuListBean : spuList) {
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            return;
                                                        }
                                                    }
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    if (skuListBean.getActivitySDtos() != null) {
                                                        listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                    } else {
                                                        listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                    }
                                                    listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                    listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                    listBean.setUserId(Integer.parseInt(userId));
                                                    listBean.setSkuId(skuListBean.getId());
                                                    listBean.setSkuName(skuListBean.getSkuName());
                                                    listBean.setSpuId(spuListBean.getId());
                                                    // spuInfo holds three entries.
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname2,
                                                            productIdskuIdspuIdspuname2, Integer.parseInt(spuId2)));
                                                    // The remaining fields are copied as in the larger
                                                    // branches.
                                                    listBean.setSpuInfo(spuInfo);
                                                    listBean.setSpuName(spuListBean.getSpuName());
                                                    listBean.setNum(Integer.parseInt(num));
                                                    listBean.setPicPath(skuListBean.getSkuImg());
                                                    listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                    listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                    listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                    listBean.setIschecked(true);
                                                    listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                    listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                                    //商品物流类型和是否特价
                                                    listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                    listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                    list.add(listBean);
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setList(list);
                                    shoppingCartBean.setData(dataBean);
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        EventBus.getDefault().postSticky(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 2) {
                                // Two slots: slots 0 and 1.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");

                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share1 = getSharedPreferences("productIdskuIdspuIdspuname1", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname1 = share1.getString("productIdskuIdspuIdspuname", "");

                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else {
                                    String proId = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("productId", "");
                                    String skuI = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("skuId", "");
                                    ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                                    List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();//sku
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuListBean.getSpuSortDtoList();
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean spuSortDtoListBean : spuSortDtoList) {
                                            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList = spuSortDtoListBean.getSpuList();
                                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean spuListBean : spuList) {
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            return;
                                                        }
                                                    }
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    if (skuListBean.getActivitySDtos() != null) {
                                                        listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                    } else {
                                                        listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                    }
                                                    listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                    listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                    listBean.setUserId(Integer.parseInt(userId));
                                                    listBean.setSkuId(skuListBean.getId());
                                                    listBean.setSkuName(skuListBean.getSkuName());
                                                    listBean.setSpuId(spuListBean.getId());
                                                    // spuInfo holds two entries.
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    listBean.setSpuInfo(spuInfo);
                                                    listBean.setSpuName(spuListBean.getSpuName());
                                                    listBean.setNum(Integer.parseInt(num));
                                                    listBean.setPicPath(skuListBean.getSkuImg());
                                                    listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                    listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                    listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                    listBean.setIschecked(true);
                                                    listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                    listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                                    //商品物流类型和是否特价
                                                    listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                    listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                    list.add(listBean);
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setList(list);
                                    shoppingCartBean.setData(dataBean);
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        EventBus.getDefault().postSticky(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 1) {
                                // One slot: only slot 0, which is also the match key.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");

                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");

                                // An unchosen single option stops the click with its group's
                                // prompt.
                                if (spuId0.equals("")) {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else {
                                    String proId = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("productId", "");
                                    String skuI = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE)
                                            .getString("skuId", "");
                                    ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                                    List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();//sku
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean> spuSortDtoList = skuListBean.getSpuSortDtoList();
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean spuSortDtoListBean : spuSortDtoList) {
                                            List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean> spuList = spuSortDtoListBean.getSpuList();
                                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuSortDtoListBean.SpuListBean spuListBean : spuList) {
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            return;
                                                        }
                                                    }
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    if (skuListBean.getActivitySDtos() != null) {
                                                        listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                    } else {
                                                        listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                    }
                                                    listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                    listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                    listBean.setUserId(Integer.parseInt(userId));
                                                    listBean.setSkuId(skuListBean.getId());
                                                    listBean.setSkuName(skuListBean.getSkuName());
                                                    listBean.setSpuId(spuListBean.getId());
                                                    // spuInfo holds a single entry, which repeats the
                                                    // matched option.
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    listBean.setSpuInfo(spuInfo);
                                                    listBean.setSpuName(spuListBean.getSpuName());
                                                    listBean.setNum(Integer.parseInt(num));
                                                    listBean.setPicPath(skuListBean.getSkuImg());
                                                    listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                    listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                    listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                    listBean.setIschecked(true);
                                                    listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                    listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                                    //商品物流类型和是否特价
                                                    listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                    listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                    list.add(listBean);
                                                }
                                            }
                                        }
                                    }
                                    dataBean.setList(list);
                                    shoppingCartBean.setData(dataBean);
                                    // The hand-off steps are the same as in the larger branches.
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        EventBus.getDefault().postSticky(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other listCount uses the single stored selection and the mode's
                        // price rules, as showTongMessageUpdate does, but runs directly on the
                        // click.
                        SharedPreferences preferencest1 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                        String accountToken = preferencest1.getString("accountToken", "");
                        SharedPreferences preferences12 = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE);
                        String productId1 = preferences12.getString("productId", "");
                        String skuId = preferences12.getString("skuId", "");
                        String spuId = preferences12.getString("spuId", "");
                        SharedPreferences shareSP1 = getSharedPreferences("userId", MODE_PRIVATE);
                        String userId = shareSP1.getString("userId", "");
                        // The quantity, the three ids and the token must all be non-empty; the
                        // prices are not checked here.
                        if (!num.equals("") && !productId1.equals("") && !skuId.equals("")
                                && !spuId.equals("") && !accountToken.equals("")) {
                            ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                            ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                            List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                            boolean spec = false;//用来判断是否是特价商品
                            // With a mode set, a mode value other than the three checked matches
                            // no branch. The list stays empty, so nothing opens.
                            if (getSourceType(ProductDetailsActivity.this) != null) {
                                if (getSourceType(ProductDetailsActivity.this).equals("point")) {
                                    // Each sku's spu options are matched against the stored
                                    // product, sku and spu ids.
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                            if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                    && Integer.parseInt(skuId) == skuListBean.getId()
                                                    && Integer.parseInt(spuId) == spuListBean.getId()) {
                                                ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                // Points exchange uses the product's score price as
                                                // both the base and the current price. The
                                                // correlation field is not set on this item.
                                                listBean.setPrice(getProduct(ProductDetailsActivity.this).getScorePrice());
                                                listBean.setCurrent(getProduct(ProductDetailsActivity.this).getScorePrice());
                                                listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                listBean.setUserId(Integer.parseInt(userId));
                                                listBean.setSkuId(skuListBean.getId());
                                                listBean.setSkuName(skuListBean.getSkuName());
                                                listBean.setSpuId(spuListBean.getId());
                                                listBean.setSpuName(spuListBean.getSpuName());
                                                listBean.setNum(Integer.parseInt(num));
                                                listBean.setPicPath(skuListBean.getSkuImg());
                                                listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                listBean.setIschecked(true);
                                                listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                //商品物流类型和是否特价
                                                listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                list.add(listBean);
                                            }
                                        }
                                    }
                                } else if (getSourceType(ProductDetailsActivity.this).equals("money")) {
                                    // The coin mode walks the same nested loops as points mode.
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                            if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                    && Integer.parseInt(skuId) == skuListBean.getId()
                                                    && Integer.parseInt(spuId) == spuListBean.getId()) {
                                                ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                // Coin exchange uses the coin price for both prices,
                                                // and, as with points, leaves the correlation field
                                                // unset.
                                                listBean.setPrice(getProduct(ProductDetailsActivity.this).getCoinsRecordPrice());
                                                listBean.setCurrent(getProduct(ProductDetailsActivity.this).getCoinsRecordPrice());
                                                listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                listBean.setUserId(Integer.parseInt(userId));
                                                listBean.setSkuId(skuListBean.getId());
                                                listBean.setSkuName(skuListBean.getSkuName());
                                                listBean.setSpuId(spuListBean.getId());
                                                listBean.setSpuName(spuListBean.getSpuName());
                                                listBean.setNum(Integer.parseInt(num));
                                                listBean.setPicPath(skuListBean.getSkuImg());
                                                listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                listBean.setIschecked(true);
                                                listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                //商品物流类型和是否特价
                                                listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                list.add(listBean);
                                            }
                                        }
                                    }
                                } else if (getSourceType(ProductDetailsActivity.this).equals("clientcard")) {
                                    // Client-card items use sku prices, and a special sku sets
                                    // spec.
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                            if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                    && Integer.parseInt(skuId) == skuListBean.getId()
                                                    && Integer.parseInt(spuId) == spuListBean.getId()) {
                                                ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                if (skuListBean.getSpecialType().equals("1")) {//客户卡的特价商品的购买需要走协议
                                                    spec = true;
                                                }
                                                // The current price is the activity preferential
                                                // price when present, and the sku's lowest price
                                                // otherwise.
                                                if (skuListBean.getActivitySDtos() != null) {
                                                    listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                                } else {
                                                    listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                                }
                                                listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                                listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                                listBean.setUserId(Integer.parseInt(userId));
                                                listBean.setSkuId(skuListBean.getId());
                                                listBean.setSkuName(skuListBean.getSkuName());
                                                listBean.setSpuId(spuListBean.getId());
                                                listBean.setSpuName(spuListBean.getSpuName());
                                                listBean.setNum(Integer.parseInt(num));
                                                listBean.setPicPath(skuListBean.getSkuImg());
                                                listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                                listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                                listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                                listBean.setIschecked(true);
                                                listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                                //商品物流类型和是否特价
                                                listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                list.add(listBean);
                                            }
                                        }
                                    }
                                }

                            } else {
                                // With no source type the price rules match the client-card
                                // branch, and the correlation field is also set.
                                for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                    // Each option is matched on all three stored ids.
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                        if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                && Integer.parseInt(skuId) == skuListBean.getId()
                                                && Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            listBean.setPrice(skuListBean.getSkuBasicPrice());
                                            if (skuListBean.getSpecialType().equals("1")){//记录是否是特价商品
                                                spec = true;
                                            }
                                            if (skuListBean.getActivitySDtos() != null) {
                                                listBean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                            } else {
                                                listBean.setCurrent(skuListBean.getSkuLowestPrice());
                                            }
                                            listBean.setProductId(getProduct(ProductDetailsActivity.this).getId());
                                            listBean.setProductName(getProduct(ProductDetailsActivity.this).getProductCms().getProductTitle());
                                            listBean.setUserId(Integer.parseInt(userId));
                                            listBean.setSkuId(skuListBean.getId());
                                            listBean.setSkuName(skuListBean.getSkuName());
                                            listBean.setSpuId(spuListBean.getId());
                                            listBean.setSpuName(spuListBean.getSpuName());
                                            listBean.setNum(Integer.parseInt(num));
                                            listBean.setPicPath(skuListBean.getSkuImg());
                                            listBean.setStatus(getProduct(ProductDetailsActivity.this).getStatus());
                                            listBean.setCreateTime(getProduct(ProductDetailsActivity.this).getCreateTime());
                                            listBean.setLastUpdateTime(getProduct(ProductDetailsActivity.this).getLastUpdateTime());
                                            listBean.setIschecked(true);
                                            listBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                            listBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                            //商品物流类型和是否特价
                                            listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                            listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                            list.add(listBean);
                                        }
                                    }
                                }
                            }
                            // Wraps the list so the whole bean can travel as the "ShoppingBean"
                            // extra.
                            dataBean.setList(list);
                            shoppingCartBean.setData(dataBean);
                            // An empty list, from a selection that matches no sku and spu, ends
                            // the click silently.
                            if (dataBean.getList().size() != 0) {
                                // A special item goes through UserXiYiActivity, and this page
                                // stays open underneath.
                                if (spec){
                                    Intent intent = new Intent(ProductDetailsActivity.this, UserXiYiActivity.class);
                                    intent.putExtra("ShoppingBean", shoppingCartBean);
                                    if (getSourceType(ProductDetailsActivity.this) != null) {
                                        intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                    }
                                    startActivity(intent);
                                    ToastUtils.cancel();
                                    ArrayList urlDtos = new ArrayList<>();
                                    EventBus.getDefault().postSticky(urlDtos);
                                    getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                }else {
                                    // A client-card order closes this page after
                                    // ConfirmOrderActivity opens. The exit animation from the
                                    // finish() override plays as well.
                                    if (getSourceType(ProductDetailsActivity.this)!=null&&getSourceType(ProductDetailsActivity.this).equals("clientcard")){
                                        Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        // The two steps after the if/else still run after this
                                        // finish() call.
                                        finish();
                                    }else {
                                        Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                    }
                                    // Both non-special routes then clear the toast, post the empty
                                    // sticky list and close the popup.
                                    ToastUtils.cancel();
                                    ArrayList urlDtos = new ArrayList<>();
                                    EventBus.getDefault().postSticky(urlDtos);
                                    getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                }
                            }
                        } else if (skuId.equals("")) {
                            // The same prompts as the other single-selection paths, sku first and
                            // then spu.
                            ToastUtils.show("请先选择规格！");
                        } else if (spuId.equals("")) {
                            ToastUtils.show("请先选择分类！");
                        }
                    }
                }
            }
        });
        //进入购物车
        cart_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the cart screen, then clears any pending toast.
                startActivity(new Intent(ProductDetailsActivity.this, ShoppingCartActivity.class));
                ToastUtils.cancel();
            }
        });
    }

    /**
     * Despite the name, this is a text view that shows the sales count: "已售" followed by the sales
     * number.
     */
    public TextView collectImage;
    /**
     * Popup label, set to "软硬度" when listCount is 20 and to "分类" otherwise.
     */
    public TextView typeText;
    /**
     * List inside the knowledge popup. It gets a ProductKnowledgeAdapter only when isWindow is
     * "yes".
     */
    public RecyclerView knowledgeRecyclerView;
    /**
     * Also serves as the spec button (spec_button_view) and as the view getTabHintText returns. It
     * is hidden on tabs 0 and 2 and in the layouts without a cart.
     */
    public TextView titleBanner2;
    /**
     * The R.id.image view, aliased as cart_icon_view and used as a share button.
     */
    public ImageView iconImage;
    @Override
    public int getLayoutId() {
        // Besides returning the layout id, it sets the entry transition animation pair.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427457;
    }
    @Override
    public void initView() {
        // Views are looked up by raw resource id. Only iconImage uses a named R.id constant.
        titleView=findViewById(2131232073);
        brandText=findViewById(2131232072);
        clientCardText=findViewById(2131232074);
        originalPriceView=findViewById(2131232071);
        collectCountView=findViewById(2131232075);
        collectImage=findViewById(2131232076);
        titleBanner2=findViewById(2131232070);
        tabLayout=findViewById(2131232077);
        viewPager=findViewById(2131232078);
        banner=findViewById(2131232079);
        cartIconView=findViewById(2131230850);
        bottomButton=findViewById(2131231604);
        // extraText is kept only through the point_price_text alias assigned below.
        TextView extraText=findViewById(2131231348);
        collectButton=findViewById(2131232068);
        callImage=findViewById(2131232344);
        cartImage=findViewById(2131232342);
        productList=findViewById(2131232069);
        stockText=findViewById(2131231384);
        originalPriceText=findViewById(2131231538);
        numberInput=findViewById(2131232277);
        backIcon=findViewById(2131230919);
        bottomBarLayout=findViewById(2131232761);
        listRecyclerView=findViewById(2131231448);
        TextView cartTitleView=findViewById(2131232766);
        // The only lookup that uses a named id; the page's first share button.
        iconImage=findViewById(R.id.image);
        arrowIcon=findViewById(2131231350);
        TextView cartLabelView=findViewById(2131232765);
        NestedScrollView mainNestedScrollView=findViewById(2131231890);
        pointText=findViewById(2131231537);

        // The spec popup's layout is inflated with no parent. Its child views are then looked up
        // from popView, not from the activity.
        View popView = LayoutInflater.from(this).inflate(2131427791, null);
        // Full width and content height, so the popup's height follows its contents.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        divider = LayoutInflater.from(this).inflate(2131427609, null);
        knowledgeRecyclerView = (RecyclerView) divider.findViewById(2131231379);
        // divider is the content view of the knowledge popup.
        specPopupWindow = new PopupWindow(divider,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // popupCloseView opens the sku preview when clicked. closeIcon is the popup image that the
        // point and money modes swap.
        popupCloseView = (ImageView) popView.findViewById(2131232060);
        // Both views come from popView, so they exist even before the popup is shown.
        closeIcon = (ImageView) popView.findViewById(2131231021);
        typeText = (TextView) popView.findViewById(2131232064);
        popupOriginalPriceView = (TextView) popView.findViewById(2131232063);
        countText = (TextView) popView.findViewById(2131232061);
        discountText = (TextView) popView.findViewById(2131232062);
        maxPriceText = (TextView) popView.findViewById(2131232066);
        cartText = (TextView) popView.findViewById(2131232067);
        adderAndSubtractor = (AdderAndSubtractor) popView.findViewById(2131232056);
        popupSkuRecyclerView = (RecyclerView) popView.findViewById(2131232059);
        popupSpecRecyclerView = (RecyclerView) popView.findViewById(2131232065);
        addCartButton = (TextView) popView.findViewById(2131232057);
        buyNowButton = (TextView) popView.findViewById(2131232058);
        // initData works on the same views under these names.
        add_cart_button = addCartButton; buy_now_button = buyNowButton; call_image = callImage; cart_image = cartImage;
        number_input = numberInput; back_image = backIcon; cart_icon_view = iconImage; cart_button_view = cartIconView;
        product_list = productList; stock_text = stockText; point_text = pointText; list_recycler_view = listRecyclerView;
        point_price_text = extraText; bottom_bar_layout = bottomBarLayout; arrow = arrowIcon; close_image = closeIcon;
        client_card_text = clientCardText; original_price_text = originalPriceText; spec_button_view = titleBanner2;
        bottom_button = bottomButton; collect_image = collectButton; addCartPopup = popupWindow; sku_image = popupCloseView;
        cart_text = cartText;

        //设置颜色
        Window window = this.getWindow();
        // White status bar background; it needs API 21 for setStatusBarColor.
        window.setStatusBarColor(getResources().getColor(com.wd.kuibuapp.R.color.white));
        // The light-status-bar flag asks for dark status icons, so they stay readable on the white
        // bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void showProductDetails(ProductDetailsBean productDetails) {
        // Code 200 fills the page, and code 1000 signs the user out. Other codes leave the page as
        // it was.
        if (productDetails.getCode() == 200) {
            // A missing product skips filling the page, but the fixed-user layout below still
            // runs.
            if (productDetails.getData() != null && productDetails.getData().getProduct() != null) {
                // isWindow "yes" opens the knowledge popup at the left edge. A null or any other
                // value leaves it closed.
                if (productDetails.getData().getProduct().getIsWindow() != null && productDetails.getData().getProduct().getIsWindow().equals("yes")){
                    // The popup is placed with no offset, using the left gravity.
                    specPopupWindow.showAtLocation(divider, Gravity.LEFT, 0,0);
                    List<ProductDetailsBean.DataBean.ProductBean.SortKnowledgeDtoListBean> sortKnowledgeList = productDetails.getData().getProduct().getSortKnowledgeDtoList();
                    ProductKnowledgeAdapter knowledgeAdapter = new ProductKnowledgeAdapter(ProductDetailsActivity.this, sortKnowledgeList);
                    knowledgeRecyclerView.setAdapter(knowledgeAdapter);
                    knowledgeRecyclerView.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this));
                    knowledgeAdapter.setListener(new ProductKnowledgeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (ClickUtils.isFastClick()){
                                return;
                            }
                            // A group with more than one entry opens FloatingWindowsActivity with
                            // the sort and column names. Otherwise the single item opens directly,
                            // using its first knowledge id as text.
                            if (sortKnowledgeList.get(position).getCount()>1){
                                Intent intent = new Intent(ProductDetailsActivity.this, FloatingWindowsActivity.class);
                                intent.putExtra("sortname", sortKnowledgeList.get(position).getSortName());
                                intent.putExtra("columname", sortKnowledgeList.get(position).getColumnName());
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(ProductDetailsActivity.this,KnowledgeBaseDetailsActivity.class);
                                // Assumes the group's knowledge list has at least one entry.
                                intent.putExtra("id",sortKnowledgeList.get(position).getKnowledgeList().get(0).getId()+"");
                                startActivity(intent);
                            }

                        }
                    });
                }


                // These three fields drive the rest of the page. product feeds every handler,
                // productId switches to the server's id, and listCount, the special field, picks
                // the spec flow.
                product = productDetails.getData().getProduct();
                productId = product.getId();
                listCount = product.getSpecial();
                //拿到token
                SharedPreferences sharedPreferences5 = ProductDetailsActivity.this.getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                String accountToken = sharedPreferences5.getString("accountToken", "");

                SharedPreferences sharedPreferencesemp = getSharedPreferences("userId", Context.MODE_PRIVATE);
                String employeeId = sharedPreferencesemp.getString("userId", "");
                ProductPresenter presenter = getPresenter();
                // Marking labels are requested for this listCount; the reply fills
                // listRecyclerView in showMarkingByType. The user id must be numeric for parseInt.
                presenter.loadMarkingByType(ProductDetailsActivity.this,accountToken,Integer.parseInt(employeeId),listCount,packageInfo.versionName,"android");
                // The popup's type label depends on the same listCount that picks the spec flow.
                if (listCount==20){
                    typeText.setText("软硬度");
                }else {
                    typeText.setText("分类");
                }
                // Plain mode only: the share and cart switches decide the bottom bar layout. Both
                // switches are compared with equals on the returned value, so a null from the
                // server would throw here.
                if (pointType==null){
                    // The price line gets the same 12dp and 15dp margins that initData gives it in
                    // client-card mode.
                    RelativeLayout.LayoutParams benner2f = new RelativeLayout.LayoutParams(clientCardText.getLayoutParams());
                    benner2f.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics())), 0, 0);
                    clientCardText.setLayoutParams(benner2f);
                    // Share and cart both "yes": the bottom button becomes 109dp wide and 40dp
                    // high, with a different background.
                    if (product.getIsShare().equals("yes") && product.getIsShoppingCart().equals("yes")) {
                        ViewGroup.LayoutParams p = bottomButton.getLayoutParams();
                        p.width = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics()));
                        p.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(p);
                        bottomButton.setBackgroundResource(2131165334);
                    }
                    // Share "yes", cart "no": the spec button, the cart icon and the add-to-cart
                    // button are removed, and buy-now spans the width with 12dp margins.
                    if (product.getIsShare().equals("yes") && product.getIsShoppingCart().equals("no")) {
                        ViewGroup.LayoutParams p = bottomButton.getLayoutParams();
                        p.width = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics()));
                        p.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(p);
                        bottomButton.setBackgroundResource(2131165334);
                        titleBanner2.setVisibility(View.GONE);
                        cartImage.setVisibility(View.GONE);
                        addCartButton.setVisibility(View.GONE);
                        LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(buyNowButton.getLayoutParams());
                        pl.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0, ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0);
                        pl.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        pl.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        buyNowButton.setLayoutParams(pl);
                        buyNowButton.setBackgroundResource(2131165335);
                    }
                    // Share "no", cart "yes": the arrow and the share view go away, the search box
                    // stretches between 40dp and 41dp margins, and the bottom button fills from a
                    // 109dp left margin.
                    if (product.getIsShare().equals("no") && product.getIsShoppingCart().equals("yes")) {
                        arrowIcon.setVisibility(View.GONE);
                        cartIconView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams pl = new RelativeLayout.LayoutParams(numberInput.getLayoutParams());
                        pl.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())));
                        pl.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        pl.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics()));
                        numberInput.setLayoutParams(pl);
                        numberInput.setBackgroundResource(2131165636);
                        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(bottomButton.getLayoutParams());
                        bp.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())), 0);
                        bp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        bp.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(bp);
                        bottomButton.setBackgroundResource(2131165335);
                    }
                    // Neither switch on: both sets of changes apply, but the bottom button starts
                    // at a 49dp left margin instead of 109dp.
                    if (product.getIsShare().equals("no") && product.getIsShoppingCart().equals("no")) {
                        titleBanner2.setVisibility(View.GONE);
                        cartImage.setVisibility(View.GONE);
                        addCartButton.setVisibility(View.GONE);
                        LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(buyNowButton.getLayoutParams());
                        pl.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0, ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics())), 0);
                        pl.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        pl.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        buyNowButton.setLayoutParams(pl);
                        buyNowButton.setBackgroundResource(2131165335);
                        arrowIcon.setVisibility(View.GONE);
                        cartIconView.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams pl2 = new RelativeLayout.LayoutParams(numberInput.getLayoutParams());
                        pl2.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics())));
                        pl2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        pl2.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics()));
                        numberInput.setLayoutParams(pl2);
                        numberInput.setBackgroundResource(2131165636);
                        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(bottomButton.getLayoutParams());
                        bp.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())), 0);
                        bp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        bp.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                        bottomButton.setLayoutParams(bp);
                        bottomButton.setBackgroundResource(2131165335);
                    }
                }


                // Fragments are added in the order of tabTitles. The details fragment gets the
                // product's detail text, reviews get the product id, and articles get the whole
                // response.
                fragmentList.add(new DetailsFragment(productDetails.getData().getProduct().getProductCms().getProductDetailParatext()));
                fragmentList.add(new EvaluateFragment(product.getId()));
                fragmentList.add(new ShoppingRecommendedArticlesFragment(productDetails));
                // The adapter reads fragmentList and tabTitles through the static accessors, so
                // its page count and titles follow those fields.
                viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return ProductDetailsActivity.accessFragmentList(ProductDetailsActivity.this).size();
                    }

                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        return ProductDetailsActivity.accessFragmentList(ProductDetailsActivity.this).get(position);
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        return ProductDetailsActivity.accessTabTitles(ProductDetailsActivity.this)[position];
                    }
                });
                // setupWithViewPager creates one tab per page and names each from getPageTitle.
                tabLayout.setupWithViewPager(viewPager);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // requestLayout on the pager forces a new measure pass after every page
                        // change.
                        ProductDetailsActivity.accessViewPager(ProductDetailsActivity.this).requestLayout();
                        // On the details and articles tabs titleBanner2 is hidden. Selecting the
                        // reviews tab does not show it again.
                        if (position == 2 || position == 0) {
                            ProductDetailsActivity.accessTabHintText(ProductDetailsActivity.this).setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // With three pages, a limit of 2 keeps every page alive. From page 0, both page 1
                // and page 2 are within reach, so switching tabs never recreates a fragment.
                viewPager.setOffscreenPageLimit(2);
                productDetails.getData().getProduct().getRecommendedProduct();
                productDetails.getData().getProduct().getRecommendedArticle();
                // Uses the same icon pair as the collect click handler: one image for collected,
                // the other for not collected.
                if (product.isCollect() == true) {
                    collectButton.setImageResource(2131558751);
                } else {
                    collectButton.setImageResource(2131558750);
                }
                if (pointType == null) {
                    //正常

                    if (product.getActivitySDto() != null) {
                        // stripTrailingZeros().toPlainString() prints 199.00 as "199" and 100.00
                        // as "100", never as "1E+2".
                        clientCardText.setText("¥" + product.getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                        originalPriceView.setText("¥" + product.getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString());
                        // Points are the price's whole yuan divided by 100, truncated twice.
                        // 259.90 gives 259 / 100 = 2 points, and any price under 100 gives 0,
                        // which hides the line.
                        int pointNum = product.getActivitySDto().getPreferentialPrice().intValue() / 100;
                        if (pointNum == 0) {
                            pointText.setVisibility(View.GONE);
                        } else {
                            pointText.setText("可获得" + pointNum + "积分");
                        }
                    } else {
                        // Without an activity, the platform preferential price is shown against
                        // the base price.
                        clientCardText.setText("¥" + product.getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                        originalPriceView.setText("¥" + product.getBasePrice().stripTrailingZeros().toPlainString());
                        int pointNum = product.getPlatformPreferentialPrice().intValue() / 100;
                        if (pointNum == 0) {
                            pointText.setVisibility(View.GONE);
                        } else {
                            pointText.setText("可获得" + pointNum + "积分");
                        }
                    }
                    // setFlags replaces all of the paint's flags, so anti-aliasing is listed
                    // together with strike-through.
                    originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    //积分
                    if (pointType.equals("point")) {
                        // Score and coin prices show as bare numbers without the yuan sign. The
                        // original-price and points lines are not touched in these modes.
                        clientCardText.setText("" + product.getScorePrice().stripTrailingZeros().toPlainString());
                    } else if (pointType.equals("money")) {
                        clientCardText.setText("" + product.getCoinsRecordPrice().stripTrailingZeros().toPlainString());
                    } else if (pointType.equals("clientcard")) {
                        // Client-card mode shows the same prices as plain mode, including the
                        // points hint.
                        if (product.getActivitySDto() != null) {
                            clientCardText.setText("¥" + product.getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());
                            originalPriceView.setText("¥" + product.getActivitySDto().getOriginPrice().stripTrailingZeros().toPlainString());
                            int pointNum = product.getActivitySDto().getPreferentialPrice().intValue() / 100;
                            if (pointNum == 0) {
                                pointText.setVisibility(View.GONE);
                            } else {
                                pointText.setText("可获得" + pointNum + "积分");
                            }
                        } else {
                            clientCardText.setText("¥" + product.getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                            originalPriceView.setText("¥" + product.getBasePrice().stripTrailingZeros().toPlainString());
                            int pointNum = product.getPlatformPreferentialPrice().intValue() / 100;
                            if (pointNum == 0) {
                                pointText.setVisibility(View.GONE);
                            } else {
                                pointText.setText("可获得" + pointNum + "积分");
                            }
                        }
                        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    }
                }
                // Writes the product's total sales into collectImage.
                collectImage.setText("已售" + product.getSales());
                ProductDetailsBean.DataBean.ProductBean.ProductCmsBean productCms = product.getProductCms();
                brandText.setText(productCms.getProductSubtitle());
                titleView.setText(productCms.getProductTitle());
                String productImage = productCms.getProductScrollImg();
                // The scroll images arrive as a JSON string, and Gson turns it into a list of
                // ImageBean.
                imageList = new Gson().fromJson(productImage, new TypeToken<List<ImageBean>>() {
                }.getType());
                banner.setData(imageList, null);
                /**
                 * 设置xbanner适配器，数据与item布局绑定
                 */
                banner.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each banner page loads the image at its own position with Glide, fitted
                        // to center, into the page's ImageView.
                        RequestManager  requestManager = Glide.with(ProductDetailsActivity.this);
                        requestManager.setDefaultRequestOptions(new RequestOptions().fitCenter());
                        requestManager.load(ProductDetailsActivity.accessImageList(ProductDetailsActivity.this).get(position).getSrc())
                                .into((ImageView) view);
                    }
                });

                // Popup prices come from the first sku only, so the sku list must not be empty.
                if (pointType == null) {
                    // The popup's base price is struck through like the header's original price.
                    popupOriginalPriceView.setText("¥" + product.getSkuList().get(0).getSkuBasicPrice().stripTrailingZeros().toPlainString());
                    popupOriginalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    if (product.getSkuList().get(0).getActivitySDtos() != null) {
                        discountText.setText("¥" + product.getSkuList().get(0).getActivitySDtos().getPreferentialPrice().stripTrailingZeros().toPlainString());
                    } else {
                        discountText.setText("¥" + product.getSkuList().get(0).getSkuLowestPrice().stripTrailingZeros().toPlainString());
                    }
                }
                // Writing "库存" plus the quantity triggers the stock TextWatcher from initData,
                // which caps the stepper at that number.
                cartText.setText("库存" + product.getSkuList().get(0).getSkuQuantity());
                // maxPriceText shows the first sku's sales, not a price.
                maxPriceText.setText("已售" + product.getSkuList().get(0).getSales());
                // The collect count is shown as the number of people recommending the product.
                collectCountView.setText(product.getCollectCount() + "人推荐");
                countText.setText(product.getProductCms().getProductTitle());
            }

            SharedPreferences sharedPreferences6 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String employeeUserId = sharedPreferences6.getString("userId", "");
            String toyeeId="138615";
            // The same fixed-user layout as in initData. It is applied again here because the
            // share and cart layouts above may have changed the bottom button.
            if (employeeUserId.equals(toyeeId) && pointType == null) {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(bottomButton.getLayoutParams());
                p.setMargins(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 109, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics())), 0);
                p.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                p.height = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
                bottomButton.setLayoutParams(p);
                bottomButton.setBackgroundResource(2131165335);
            }
        }
        else if (productDetails.getCode()==1000){
            // Code 1000 clears the token, the two id values, the user id and the login marker, and
            // resets isscare to "0".
            SharedPreferences sharedPreferences3 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sharedPreferences3.edit().putString("accountToken", "").commit();
            SharedPreferences sharedPreferencesID5 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sharedPreferencesID5.edit().putString("openId", "").commit();
            SharedPreferences sharedPreferencesID6 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sharedPreferencesID6.edit().putString("unionId", "").commit();
            SharedPreferences sharedPreferencesID7 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sharedPreferencesID7.edit().putString("userId","").commit();
            SharedPreferences sharedPreferencesID8 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sharedPreferencesID8.edit().putString("isscare", "0").commit();
            SharedPreferences sharedPreferencesID9 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sharedPreferencesID9.edit().putString("success", "").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
            // the login screen is left as the only one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The browse timer starts once per creation, after super.onCreate.
        countDownTimer.start();
    }

    @Override
    public ProductPresenter createPresenter() {
        // Every request in this class goes through getPresenter(), which returns this presenter.
        return new ProductPresenter();
    }

    @Override
    public void showTongMessage(final TongMessageBean bean) {

    }

    @Override
    public void showProductCollectionUpdate(UpdateProductCollectionBean bean) {

    }

    @Override
    public void showShare(FenXiangBean bean) {
        // Only a reply with data starts a share. The product must already be loaded, for the title
        // and the thumbnail.
        if (bean.getData() != null) {
            // The share API object is created and registered on each share and kept in WxApiHolder
            // for the send below.
            WxApiHolder.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            WxApiHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");


            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            // 兼容低版本的网页链接
            miniProgramObj.webpageUrl = "http://www.qq.com";
            // Only the values 0, 1 and 2 are copied; any other value leaves the object's default
            // type.
            if (bean.getData().getShareInfo().getMiniprogramType() == 0) {
                miniProgramObj.miniprogramType = 0;
            } else if (bean.getData().getShareInfo().getMiniprogramType() == 1) {
                miniProgramObj.miniprogramType = 1;
            } else if (bean.getData().getShareInfo().getMiniprogramType() == 2) {
                miniProgramObj.miniprogramType = 2;
            }
            miniProgramObj.userName = bean.getData().getShareInfo().getUserName();// 小程序原始id
            miniProgramObj.path = bean.getData().getShareInfo().getPath();//小程序页面路径；
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            // The message title is the product's title.
            msg.title = product.getProductCms().getProductTitle();// 小程序消息title
            msg.description = "this is miniProgram's description";// 小程序消息desc

            // The thumbnail is downloaded on a new thread, because network access is not allowed
            // on the main thread. The share request is sent from that thread too.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        // A failed download prints the IOException and sends nothing.
                        URL url = new URL(product.getProductCms().getProductThumbnailImg());
                        Bitmap image = BitmapFactory.decodeStream(url.openStream());
                        // A stream that does not decode into a bitmap also ends the thread without
                        // sending.
                        if (image == null) {
                            return;
                        }
                        // The thumbnail is scaled to a fixed 300x240 whatever the source's aspect
                        // ratio. The full-size source is recycled once a separate scaled copy
                        // exists, because only the scaled copy is used.
                        Bitmap bmp = Bitmap.createScaledBitmap(image, 300, 240, true);
                        if (bmp != image) {
                            image.recycle();
                        }
                        // BitmapUtils turns the scaled bitmap into the thumbnail bytes attached to
                        // the message.
                        msg.thumbData = BitmapUtils.toByteArray(bmp, true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                        req.message = msg;
                        WxApiHolder.wxApi.sendReq(req);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }.start();


        }
    }

    @Override
    public void showAddShoppingCart(AddShoppingCartBean bean) {

        // Handles a success the same way as showAddShoppingCartResult, minus the 900 check: the
        // success toast, closing the popup, and clearing the stored selection.
        if (bean.getData() != null) {
            ToastUtils.show(bean.getMessage());
            if(bean.getMessage().equals("成功")){
                ToastUtils.show("加入购物车成功!");

                // The popup closes before the stored selection is cleared.
                popupWindow.dismiss();

                // Each write uses a fresh editor and a synchronous commit.
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("productId", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuId", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("spuId", "").commit();

                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("activic", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuBase", "").commit();
                getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("end", "").commit();

                // Example: a count of "2" clears spuId in productIdskuIdspuId0 and
                // productIdskuIdspuId1, plus the matching name and spu-name files.
                String productIdskuIdspuIdsize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).getString("productIdskuIdspuIdsize", "");
                if(!"".equals(productIdskuIdspuIdsize)){
                    int sizes = Integer.parseInt(productIdskuIdspuIdsize);
                    for (int i = 0 ; i < sizes ; i++){
                        getSharedPreferences("productIdskuIdspuId"+i, MODE_PRIVATE).edit().putString("spuId", "").commit();
                        getSharedPreferences("productIdskuIdspuIdname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", "").commit();
                        getSharedPreferences("productIdskuIdspuIdspuname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdspuname", "").commit();

                    }
                }
                // The count goes last, after the slots it indexed.
                getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", "").commit();



            }
        }

    }


    @Override
    public void showMarkingByType(SelMarkingByTypeBean bean) {
        // Code 200 shows the marking list. For any other code the list keeps the visibility it
        // had, which the point and money modes set to gone.
        if (bean.getCode() == 200) {
            listRecyclerView.setVisibility(View.VISIBLE);
            List<SelMarkingByTypeBean.DataBean> dataBeanList = bean.getData();
            listRecyclerView.setAdapter(new MarkingAdapter(this, dataBeanList));
            listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }






    /**
     * 设置添加屏幕的背景透明度
     * @param alpha 背景的透明度
     */
    public void setWindowAlpha(float alpha) {
        // The new alpha applies to the whole window once the changed attributes are set back.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;//0.0-1.0
        getWindow().setAttributes(lp);


        // Every call also wipes the stored selection, so the next spec choice starts empty. This
        // method clears the key "activict", the one the add-to-cart click reads.
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("productId", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuId", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("spuId", "").commit();

        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("activict", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("skuBase", "").commit();
        getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE).edit().putString("end", "").commit();

        // Clears the same numbered slot files as the cart-success handlers, driven by the stored
        // count.
        String productIdskuIdspuIdsize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).getString("productIdskuIdspuIdsize", "");
        if(!"".equals(productIdskuIdspuIdsize)){
            int sizes = Integer.parseInt(productIdskuIdspuIdsize);
            for (int i = 0 ; i < sizes ; i++){
                getSharedPreferences("productIdskuIdspuId"+i, MODE_PRIVATE).edit().putString("spuId", "").commit();
                getSharedPreferences("productIdskuIdspuIdname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdname", "").commit();
                getSharedPreferences("productIdskuIdspuIdspuname"+i, MODE_PRIVATE).edit().putString("productIdskuIdspuIdspuname", "").commit();

            }
        }
        getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE).edit().putString("productIdskuIdspuIdsize", "").commit();



    }

    /**
     * 申请权限
     * @param permission 权限
     * @param permissionRequestCode 权限申请时的请求码
     * @return true 已授权，false 未授权并已发起申请
     */
    public boolean requestPermission(String permission, int permissionRequestCode) {
        // The outcome of the system prompt arrives in onRequestPermissionsResult with the same
        // request code.
        int hasSelfPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasSelfPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, permissionRequestCode);
        return false;
    }

    //供详情页的监听器和加载任务访问的辅助方法
    public static List<Fragment> accessFragmentList(ProductDetailsActivity activity) {
        // The static accessors hand fields to the anonymous listeners and to classes outside this
        // one. Most simply return a field.
        return activity.fragmentList;
    }

    public static List<ImageBean> accessImageList(ProductDetailsActivity activity) {
        return activity.imageList;
    }

    public static TextView accessTabHintText(ProductDetailsActivity activity) {
        // Returns titleBanner2, the spec button view that the tab listener hides.
        return activity.titleBanner2;
    }

    public static String[] accessTabTitles(ProductDetailsActivity activity) {
        return activity.tabTitles;
    }

    public static AutoHeightViewPager accessViewPager(ProductDetailsActivity activity) {
        return activity.viewPager;
    }

    public static PopupWindow getAddCartPopup(ProductDetailsActivity activity) {
        // Returns the spec popup, the same object as addCartPopup.
        return activity.popupWindow;
    }

    public static AdderAndSubtractor getAdderAndSubtractor(ProductDetailsActivity activity) {
        // Returns the popup's quantity stepper.
        return activity.adderAndSubtractor;
    }

    public static TextView getCartText(ProductDetailsActivity activity) {
        // Returns the popup's stock line, which the TextWatcher parses.
        return activity.cartText;
    }

    public static ImageView getCollectImage(ProductDetailsActivity activity) {
        // Returns the collect button whose icon the collect click swaps.
        return activity.collectButton;
    }

    public static int getListCount(ProductDetailsActivity activity) {
        // Returns the special value that picks the spec flow.
        return activity.listCount;
    }

    public static TextView getMaxPriceText(ProductDetailsActivity activity) {
        // Returns maxPriceText, which shows the first sku's sales.
        return activity.maxPriceText;
    }

    public static TextView getMinPriceText(ProductDetailsActivity activity) {
        // Returns discountText, the popup's current price line.
        return activity.discountText;
    }

    public static int getPageNo(ProductDetailsActivity activity) {
        // Returns the page number for the next recommendation request.
        return activity.pageNo;
    }

    public static int nextPageNo(ProductDetailsActivity activity) {
        // Post-increment: it returns the old page number and leaves pageNo one higher. Example:
        // with pageNo at 1 it returns 1, and pageNo becomes 2.
        return activity.pageNo++;
    }

    public static ProductDetailsBean.DataBean.ProductBean getProduct(ProductDetailsActivity activity) {
        // Returns null until showProductDetails has run.
        return activity.product;
    }

    public static ProductDetailsBean.DataBean.ProductBean getProduct2(ProductDetailsActivity activity) {
        // Returns the same object as getProduct.
        return activity.product;
    }

    public static int getProductId(ProductDetailsActivity activity) {
        // Returns the intent's id, or the server's id once details have arrived.
        return activity.productId;
    }

    public static XRecyclerView getProductListView(ProductDetailsActivity activity) {
        // Returns the recommendation grid, the same view as getRecommendList.
        return activity.productList;
    }

    public static List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> getProductPageList(ProductDetailsActivity activity) {
        // Returns the recommendation adapter's backing list.
        return activity.productList2;
    }

    public static XRecyclerView getRecommendList(ProductDetailsActivity activity) {
        // Returns the same recommendation grid as getProductListView.
        return activity.productList;
    }

    public static ImageView getShareImage(ProductDetailsActivity activity) {
        // Returns popupCloseView, the view whose click opens the sku preview.
        return activity.popupCloseView;
    }

    public static String getSourceType(ProductDetailsActivity activity) {
        // Returns the page mode, or null for an ordinary purchase.
        return activity.pointType;
    }

    public static RecyclerView getSpecList(ProductDetailsActivity activity) {
        // Returns the popup's spec list view.
        return activity.popupSpecRecyclerView;
    }

    public static int getTabIndex(ProductDetailsActivity activity) {
        // Returns the preview start index.
        return activity.tabIndex;
    }

    public static int setTabIndex(ProductDetailsActivity activity, int tabIndex) {
        // Stores the start index for the sku preview and returns the value stored.
        activity.tabIndex = tabIndex;
        return tabIndex;
    }

    public static RecyclerView getTagList(ProductDetailsActivity activity) {
        // Returns the popup's sku list view.
        return activity.popupSkuRecyclerView;
    }

    public static int getTotalCount(ProductDetailsActivity activity) {
        // Returns the recommendation total reported by the server.
        return activity.totalCount;
    }

    public static TextView getTotalText(ProductDetailsActivity activity) {
        // Returns popupOriginalPriceView, the popup's struck-through base price.
        return activity.popupOriginalPriceView;
    }
}
