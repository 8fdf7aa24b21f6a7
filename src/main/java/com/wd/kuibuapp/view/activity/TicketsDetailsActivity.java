/*
 * Shows a ticket product's detail page and drives the SKU/SPU popup that leads to order
 * confirmation. initView finds the page views and inflates the popup with its image, price, stock,
 * quantity adder and two lists. initData reads the product id and the stored token, asks
 * ProductPresenter for details, and wires the back, buy and image-preview clicks. The reply
 * arrives in showProductDetails, which loads the ticket page into the WebView and stores Product
 * and special; the buy and preview handlers read both later. The chosen product, SKU and SPU ids
 * are read from the productIdskuIdspuId preferences, and setBackgroundAlpha, which
 * PopupDismissListener calls when the popup closes, blanks them again.
 */
package com.wd.kuibuapp.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;
import com.wd.kuibuapp.view.customview.AdderAndSubtractor;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import app.callback.ProductDetailCallback;
import app.presenter.ProductPresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import com.previewlibrary.GPreviewBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Results from the presenter arrive through the ProductDetailCallback methods; only
 * showProductDetails and showTongMessageUpdate act, and the other callbacks are empty.
 */
public class TicketsDetailsActivity extends BaseActivity<ProductPresenter> implements ProductDetailCallback {
    /**
     * Hosts the ticket page; it is configured and loaded only after a successful detail response.
     */
    public WebView mWebView;

    public ImageView mBackHome;
    public TextView mPrice;
    public TextView mGouWu;
    /**
     * Taken from the launching intent's productId extra; -1 when the extra is absent, which skips
     * the detail request.
     */
    public int productId;
    /**
     * Null until showProductDetails gets a code-200 response with a product; the buy handler walks
     * its SKU list, and the image preview returns early while it is null.
     */
    public ProductDetailsBean.DataBean.ProductBean Product;

    /**
     * Full-width, content-height window built from popwindow_tickets; both checkout paths dismiss
     * it after starting the next screen.
     */
    public PopupWindow popupWindow;
    public ImageView mPopImage;
    public TextView mProductTitle;
    public TextView mPopPrice;
    public TextView mYishou;
    public TextView mKucun;
    public AdderAndSubtractor mAdder;
    public RecyclerView mSkuRcycleView;
    public RecyclerView mSpuRecycleView;
    public TextView hiddenText;
    public TextView mBtnGoBuy;
    /**
     * Copied from Product.getSpecial(); when it is 3 the buy button sends a purchase-restriction
     * request instead of building the order itself.
     */
    public int special;
    /**
     * Set in initData; its versionName is passed with every presenter request made here.
     */
    public PackageInfo packageInfo = null;

    @Override
    public void finish() {
        // Calling overridePendingTransition right after super.finish makes the right-slide pair
        // apply to this exit.
        super.finish();

        //出场动画
        overridePendingTransition(R.anim.activity_pop_right_in, R.anim.activity_pop_right_out);
    }

    @Override
    public int getLayoutId() {
        //入场动画(Activity入场动画资源ID,固定的新Activity原地（相对静止）不动的动画资源ID)
        overridePendingTransition(R.anim.activity_push_left_in, R.anim.activity_pop_right_in);
        // Besides returning the layout, this overrides the pending transition with the
        // push-in/pop-in pair as the enter animation.
        return R.layout.activity_tickets_details;
    }

