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
import com.wd.kuibuapp.view.customview.AutoHeight2ViewPager;

import app.callback.ProductDetailCallback;
import app.presenter.ProductPresenter;
import app.ui.adapter.ProductListAdapter;
import app.ui.util.ToastUtils;

import j.a.a.c_2;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：商品详情页面
 */

public class ProductDetailsActivity extends BaseActivity<ProductPresenter> implements ProductDetailCallback {
    public TextView originalPriceText;
    public TextView titleView;
    public ProductDetailsBean.DataBean.ProductBean product;
    public ImageView arrowIcon;
    public ImageView closeIcon;
    public EditText numberInput;
    public ImageView cartImage;
    public ImageView cartIconView;
    public XRecyclerView productList;
    public TextView collectCountView;
    public TextView discountText;
    public int productId;
    public String pointType;
    public RecyclerView skuList;
    public RecyclerView listRecyclerView;
    public TextView pointText;
    public TextView brandText;
    public LinearLayout bottomBarLayout;
    public ImageView backIcon;
    public ImageView callImage;
    public TextView cartText;
    public ProductListAdapter productAdapter;
    public int totalCount;
    public int listCount;
    public TextView bottomButton;
    public View divider;
    public TextView popupOriginalPriceView;
    public PopupWindow specPopupWindow;
    public TextView collectText;
    public TextView bannerTitle;
    public TextView stockText;
    public TextView countText;
    public TextView maxPriceText;
    public XTabLayout tabLayout;
    public AutoHeight2ViewPager viewPager;
    public XBanner banner;
    public TextView clientCardText;
    public TextView buyNowButton;
    public ImageView collectButton;
    public PopupWindow popupWindow;
    public ImageView popupCloseView;
    public TextView originalPriceView;
    public TextView addCartButton;
    public TextView cartButtonView;
    public TextView priceText;
    public AdderAndSubtractor adderAndSubtractor;
    public RecyclerView popupSpecRecyclerView;
    public RecyclerView popupSkuRecyclerView;
    public List<ImageBean> imageList = new ArrayList<>();
    public String[] tabTitles = {"详情", "评价", "推荐文章"};
    public List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This is the selected tab, indexing tabTitles: 0 is details, 1 is reviews, 2 is recommended
     * articles.
     */
    public int tabIndex = 0;
    /**
     * This is the page number for the recommended-products list. 1 means the next result replaces
     * the list instead of appending.
     */
    public int pageNo = 1;
    public List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> productList2 = new ArrayList<>();

    // 页面停留 60 秒后把当前商品信息提交给 presenter
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Only completion matters. The 1 s ticks do nothing.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // This runs once, when the 60 s countdown completes while the page is still active.
            // onPause cancels the timer first if the user leaves earlier.
            SharedPreferences s = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accounttoken = s.getString("accountToken", "");
            SharedPreferences sharedPreferences = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String user_id = sharedPreferences.getString("userId", "");

            // The stored user id must be a numeric string, or parseInt throws inside the timer
            // callback. An empty account token is passed through as-is.
            getPresenter().addBrowseRecord(ProductDetailsActivity.this, accounttoken, productId, Integer.parseInt(user_id), "product", packageInfo.versionName);
        }
    };
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        super.finish();
        // The exit animation has to be set right after super.finish() to replace the default
        // transition for this close.
        overridePendingTransition(R.anim.exit_front_in, R.anim.exit_front_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // The timer starts here only. Once onPause or onDestroy has nulled it, nothing in this
        // class starts it again.
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels any pending toast so it does not outlive the page.
        ToastUtils.cancel();
        // The null check is needed because onPause may already have cancelled and nulled the
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void onPause() {
        // The page name must match the one passed to onPageStart in onResume so the analytics SDK
        // pairs the two calls.
        JAnalyticsInterface.onPageEnd(ProductDetailsActivity.this, "商品详情");
        super.onPause();
        // Leaving the page stops the dwell countdown, and the field is nulled so onDestroy skips
        // it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // The browse event needs the product name, so it is sent only after the product details
        // have loaded.
        if (product != null) {
            JAnalyticsInterface.onEvent(ProductDetailsActivity.this, new BrowseEvent(productId + "", product.getProductName(), "商品", 30));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the dialing permission request is handled here. A denial shows a prompt and records
        // "yes" under "call" in the "callphone" preferences.
        if (requestCode == 10111) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                getSharedPreferences("callphone", Context.MODE_PRIVATE).edit().putString("call", "yes").commit();
            } else {
                // ACTION_CALL dials immediately without the dialer UI, which needs the phone-call
                // permission granted.
                Intent telIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-555-0100"));
                startActivity(telIntent);
            }
        }
    }

    @Override
    public void onResume() {
        // The name here is paired with onPageEnd in onPause.
        JAnalyticsInterface.onPageStart(ProductDetailsActivity.this, "商品详情");
        super.onResume();
    }


    @Override
    public void showAddShoppingCartResult(AddShoppingCartBean bean) {
        if (bean.getData() != null) {
            ToastUtils.show(bean.getMessage());
            // Success is decided by the server message text, not by the response code. The cleanup
            // below runs only when data is present and the message equals "成功".
            if (bean.getMessage().equals("成功")) {
                popupWindow.dismiss();
                ToastUtils.show("加入购物车成功!");
                //添加完成后删除数据

                SharedPreferences productIdskuIdspuId = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                // Each key of the current selection is blanked with its own synchronous commit, so
                // a later read sees empty strings rather than the just-purchased ids.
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
                // The count must be read before it is cleared below, since it is the only record
                // of how many indexed preference files ("…0", "…1", …) exist. A stored "3" clears
                // indexes 0, 1 and 2. A non-numeric value makes parseInt throw.
                String productIdskuIdspuIdsize = productIdskuIdspuId7.getString("productIdskuIdspuIdsize", "");
                if (!productIdskuIdspuIdsize.equals("")) {

                    int size = Integer.parseInt(productIdskuIdspuIdsize);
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

                // The count is reset last, after every indexed file it covers has been cleared.
                SharedPreferences productIdskuIdspuId11 = getSharedPreferences("productIdskuIdspuIdsize", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit11 = productIdskuIdspuId11.edit();
                edit11.putString("productIdskuIdspuIdsize", "");
                edit11.commit();

            }
        }
        // Code 900 shows the server message independently of the data check above.
        if (bean.getCode() == 900) {
            ToastUtils.show(bean.getMessage());
        }
    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean bean) {
        if (bean.getCode() == 200) {
            bottomBarLayout.setVisibility(View.VISIBLE);
            if (bean.getData() != null) {
                // Only the first sort group is read, so getSortListProduct() must be non-empty
                // whenever data is present. The total is kept in totalCount for paging.
                totalCount = bean.getData().getSortListProduct().get(0).getProductPageInfo().getTotal();
                // Page 1 replaces the list, and later pages append to it. pageNo must be reset to
                // 1 before a fresh load, or old items stay.
                if (pageNo == 1) {
                    productList2.clear();
                    productList2.addAll(bean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    productAdapter.notifyDataSetChanged();
                } else {
                    productList2.addAll(bean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    productAdapter.notifyDataSetChanged();
                }
            }
        } else if (bean.getCode() == 201) {
            bottomBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTongMessageUpdate(TongMessageBean tongMessageBean) {
        if (tongMessageBean.getCode() == 200) {
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accounttoken = sharedPreferences.getString("accountToken", "");

            String num = adderAndSubtractor.getNum_text().getText().toString();
            SharedPreferences productIdskuIdspuId = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
            String productId = productIdskuIdspuId.getString("productId", "");
            String skuId = productIdskuIdspuId.getString("skuId", "");
            String spuId = productIdskuIdspuId.getString("spuId", "");
            SharedPreferences userId = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String user_id = userId.getString("userId", "");

            // The product, SKU and SPU ids come from the "productIdskuIdspuId" preferences written
            // by the spec picker, not from the productId field, which this local shadows. Nothing
            // happens unless the quantity, all three ids and the account token are non-empty.
            if (!num.equals("") && !productId.equals("") && !skuId.equals("") && !spuId.equals("") && !accounttoken.equals("")) {

                ShoppingCartBean bean = new ShoppingCartBean();

                ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();

                List<ShoppingCartBean.DataBean.ListBean> shoppingCartBeans = new ArrayList<>();

                boolean special = false;
                if (pointType != null) {
                    //积分兑
                    if (pointType.equals("point")) {
                        //先循环商品的价格，拿到购买的sku
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {
                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                // A line is built only for the entry whose product id, SKU id and
                                // SPU id all match the stored selection, so normally at most one
                                // item lands in the list. The stored ids and the quantity must be
                                // numeric strings, or parseInt throws.
                                if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                    if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                        if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            // Points redemption uses the product-level score price
                                            // as both the original and the current price, whatever
                                            // the SKU.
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
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {
                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                    if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                        if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            // Coin purchase also ignores SKU pricing and uses the
                                            // product-level coins price for both fields.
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
                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : product.getSkuList()) {

                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {

                                if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                    if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                        if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                            ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                            // Client-card pricing follows ordinary goods: the base
                                            // price is the SKU base price. The current price is
                                            // the activity's preferential price when an activity
                                            // is attached, otherwise the SKU lowest price.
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

                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {

                            if ((skuListBean.getProductId()) == Integer.parseInt(productId)) {
                                if (Integer.parseInt(skuId) == skuListBean.getId()) {
                                    if (Integer.parseInt(spuId) == spuListBean.getId()) {
                                        ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                        // The same pricing rule applies as in the client-card
                                        // branch. Ordinary goods alone also carry the refundable
                                        // flag, the correlation type and the product's special
                                        // value.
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
                                        listBean.setIsRefundable(product.getIsRefundable());
                                        listBean.setCorrelationType(product.getCorrelationType());
                                        listBean.setProductLogisticsType(product.getProductLogisticsType());

                                        listBean.setSpecial(product.getSpecial());

                                        shoppingCartBeans.add(listBean);
                                    }
                                }
                            }
                        }
                    }
                }
                dataBean.setList(shoppingCartBeans);
                bean.setData(dataBean);
                // If no SKU/SPU pair matched the stored ids, the list is empty and the method
                // returns silently, with no toast and no navigation.
                if (dataBean.getList().size() != 0) {
                    //确认订单
                    if (special) {
                        Intent userxiyiIntet = new Intent(ProductDetailsActivity.this, UserXiYiActivity.class);
                        userxiyiIntet.putExtra("ShoppingBean", bean);
                        if (pointType != null) {
                            userxiyiIntet.putExtra("point", pointType);
                        }
                        startActivity(userxiyiIntet);
                        // Before leaving, the toast is cleared, an empty list is handed to c_2,
                        // and the spec popup is dismissed. The same three steps run in the branch
                        // below.
                        ToastUtils.cancel();
                        List<Integer> eventList = new ArrayList<>();
                        c_2.d().b(eventList);
                        popupWindow.dismiss();
                    } else {
                        // Only the "clientcard" flow closes this page after opening
                        // ConfirmOrderActivity. The others leave it on the back stack.
                        if (pointType != null && pointType.equals("clientcard")) {
                            Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                            intent.putExtra("ShoppingBean", bean);
                            if (pointType != null) {
                                intent.putExtra("point", pointType);
                            }
                            startActivity(intent);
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
                        c_2.d().b(eventList);
                        popupWindow.dismiss();
                    }
                }
            }

        } else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }
}