    @Override
    public void initView() {
        // Popup children are looked up on contentView below, not on the activity, because the
        // inflated popup layout is not part of the activity's view tree.
        mBackHome = findViewById(R.id.iv_chanpi_btn);
        //分享未知;
        TextView mShare = findViewById(R.id.tv_share);
        TextView mCollect = findViewById(R.id.btn_collect);
        RelativeLayout mCollectImage = findViewById(R.id.shoucang);
        mWebView = findViewById(R.id.webView);
        mPrice = findViewById(2131232508);
        mGouWu = findViewById(2131231604);
        //布局加载;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_tickets, null);
        // MATCH_PARENT width and WRAP_CONTENT height, so the popup spans the screen and is as tall
        // as its content.
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        //获取窗口中对应的控件
        // sku弹窗中图片
        mPopImage = contentView.findViewById(R.id.iv_img);
        //取消按钮;
        ImageView mBack = contentView.findViewById(R.id.iv_back);
        //标题;
        mProductTitle = contentView.findViewById(R.id.tv_tittle);
        //price;
        mPopPrice = contentView.findViewById(2131232062);
        //已售
        mYishou = contentView.findViewById(R.id.tv_yishou);
        //库存;
        mKucun = contentView.findViewById(R.id.tv_kucun);
        //加减算法;
        mAdder = contentView.findViewById(R.id.v_adder);
        //sku选择条目;
        mSkuRcycleView = contentView.findViewById(R.id.rc_rcycleview);
        //spu选择条目;
        mSpuRecycleView = contentView.findViewById(R.id.rc_spu);
        //暂时不知道所用。
        hiddenText = contentView.findViewById(R.id.txthidden);
        //确定按钮;
        mBtnGoBuy = contentView.findViewById(2131232058);

        /*修改StatusBar颜色为白色*/
        Window window = getWindow();
        // A white status bar needs SYSTEM_UI_FLAG_LIGHT_STATUS_BAR next, which switches the status
        // icons to dark so they stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏字体黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    //当前选中的sku下标
    public int index = 0;

    /**
     * Reads the app version, the intent extra and the stored credentials, starts the detail
     * request, then wires the click handlers; those handlers run only on later taps, after the
     * details may have arrived.
     */
    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            //获取当前应用的版本信息
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            // A lookup failure is only printed, leaving packageInfo at null.
            e.printStackTrace();
        }
        mBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        hiddenText.setVisibility(View.GONE);//确认按钮显示的一行文字
        // Copies the button's current params into LinearLayout params with 12dp side margins, full
        // width and 40dp height. applyDimension converts dp to pixels by screen density and the
        // int cast truncates: at density 2.75, 12dp gives 33 px and 40dp gives 110 px.
        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(mBtnGoBuy.getLayoutParams());
        LayoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), 0);//设置四位值分别代表左、上、右、下
        LayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;//可以根据具体要求设置定宽、定高
        LayoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());//可以根据具体要求设置定宽、定高

        mBtnGoBuy.setLayoutParams(LayoutParams);//重新设置参数effect完成
        mBtnGoBuy.setBackgroundResource(R.drawable.bg_det);


        //接收跳转数据
        Intent getproductId = getIntent();
        // -1 is the missing-extra marker tested just below.
        productId = getproductId.getIntExtra("productId", -1);
        SharedPreferences accountTokenSP = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = accountTokenSP.getString("accountToken", "");
        SharedPreferences userIdSP = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = userIdSP.getString("userId", "");
        // Details load only with a real id and a non-empty token; otherwise Product stays null and
        // the page stays blank.
        if (productId != -1 && !token.equals("")) {
            String productId1 = productId + "";
            getPresenter().loadProductDetails(this, productId1, token, userId, packageInfo.versionName, "android");
        }

        // Taps on mGouWu go to TicketsSkuPopupClickListener, which is given this activity;
        // PopupDismissListener later reaches the activity through that listener's activity field.
        mGouWu.setOnClickListener(new TicketsSkuPopupClickListener(this));

        mBtnGoBuy.setOnClickListener(new View.OnClickListener() {
            // Reassigned to a fresh list on every valid tap, so items never carry over from an
            // earlier click.
            List<ShoppingCartBean.DataBean.ListBean> list;

            @Override
            public void onClick(View view) {
                // Returns early when ClickUtils.isFastClick reports true, so a rapid double tap
                // cannot start checkout twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                String productNum = mAdder.getNum_text().getText().toString();
                // The adder text is parsed as an int; a count of 0 or below shows the low-stock
                // toast and stops here.
                if (Integer.parseInt(productNum) <= 0) {
                    ToastUtils.show("商品库存不足");
                } else {
                    boolean isRenew = false;
                    int type = special;
                    // A special value of 3 sends the chosen count and SKU id to the
                    // purchase-restriction request; every other value builds the order locally in
                    // the else branch.
                    if (type == 3) {
                        SharedPreferences ds = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String token = ds.getString("accountToken", "");
                        SharedPreferences dss = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                        String ProductId = dss.getString("productId", "");
                        String SkuId = dss.getString("skuId", "");
                        String SpuId = dss.getString("spuId", "");
                        SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = id.getString("userId", "");

                        // All three ids, the count and the token must be non-empty. If not, the
                        // toasts ask for the spec when the SKU id is empty, otherwise for the
                        // category when the SPU id is empty; an empty product id or token alone
                        // shows nothing.
                        if (!productNum.equals("") && !ProductId.equals("") && !SkuId.equals("") && !SpuId.equals("") && !token.equals("")) {
                            SelPurchaseRestrictionBean bean = new SelPurchaseRestrictionBean();
                            bean.setNumber(Integer.parseInt(productNum));
                            bean.setSkuId(SkuId);
                            // userId is parsed as an int here, while the stored ids are sent as
                            // strings.
                            getPresenter().loadPurchaseRestriction(TicketsDetailsActivity.this, bean, token, Integer.parseInt(userId),
                                    packageInfo.versionName, "android");
                        } else {
                            if (SkuId.equals("")) {
                                ToastUtils.show("请先选择规格！");
                            } else {
                                if (SpuId.equals("")) {
                                    ToastUtils.show("请先选择分类！");
                                }
                            }

                        }
                    } else {
                        SharedPreferences mm = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
                        String token = mm.getString("accountToken", "");
                        SharedPreferences ds = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
                        String ProductId = ds.getString("productId", "");
                        String SkuId = ds.getString("skuId", "");
                        String SpuId = ds.getString("spuId", "");
                        SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
                        String userId = id.getString("userId", "");
                        if (!productNum.equals("") && !ProductId.equals("") && !SkuId.equals("") && !SpuId.equals("") && !token.equals("")) {
                            ShoppingCartBean jBean = new ShoppingCartBean();
                            ShoppingCartBean.DataBean data = new ShoppingCartBean.DataBean();
                            list = new ArrayList<>();
                            // Scans every SKU and each of its SPUs, keeping only the pair whose
                            // product id, SKU id and SPU id equal the stored strings parsed as
                            // ints. With stored skuId "12" and spuId "5", only SPU 5 under SKU 12
                            // of this product matches, so the list normally holds one item and is
                            // empty when nothing matches.
                            for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : Product.getSkuList()) {
                                for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean item : skuListBean.getSpuList()) {
                                    if (skuListBean.getProductId() == Integer.parseInt(ProductId) && Integer.parseInt(SkuId) == skuListBean.getId() &&
                                            Integer.parseInt(SpuId) == item.getId()) {
                                        ShoppingCartBean.DataBean.ListBean bean = new ShoppingCartBean.DataBean.ListBean();
                                        // price is the SKU's basic price; current is the
                                        // activity's preferential price when the SKU has an
                                        // activity record, otherwise the SKU's lowest price.
                                        bean.setPrice(skuListBean.getSkuBasicPrice());//商品价格
                                        String specialType = skuListBean.getSpecialType();//0 正常, 1 限时 2 满减
                                        // A matched SKU with special type "1" sends checkout to
                                        // UserXiYiActivity instead of ConfirmOrderActivity.
                                        if (specialType.equals("1")) {
                                            isRenew = true;
                                        }
                                        if (skuListBean.getActivitySDtos() != null) {
                                            bean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                                        } else {
                                            bean.setCurrent(skuListBean.getSkuLowestPrice());
                                        }
                                        bean.setProductId(Product.getId());//商品id
                                        bean.setProductName(Product.getProductCms().getProductTitle());//商品名称
                                        bean.setUserId(Integer.parseInt(userId));
                                        bean.setSkuId(skuListBean.getId());//商品skuID
                                        bean.setSkuName(skuListBean.getSkuName());//skuName
                                        bean.setSpuId(item.getId());//商品spuId
                                        bean.setSpuName(item.getSpuName());//商品spuName
                                        bean.setNum(Integer.parseInt(productNum));//数量;
                                        bean.setPicPath(skuListBean.getSkuImg());//图标
                                        bean.setStatus(Product.getStatus());
                                        bean.setCreateTime(Product.getCreateTime());
                                        bean.setLastUpdateTime(Product.getLastUpdateTime());
                                        bean.setIschecked(true);//是否选中
                                        bean.setIsRefundable(Product.getIsRefundable());
                                        bean.setCorrelationType(Product.getCorrelationType());
                                        bean.setProductLogisticsType(Product.getProductLogisticsType());
                                        bean.setSpecial(Product.getSpecial());
                                        list.add(bean);
                                    }
                                }
                            }
                            data.setList(list);
                            jBean.setData(data);
                            // With no matching SKU/SPU pair nothing happens: no screen opens and
                            // the popup stays open.
                            if (data.getList().size() != 0) {
                                if (isRenew) {
                                    //有限时
                                    Intent intent = new Intent(TicketsDetailsActivity.this, UserXiYiActivity.class);
                                    intent.putExtra("ShoppingBean", jBean);
                                    startActivity(intent);
                                    ToastUtils.cancel();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> list2 = new ArrayList<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean>();
                                    // Posting an empty SPU list as a sticky event replaces the
                                    // sticky event EventBus holds for that class, so a later
                                    // subscriber receives an empty list rather than an earlier
                                    // one.
                                    EventBus.getDefault().postSticky(list2);
                                    popupWindow.dismiss();
                                } else {
                                    //正常流程
                                    Intent intent = new Intent(TicketsDetailsActivity.this, ConfirmOrderActivity.class);
                                    intent.putExtra("ShoppingBean", jBean);
                                    startActivity(intent);
                                    ToastUtils.cancel();
                                    List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> list2 = new ArrayList<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean>();
                                    EventBus.getDefault().postSticky(list2);
                                    popupWindow.dismiss();
                                }
                            }

                        } else {
                            if (SkuId.equals("")) {
                                ToastUtils.show("请先选择规格！");
                            } else {
                                if (SpuId.equals("")) {
                                    ToastUtils.show("请先选择分类！");
                                }
                            }
                        }
                    }

                }
            }
        });
        // Builds one preview entry per SKU image and starts at the selected SKU index: with three
        // SKUs and index 1 the gallery opens on the second image.
        mPopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick() || Product == null) {
                    return;
                }
                List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = Product.getSkuList();
                List<UserViewInfo> infos = new ArrayList();
                for (int i = 0; i < skuList.size(); i++) {
                    infos.add(new UserViewInfo("", skuList.get(i).getSkuImg()));
                }
                GPreviewBuilder builder = GPreviewBuilder.from(TicketsDetailsActivity.this);
                builder.setData(infos);
                builder.setCurrentIndex(index);
                builder.setSingleFling(true);
                builder.setDrag(true);
                builder.setType(GPreviewBuilder.IndicatorType.Dot);
                builder.start();
            }
        });
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void showProductDetails(ProductDetailsBean productDetailsBean) {
        // Acts only on code 200 with a non-null product; any other response leaves the page, the
        // price and Product unchanged.
        if (productDetailsBean.getCode() == 200) {
            if (productDetailsBean.getData().getProduct() != null) {
                // JavaScript is enabled for the ticket page, and SINGLE_COLUMN makes the page
                // content fit the screen width.
                WebSettings webSettings = mWebView.getSettings();
                //支持JavaScript;
                webSettings.setJavaScriptEnabled(true);
                mWebView.requestFocus();
                mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                //WebView的屏幕自适应;
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                //证书校验失败时取消加载;
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancelling the handler stops loading any page whose certificate check
                        // fails, instead of proceeding with it.
                        handler.cancel();
                    }
                });
                mWebView.loadUrl(productDetailsBean.getData().getProduct().getTicketUrl());

                //根据是否含有优惠选择性显示正常金额或者优惠金额;
                if (productDetailsBean.getData().getProduct().getActivitySDto() != null) {
                    // stripTrailingZeros followed by toPlainString drops zero decimals without
                    // scientific notation: 12.50 shows as ¥12.5 and 100.00 as ¥100, where
                    // stripTrailingZeros alone would print 1E+2.
                    mPrice.setText("¥" + productDetailsBean.getData().getProduct().getActivitySDto().getPreferentialPrice().stripTrailingZeros().toPlainString());//RMB
                } else {
                    mPrice.setText("¥" + productDetailsBean.getData().getProduct().getPlatformPreferentialPrice().stripTrailingZeros().toPlainString());
                }

                // Stored after the page and price are set up; the buy and preview handlers read
                // Product, and special picks the restriction path.
                Product = productDetailsBean.getData().getProduct();
                mProductTitle.setText(Product.getProductCms().getProductTitle());//商品名称显示;
                special = Product.getSpecial();
            }
        }
    }


    /**
     * This screen ignores the cart-add result; the empty callbacks below are likewise no-ops.
     */
    @Override
    public void showAddShoppingCartResult(AddShoppingCartBean addShoppingCartBean) {

    }

    @Override
    public void showProductCollectionUpdate(UpdateProductCollectionBean updateProductCollectionBean) {

    }

    @Override
    public void showShare(FenXiangBean fenXiangBean) {

    }

    @Override
    public void showMarkingByType(SelMarkingByTypeBean selMarkingByTypeBean) {

    }

    @Override
    public void showAddShoppingCart(AddShoppingCartBean addShoppingCartBean) {

    }

    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {

    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {

    }

    /**
     * On code 200 it builds the same single-item order as the buy button's local path from the
     * stored selection and opens UserXiYiActivity or ConfirmOrderActivity; any other code toasts
     * the server's message.
     */
    @Override
    public void showTongMessageUpdate(TongMessageBean tongMessageBean) {
        if (tongMessageBean.getCode() == 200) {
            SharedPreferences dss0 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String token = dss0.getString("accountToken", "");
            SharedPreferences dss = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
            String productNum = mAdder.getNum_text().getText().toString();
            String ProductId = dss.getString("productId", "");
            String SkuId = dss.getString("skuId", "");
            String SpuId = dss.getString("spuId", "");
            SharedPreferences id = getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = id.getString("userId", "");

            boolean isRenew = false;
            // Unlike the buy button, a missing id, count or token here just ends silently, with no
            // prompt to choose a spec.
            if (!productNum.equals("") && !ProductId.equals("") && !SkuId.equals("") && !SpuId.equals("") && !token.equals("")) {
                ShoppingCartBean jBean = new ShoppingCartBean();
                ShoppingCartBean.DataBean data = new ShoppingCartBean.DataBean();
                List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : Product.getSkuList()) {
                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean item : skuListBean.getSpuList()) {

                        if (skuListBean.getProductId() == Integer.parseInt(ProductId) && Integer.parseInt(SkuId) == skuListBean.getId() &&
                                Integer.parseInt(SpuId) == item.getId()) {
                            ShoppingCartBean.DataBean.ListBean bean = new ShoppingCartBean.DataBean.ListBean();
                            bean.setPrice(skuListBean.getSkuBasicPrice());//商品价格
                            String type = skuListBean.getSpecialType();//0 正常, 1 限时 2 满减

                            if (type.equals("1")) {
                                isRenew = true;
                            }
                            if (skuListBean.getActivitySDtos() != null) {
                                bean.setCurrent(skuListBean.getActivitySDtos().getPreferentialPrice());
                            } else {
                                bean.setCurrent(skuListBean.getSkuLowestPrice());
                            }
                            bean.setProductId(Product.getId());//商品id
                            bean.setProductName(Product.getProductCms().getProductTitle());//商品名称
                            bean.setUserId(Integer.parseInt(userId));
                            bean.setSkuId(skuListBean.getId());//商品skuID
                            bean.setSkuName(skuListBean.getSkuName());//skuName
                            bean.setSpuId(item.getId());//商品spuId
                            bean.setSpuName(item.getSpuName());//商品spuName
                            bean.setNum(Integer.parseInt(productNum));//数量;
                            bean.setPicPath(skuListBean.getSkuImg());//图标
                            bean.setStatus(Product.getStatus());
                            bean.setCreateTime(Product.getCreateTime());
                            bean.setLastUpdateTime(Product.getLastUpdateTime());
                            bean.setIschecked(true);//是否选中
                            bean.setIsRefundable(Product.getIsRefundable());
                            bean.setCorrelationType(Product.getCorrelationType());
                            bean.setProductLogisticsType(Product.getProductLogisticsType());
                            bean.setSpecial(Product.getSpecial());
                            list.add(bean);
                        }
                    }
                }
                data.setList(list);
                jBean.setData(data);
                // As on the buy path, an empty match list opens nothing and leaves the popup
                // showing.
                if (data.getList().size() != 0) {
                    if (isRenew) {
                        //有限时
                        Intent intent = new Intent(TicketsDetailsActivity.this, UserXiYiActivity.class);
                        intent.putExtra("ShoppingBean", jBean);
                        startActivity(intent);
                        ToastUtils.cancel();
                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> list2 = new ArrayList<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean>();
                        EventBus.getDefault().postSticky(list2);
                        popupWindow.dismiss();
                    } else {
                        //正常流程
                        Intent intent = new Intent(TicketsDetailsActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("ShoppingBean", jBean);
                        startActivity(intent);
                        ToastUtils.cancel();
                        List<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean> list2 = new ArrayList<ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean>();
                        EventBus.getDefault().postSticky(list2);
                        popupWindow.dismiss();
                    }
                }


            }
        } else {
            ToastUtils.show(tongMessageBean.getMessage());
        }
    }

    //设置透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Window alpha dims or restores the whole activity; passing 1f brings back full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);

        // Also blanks all six selection keys with commit, which writes synchronously, so the next
        // buy tap finds an empty SKU id and shows the spec prompt.
        SharedPreferences preferences = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        preferences.edit().putString("productId", "").commit();
        SharedPreferences preferences2 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        preferences2.edit().putString("skuId", "").commit();
        SharedPreferences preferences3 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        preferences3.edit().putString("spuId", "").commit();
        SharedPreferences preferences4 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        preferences4.edit().putString("activict", "").commit();
        SharedPreferences preferences5 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        preferences5.edit().putString("skuBase", "").commit();
        SharedPreferences preferences6 = getSharedPreferences("productIdskuIdspuId", Context.MODE_PRIVATE);
        preferences6.edit().putString("end", "").commit();
    }

    /**
     * These accessors let listener classes outside the activity update the popup's image, price,
     * sales, stock, lists and quantity limit.
     */
    public PopupWindow getSkuPopup() {
        return popupWindow;
    }

    public ProductDetailsBean.DataBean.ProductBean getProduct() {
        return Product;
    }

    public ImageView getSkuImage() {
        return mPopImage;
    }

    public TextView getPriceText() {
        return mPopPrice;
    }

    public TextView getSalesText() {
        return mYishou;
    }

    public TextView getStockText() {
        return mKucun;
    }

    public RecyclerView getSkuRecycler() {
        return mSkuRcycleView;
    }

    /**
     * Index into Product's SKU list; the SPU listeners use it to pick the SKU whose SPU list a
     * tapped position refers to.
     */
    public int getSelectedSkuIndex() {
        return index;
    }

    /**
     * Stores the tapped SKU row's position so that SPU taps and the image preview use the same
     * SKU.
     */
    public void setSelectedSkuIndex(int index) {
        this.index = index;
    }

    public AdderAndSubtractor getQuantityAdder() {
        return mAdder;
    }

    public RecyclerView getSpuRecycler() {
        return mSpuRecycleView;
    }

    //商品属性选择窗口关闭
    static class PopupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Gives access to the activity through the listener's activity field.
         */
        TicketsSkuPopupClickListener listener;

        public PopupDismissListener(TicketsSkuPopupClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDismiss() {
            // Restores full opacity and, through setBackgroundAlpha, clears the stored product,
            // SKU and SPU selection.
            listener.activity.setBackgroundAlpha(1f);
        }
    }


    @Override
    public ProductPresenter createPresenter() {
        // Each call creates a new ProductPresenter; getPresenter supplies the instance used by the
        // detail and restriction requests.
        return new ProductPresenter();
    }

}
