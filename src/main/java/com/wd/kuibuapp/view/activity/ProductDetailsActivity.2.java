package com.wd.kuibuapp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.stx.xhb.xbanner.XBanner;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean2;
import com.wd.kuibuapp.modle.bean.CartVOBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.customview.AdderAndSubtractor;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import app.dialog.widget.AlertDialogBuilder;
import app.callback.ProductDetailCallback;
import app.presenter.ProductPresenter;
import app.kuibu.core.ui.adapter.RecommendProductAdapter;
import app.kuibu.core.ui.util.ToastUtils;
import app.kuibu.core.ui.util.ClickUtils;
import app.kuibu.core.ui.util.ViewUtils;

import j.a.a.c_2;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen. The "point" extra selects points exchange, coin exchange, client-card or
 * ordinary purchase mode. Product data comes back through ProductDetailCallback after requests
 * made via ProductPresenter.
 */
public class ProductDetailsActivity extends BaseActivity<ProductPresenter> implements ProductDetailCallback {

    public TextView add_cart_button;
    public TextView buy_now_button;
    public ImageView call_image;
    public ImageView cart_image;
    public EditText number_input;
    public ImageView back_image;
    public ImageView cart_icon_view;
    public XRecyclerView product_list;
    public TextView stock_text;
    public TextView point_text;
    public int productId;
    public String pointType;
    public RecyclerView list_recycler_view;
    public TextView point_price_text;
    public LinearLayout bottom_bar_layout;
    public ImageView arrow;
    public ImageView close_image;
    public RecommendProductAdapter adapter;
    public TextView price_text;
    public TextView title_view;
    public TextView client_card_text;
    public TextView original_price_text;
    public TextView brand_text;
    public TextView desc_text;
    public TextView spec_button_view;
    public XTabLayout tabLayout;
    public XBanner banner;
    public TextView cart_button_view;
    public TextView bottom_button;
    public ImageView collect_image;
    public PopupWindow addCartPopup;
    public ImageView sku_image;
    public TextView discount_text;
    public TextView max_price_text;
    public TextView cart_text;
    public AdderAndSubtractor adderAndSubtractor;
    public RecyclerView spec_recycler_view;
    /**
     * Starts at 1 and is advanced before each further recommendation page is requested.
     */
    public int pageNo = 1;
    public List<PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> productList2 = new ArrayList<>();
    /**
     * Stays null until initData looks it up.
     */
    public PackageInfo packageInfo = null;

    /**
     * Reads the intent extras and stored login data, adjusts the layout for the source type,
     * starts the loads and attaches every click handler. Handlers that use the product assume its
     * details have already arrived.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {
        //获取版本名称
        PackageManager pckMan = this.getPackageManager();
        try {
            // Flag 0 asks for no extra package data. Only versionName is read, and every presenter
            // call below sends it.
            packageInfo = pckMan.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            // On failure the error is only printed, and packageInfo keeps its initial null.
            e.printStackTrace();
        }
        cart_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //按库存数量限制加减器
                String numText = getCartText(ProductDetailsActivity.this).getText().toString();
                // Expects the text to hold '存' followed by an integer only; everything after the
                // first '存' is parsed as the stock count. For example "库存12" splits into "库" and
                // "12", giving a limit of 12. Text without '存', or with anything other than digits
                // after it, throws inside this watcher.
                String[] split = numText.split("存");
                // The parsed stock count is the first argument and 1 the second. This runs on
                // every change to cart_text, so each stock text that is displayed resets the
                // adder's range.
                getAdderAndSubtractor(ProductDetailsActivity.this).setLimit(Integer.parseInt(split[1]), 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Enlarges the tappable area of the small back icon and stock text by 50, without changing
        // how they look.
        ViewUtils.expandTouchArea(back_image, 50);
        ViewUtils.expandTouchArea(stock_text, 50);
        //初始时不显示光标
        number_input.setCursorVisible(false);
        // The field only opens the fuzzy search screen. Its cursor is hidden so it reads as a tap
        // target rather than as an editable box.
        number_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    // A rapid repeat tap is ignored, so only one search screen opens.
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
                // When the call permission is missing, the "call" flag in "callphone" decides the
                // flow. An empty value shows the explanation dialog first, and any other value
                // goes straight to the permission request.
                if (ContextCompat.checkSelfPermission(ProductDetailsActivity.this,
                        Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    //判断本地是否已经存过标示
                    SharedPreferences preferences = getSharedPreferences("callphone", MODE_PRIVATE);
                    String call = preferences.getString("call", "");
                    if (call.equals("")) {
                        //还没有存标示，跳出提示框
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ProductDetailsActivity.this);
                        alertDialogBuilder.builder();
                        // The dialog cannot be dismissed by tapping outside, so the user has to
                        // choose confirm or cancel.
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setTitle("提交");
                        alertDialogBuilder.setMsg("联系客服需要获取您的拨打电话权限,您确认是否还要继续");
                        alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The call starts only when requestPermission returns true, with
                                // request code 10111. Otherwise this click ends without dialing.
                                if (requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
                                    // ACTION_CALL dials immediately, without the dialer's
                                    // confirmation, and needs CALL_PHONE granted. That is why
                                    // every path checks the permission first.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                                    startActivity(intent);
                                }
                            }
                        });
                        alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        alertDialogBuilder.show();
                    } else {
                        if (requestPermission(Manifest.permission.CALL_PHONE, 10111)) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-000-0000"));
                            startActivity(intent);
                        }
                    }

                } else {
                    // The permission is already granted, so the number is dialed at once, with no
                    // dialog.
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
        // The popup's animation style is set once here, before it is ever shown.
        addCartPopup.setAnimationStyle(2131821307);

        //拿到productId
        productId = getIntent().getIntExtra("productId", -1);
        // A null extra means an ordinary purchase. "point", "money" and "clientcard" each change
        // the layout. Any other non-null value gets no layout change here, but still hides the
        // recommendation list and bottom bar further down.
        pointType = getIntent().getStringExtra("point");
        //判断使用
        if (pointType != null) {
            // The points and coins branches differ only in the two image resources, so layout
            // changes made in one need repeating in the other.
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
                // INVISIBLE keeps the view's space in the layout, unlike GONE. Views placed
                // relative to it keep their position.
                number_input.setVisibility(View.INVISIBLE);
                add_cart_button.setVisibility(View.GONE);
                point_text.setVisibility(View.INVISIBLE);
                point_price_text.setVisibility(View.VISIBLE);
                //改变布局
                ViewGroup.LayoutParams params1 = bottom_button.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(params1);
                // Converts dp to pixels for this screen's density, and the cast drops the
                // fraction. For example, at density 2.75, 41 dp is 112.75 px and becomes 112.
                int dp40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                int dp6 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                int dp41 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41, getResources().getDisplayMetrics());
                layoutParams1.setMargins(dp40, dp6, dp41, dp6);
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33, getResources().getDisplayMetrics());
                // number_input gets new params even though it was just made invisible. The params
                // are built from bottom_button's size, not its own.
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
                // Layout params have to match the type of the view's parent. This one is built as
                // LinearLayout params, unlike the RelativeLayout params above.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(params);
                int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                layoutParams2.setMargins(dp12, 0, dp12, 0);
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                buy_now_button.setLayoutParams(layoutParams2);
                buy_now_button.setBackgroundResource(2131165335);
            } else if (pointType.equals("money")) {//币的兑换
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
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(param);
                int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                int dp15 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                layoutParam.setMargins(dp12, dp15, 0, 0);
                client_card_text.setLayoutParams(layoutParam);
                close_image.setVisibility(View.GONE);
            }
        }

        //获取是否有token
        SharedPreferences preferencest = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = preferencest.getString("accountToken", "");

        SharedPreferences userSP = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = userSP.getString("userId", "");
        // For this one stored user id, and only without a source type, both share entries are
        // hidden. The bottom button then starts 109 dp from the left instead of 49 dp.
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
        // The product and recommendation loads run only with a real product id and a stored token.
        // Without them the layout changes above still apply, and every listener below is still
        // attached.
        if (productId != -1 && !accountToken.equals("")) {

            //加载商品信息
            getPresenter().loadProductDetails(ProductDetailsActivity.this,
                    productId + "", accountToken, userId, packageInfo.versionName, "android");

            //有来源类型时不显示以下数据
            if (pointType != null) {
                // With a source type, the recommendation list and the bottom bar are hidden. The
                // bar stays INVISIBLE, so it keeps its space.
                product_list.setVisibility(View.GONE);
                bottom_bar_layout.setVisibility(View.INVISIBLE);
            } else {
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

                // The adapter is bound to productList2 itself. Appended pages appear only while
                // that same list instance is kept.
                adapter = new RecommendProductAdapter(ProductDetailsActivity.this, productList2);
                //设置适配器
                product_list.setAdapter(adapter);

                adapter.setOnItemClickListener(new RecommendProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens a new instance of this same activity for the tapped
                        // recommendation. position indexes the recommendation list and must stay
                        // within its size.
                        Intent intent = new Intent(ProductDetailsActivity.this, ProductDetailsActivity.class);
                        intent.putExtra("productId",
                                ((PickOfTheWeekBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean) getRecommendList(ProductDetailsActivity.this)
                                        .get(position)).getId());
                        startActivity(intent);
                    }
                });

                //关闭下拉刷新和上拉加载
                product_list.setPullRefreshEnabled(false);
                product_list.setLoadingMoreEnabled(false);

                //滑到底部时加载下一页
                product_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // 当RecyclerView到达底部时，RecyclerView.canScrollVertically(1)将返回false
                        if (!recyclerView.canScrollVertically(1)) {
                            // 到达底部
                            if (getRecommendList(ProductDetailsActivity.this).size() != getTotalCount(ProductDetailsActivity.this)) {
                                // The page number is advanced before the request is built, so the
                                // request carries the new page. Swapping these two lines would
                                // fetch the same page again.
                                nextPageNo(ProductDetailsActivity.this); // 增加页数，并执行加载数据的操作
                                // The load-more footer is reset before the request goes out, not
                                // after the response.
                                getProductListView(ProductDetailsActivity.this).loadMoreComplete();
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
                // The collected state is switched locally, and the icon and toast change at once,
                // without waiting for the server. When cancelling, the request is sent before the
                // flag flips. When collecting, the flag flips first. Either way the request
                // carries "true" or "false" as a string.
                if (getProduct(ProductDetailsActivity.this).isCollect()) {
                    getPresenter().updateProductCollection(ProductDetailsActivity.this,
                            "false", getProductId(ProductDetailsActivity.this) + "",
                            accountToken, userId, packageInfo.versionName, "android");
                    getProduct(ProductDetailsActivity.this).setCollect(false);
                    ToastUtils.show("取消收藏");
                    getCollectImage(ProductDetailsActivity.this).setImageResource(2131558750);
                } else {
                    getProduct(ProductDetailsActivity.this).setCollect(true);
                    getPresenter().updateProductCollection(ProductDetailsActivity.this,
                            "true", getProductId(ProductDetailsActivity.this) + "",
                            accountToken, userId, packageInfo.versionName, "android");
                    getCollectImage(ProductDetailsActivity.this).setImageResource(2131558751);
                    ToastUtils.show("收藏成功");
                }

            }
        });

        // Despite its name, this icon shares the product. userId is read again at click time, so a
        // value saved after initData is used.
        cart_icon_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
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


                // There is one preview entry per SKU, in SKU list order, so the start index passed
                // below must follow that order.
                List<ProductDetailsBean.DataBean.ProductBean.SkuListBean> skuList = getProduct(ProductDetailsActivity.this).getSkuList();
                ArrayList<UserViewInfo> list = new ArrayList<>();
                for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : skuList) {
                    list.add(new UserViewInfo("", skuListBean.getSkuImg()));

                }
                e.i.a imagePreview = e.i.a.a(ProductDetailsActivity.this);
                imagePreview.a(list);
                imagePreview.a(getTabIndex(ProductDetailsActivity.this));
                imagePreview.b(true);
                imagePreview.a(true);
                imagePreview.a(e.i.a.a_2.Dot);
                imagePreview.a();
            }
        });
        spec_button_view.setOnClickListener(new SpecButtonClickListener(ProductDetailsActivity.this));
        // Does the same share request as cart_icon_view.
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
        bottom_button.setOnClickListener(new SkuPopupClickListener(ProductDetailsActivity.this));
        add_cart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件防抖
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The adder's text must be an integer. Zero or less is treated as out of stock,
                // and nothing else happens.
                String num = getAdderAndSubtractor(ProductDetailsActivity.this).getNum_text().getText().toString();
                if (Integer.parseInt(num) <= 0) {
                    ToastUtils.show("商品库存不足");
                } else {
                    // The current selection is read from shared preferences, not from fields of
                    // this activity. Whatever last wrote these keys decides which product, SKU and
                    // SPU are added, even if it was a different product screen.
                    SharedPreferences preferences = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE);
                    String productId = preferences.getString("productId", "");
                    String skuId = preferences.getString("skuId", "");
                    String spuId = preferences.getString("spuId", "");
                    String activict = preferences.getString("activict", "");
                    String skuBase = preferences.getString("skuBase", "");
                    // A missing "end" key reads as empty and selects the V2 request type below.
                    String end = preferences.getString("end", "");
                    SharedPreferences userSP = getSharedPreferences("userId", MODE_PRIVATE);
                    String userId = userSP.getString("userId", "");
                    String productLogisticsType = getProduct(ProductDetailsActivity.this).getProductLogisticsType();
                    // A list count of 20 selects the multi-group path. The group count 1 to 6 is
                    // read from "productIdskuIdspuIdsize". Group i keeps its chosen id in file
                    // "productIdskuIdspuId"+i under key "spuId", and its label in
                    // "productIdskuIdspuIdname"+i. For example, a stored size of "3" reads files
                    // 0, 1 and 2. Any other count does nothing.
                    if (getListCount(ProductDetailsActivity.this) == 20) {
                        SharedPreferences preferencesSize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE);
                        String size = preferencesSize.getString("productIdskuIdspuIdsize", "");
                        if (size != "") {
                            int sizeCount = Integer.parseInt(size);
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

                                // Groups are checked in index order, and only the first unselected
                                // one is reported, as "请选择" plus that group's label. Nothing is
                                // sent until every group up to the stored count has an id.
                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else if (spuId5 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname5);
                                } else {
                                    // An empty "end" sends an AddShoppingCartBean2 through
                                    // addToCartV2. A non-empty value sends a CartVOBean through
                                    // addToCart, with "end" passed as the validity day. The two
                                    // request types carry the same fields apart from that day.
                                    if (end.equals("")) {
                                        AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                        // activict and skuBase must hold decimal text here, or the
                                        // BigDecimal constructor throws. BigDecimal keeps the
                                        // exact text value, so "19.90" stays 19.90 with scale 2
                                        // rather than becoming a binary fraction.
                                        shoppingCartBean.setCurrent(new BigDecimal(activict));
                                        shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                        shoppingCartBean.setNum(Integer.parseInt(num));
                                        shoppingCartBean.setProductId(Integer.parseInt(productId));
                                        shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                        shoppingCartBean.setSkuId(Integer.parseInt(skuId));
                                        // Ids are added in group index order 0 to 5, so the server
                                        // receives them in the same order as the stored group
                                        // files.
                                        List<Integer> spuList = new ArrayList<>();
                                        spuList.add(Integer.parseInt(spuId0));
                                        spuList.add(Integer.parseInt(spuId1));
                                        spuList.add(Integer.parseInt(spuId2));
                                        spuList.add(Integer.parseInt(spuId3));
                                        spuList.add(Integer.parseInt(spuId4));
                                        spuList.add(Integer.parseInt(spuId5));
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
                                        spuList.add(Integer.parseInt(spuId5));
                                        cartVOBean.setSpuList(spuList);
                                        cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                        cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                        getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                                accountToken, userId, packageInfo.versionName, "android");
                                    }
                                }
                            } else if (sizeCount == 5) {
                                // Same as the six-group case, with groups 0 to 4.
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else {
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
                                // Same as the six-group case, with groups 0 to 3.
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else {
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
                                // Same as the six-group case, with groups 0 to 2.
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else {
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
                                // Same as the six-group case, with groups 0 and 1.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");
                                SharedPreferences shareds1 = getSharedPreferences("productIdskuIdspuId1", MODE_PRIVATE);
                                String spuId1 = shareds1.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");
                                SharedPreferences shared1 = getSharedPreferences("productIdskuIdspuIdname1", MODE_PRIVATE);
                                String productIdskuIdspuIdname1 = shared1.getString("productIdskuIdspuIdname", "");

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else {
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
                                // Same as the six-group case, with group 0 only.
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else {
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
                            // Without groups, a single spuId is sent instead of a list. The same
                            // rule on "end" picks the request type.
                            if (end.equals("")) {
                                AddShoppingCartBean2 shoppingCartBean = new AddShoppingCartBean2();
                                shoppingCartBean.setCurrent(new BigDecimal(activict));
                                shoppingCartBean.setBasePrice(new BigDecimal(skuBase));
                                shoppingCartBean.setNum(Integer.parseInt(num));
                                shoppingCartBean.setProductId(Integer.parseInt(productId));
                                shoppingCartBean.setProductLogisticsType(productLogisticsType);
                                shoppingCartBean.setSkuId(Integer.parseInt(skuId));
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
                                cartVOBean.setSpuId(Integer.parseInt(spuId));
                                cartVOBean.setValidityDay(end);
                                cartVOBean.setIsRefundable(getProduct(ProductDetailsActivity.this).getIsRefundable());
                                cartVOBean.setCorrelationType(getProduct(ProductDetailsActivity.this).getCorrelationType());
                                getPresenter().addToCart(ProductDetailsActivity.this, cartVOBean,
                                        accountToken, userId, packageInfo.versionName, "android");
                            }
                        } else if (skuId.equals("")) {
                            // Reached when any required field is empty. Only a missing skuId or
                            // spuId gets a message, checked in that order. Any other empty field
                            // ends the click silently.
                            ToastUtils.show("请先选择规格！");
                        } else if (spuId.equals("")) {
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
                String num = getAdderAndSubtractor(ProductDetailsActivity.this).getNum_text().getText().toString();
                // The same stock rule as the add-to-cart button: zero or less stops here with a
                // toast.
                if (Integer.parseInt(num) <= 0) {
                    ToastUtils.show("商品库存不足");
                } else {
                    // A list count of 3 only sends the purchase-restriction check. No screen is
                    // opened from this click on that path.
                    if (getListCount(ProductDetailsActivity.this) == 3) {
                        // The token and selection are read again from preferences at click time
                        // rather than reusing the values captured in initData.
                        SharedPreferences preferencest = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                        String accountToken = preferencest.getString("accountToken", "");
                        SharedPreferences preferences1 = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE);
                        String productId1 = preferences1.getString("productId", "");
                        String skuId = preferences1.getString("skuId", "");
                        String spuId = preferences1.getString("spuId", "");
                        SharedPreferences shareSP = getSharedPreferences("userId", MODE_PRIVATE);
                        String userId = shareSP.getString("userId", "");
                        if (!num.equals("") && !productId1.equals("") && !skuId.equals("")
                                && !spuId.equals("") && !accountToken.equals("")) {
                            //检查是否满足限购要求
                            SelPurchaseRestrictionBean bean = new SelPurchaseRestrictionBean();
                            // The quantity is sent as an int, while the SKU id stays the raw
                            // preference string.
                            bean.setNumber(Integer.parseInt(num));
                            bean.setSkuId(skuId);
                            getPresenter().loadPurchaseRestriction(ProductDetailsActivity.this,
                                    bean, accountToken, Integer.parseInt(userId), packageInfo.versionName, "android");
                        } else if (skuId.equals("")) {
                            ToastUtils.show("请先选择规格！");
                        } else if (spuId.equals("")) {
                            ToastUtils.show("请先选择分类！");
                        }
                    } else if (getListCount(ProductDetailsActivity.this) == 20) {
                        SharedPreferences preferencesSize = getSharedPreferences("productIdskuIdspuIdsize", MODE_PRIVATE);
                        String size = preferencesSize.getString("productIdskuIdspuIdsize", "");
                        if (size != "") {
                            int sizeCount = Integer.parseInt(size);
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname4);
                                } else if (spuId5 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname5);
                                } else {
                                    // The product and SKU ids are read again from the same
                                    // preference file. They must be numeric text for the
                                    // comparisons below.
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
                                                // Only the product, the SKU and the group-0 SPU id
                                                // are matched. The other groups' ids go into spuInfo
                                                // but never filter the list. One list item is added
                                                // per matching SPU entry, so an id that appears
                                                // under more than one group adds more than one item.
                                                if (skuListBean.getProductId() == Integer.parseInt(proId)
                                                        && Integer.parseInt(skuI) == skuListBean.getId()
                                                        && Integer.parseInt(spuId0) == spuListBean.getId()) {
                                                    ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                    //判断此商品是不是不可单独购买
                                                    if (skuListBean.getPurchaseSeparately() != null) {
                                                        //判断此商品是否可单独购买
                                                        if (skuListBean.getPurchaseSeparately().equals("no")) {
                                                            ToastUtils.show("不可单独购买,先加入购物车组合购买");
                                                            // Returning here abandons the whole click. No screen
                                                            // opens, even if matching items were already
                                                            // collected, and the popup stays open.
                                                            return;
                                                        }
                                                    }
                                                    listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                    // An activity's preferential price takes priority
                                                    // over the SKU's lowest price as the current price.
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
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    // Entries follow group order 0 to 5, each holding
                                                    // the group label, the chosen name and the chosen
                                                    // id.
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
                                    // If no SKU/SPU combination matched, the click ends with no
                                    // message and no navigation.
                                    if (dataBean.getList().size() != 0) {
                                        // The multi-group buy path always goes to
                                        // AvailablebedinformationActivity, never to
                                        // ConfirmOrderActivity or UserXiYiActivity.
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        // The source type is passed on under the same "point" key
                                        // this screen was opened with.
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        // Any pending toast is cancelled before leaving, so it
                                        // does not show over the next screen.
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        c_2.d().b(urlDtos);
                                        // The popup is dismissed only after the next screen has
                                        // been started.
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 5) {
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname3);
                                } else if (spuId4 == "") {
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
                                        c_2.d().b(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 4) {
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

                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share1 = getSharedPreferences("productIdskuIdspuIdspuname1", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname1 = share1.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share2 = getSharedPreferences("productIdskuIdspuIdspuname2", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname2 = share2.getString("productIdskuIdspuIdspuname", "");
                                SharedPreferences share3 = getSharedPreferences("productIdskuIdspuIdspuname3", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname3 = share3.getString("productIdskuIdspuIdspuname", "");

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname2);
                                } else if (spuId3 == "") {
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
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname2,
                                                            productIdskuIdspuIdspuname2, Integer.parseInt(spuId2)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname3,
                                                            productIdskuIdspuIdspuname3, Integer.parseInt(spuId3)));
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
                                        c_2.d().b(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 3) {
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname1);
                                } else if (spuId2 == "") {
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
                                                    List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = new ArrayList<>();
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname,
                                                            productIdskuIdspuIdspuname, Integer.parseInt(spuId0)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname1,
                                                            productIdskuIdspuIdspuname1, Integer.parseInt(spuId1)));
                                                    spuInfo.add(new ShoppingCartBean.DataBean.ListBean.SpuInfoBean(productIdskuIdspuIdname2,
                                                            productIdskuIdspuIdspuname2, Integer.parseInt(spuId2)));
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
                                        c_2.d().b(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 2) {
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

                                if (spuId0 == "") {
                                    ToastUtils.show("请选择" + productIdskuIdspuIdname);
                                } else if (spuId1 == "") {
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
                                        c_2.d().b(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            } else if (sizeCount == 1) {
                                SharedPreferences shareds = getSharedPreferences("productIdskuIdspuId0", MODE_PRIVATE);
                                String spuId0 = shareds.getString("spuId", "");

                                SharedPreferences shared = getSharedPreferences("productIdskuIdspuIdname0", MODE_PRIVATE);
                                String productIdskuIdspuIdname = shared.getString("productIdskuIdspuIdname", "");

                                SharedPreferences share = getSharedPreferences("productIdskuIdspuIdspuname0", MODE_PRIVATE);
                                String productIdskuIdspuIdspuname = share.getString("productIdskuIdspuIdspuname", "");

                                if (spuId0 == "") {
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
                                    if (dataBean.getList().size() != 0) {
                                        Intent intent = new Intent(ProductDetailsActivity.this, AvailablebedinformationActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        ToastUtils.cancel();
                                        ArrayList urlDtos = new ArrayList<>();
                                        c_2.d().b(urlDtos);
                                        getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when the list count is neither 3 nor 20. A single SKU id and a
                        // single SPU id from "productIdskuIdspuId" identify the item, and num,
                        // productId, skuId, spuId and the token must all be non-empty.
                        SharedPreferences preferencest1 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                        String accountToken = preferencest1.getString("accountToken", "");
                        SharedPreferences preferences12 = getSharedPreferences("productIdskuIdspuId", MODE_PRIVATE);
                        String productId1 = preferences12.getString("productId", "");
                        String skuId = preferences12.getString("skuId", "");
                        String spuId = preferences12.getString("spuId", "");
                        SharedPreferences shareSP1 = getSharedPreferences("userId", MODE_PRIVATE);
                        String userId = shareSP1.getString("userId", "");
                        if (!num.equals("") && !productId1.equals("") && !skuId.equals("")
                                && !spuId.equals("") && !accountToken.equals("")) {
                            ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
                            ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                            List<ShoppingCartBean.DataBean.ListBean> list = new ArrayList<>();
                            // Set when a matched SKU has special type "1". It then routes the
                            // order to UserXiYiActivity instead of ConfirmOrderActivity. Only the
                            // "clientcard" branch and the branch with no source type can set it.
                            boolean spec = false;//用来判断是否是特价商品
                            if (getSourceType(ProductDetailsActivity.this) != null) {
                                if (getSourceType(ProductDetailsActivity.this).equals("point")) {
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                        // The single-selection path walks each SKU's flat SPU
                                        // list, not the grouped lists used in the multi-group
                                        // path.
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                            if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                    && Integer.parseInt(skuId) == skuListBean.getId()
                                                    && Integer.parseInt(spuId) == spuListBean.getId()) {
                                                ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                // Points exchange uses the product's score price as
                                                // both the base and the current price. The
                                                // refundable and correlation fields are not set on
                                                // this item.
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
                                                //商品物流类型和是否特价
                                                listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                list.add(listBean);
                                            }
                                        }
                                    }
                                } else if (getSourceType(ProductDetailsActivity.this).equals("money")) {
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                            if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                    && Integer.parseInt(skuId) == skuListBean.getId()
                                                    && Integer.parseInt(spuId) == spuListBean.getId()) {
                                                ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                // Coin exchange uses the coin price for both prices,
                                                // and, as with points, leaves the refundable and
                                                // correlation fields unset.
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
                                                //商品物流类型和是否特价
                                                listBean.setProductLogisticsType(getProduct(ProductDetailsActivity.this).getProductLogisticsType());
                                                listBean.setSpecial(getProduct(ProductDetailsActivity.this).getSpecial());
                                                list.add(listBean);
                                            }
                                        }
                                    }
                                } else if (getSourceType(ProductDetailsActivity.this).equals("clientcard")) {
                                    for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
                                        for (ProductDetailsBean.DataBean.ProductBean.SkuListBean.SpuListBean spuListBean : skuListBean.getSpuList()) {
                                            if (skuListBean.getProductId() == Integer.parseInt(productId1)
                                                    && Integer.parseInt(skuId) == skuListBean.getId()
                                                    && Integer.parseInt(spuId) == spuListBean.getId()) {
                                                ShoppingCartBean.DataBean.ListBean listBean = new ShoppingCartBean.DataBean.ListBean();
                                                listBean.setPrice(skuListBean.getSkuBasicPrice());
                                                // getSpecialType() must not be null here, or equals
                                                // throws. Only the value "1" marks the item as
                                                // special.
                                                if (skuListBean.getSpecialType().equals("1")) {//客户卡的特价商品的购买需要走协议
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
                                // branch, and the refundable and correlation fields are also set.
                                for (ProductDetailsBean.DataBean.ProductBean.SkuListBean skuListBean : getProduct(ProductDetailsActivity.this).getSkuList()) {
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
                            dataBean.setList(list);
                            shoppingCartBean.setData(dataBean);
                            if (dataBean.getList().size() != 0) {
                                // A special item goes to UserXiYiActivity first, whatever the
                                // source type.
                                if (spec){
                                    Intent intent = new Intent(ProductDetailsActivity.this, UserXiYiActivity.class);
                                    intent.putExtra("ShoppingBean", shoppingCartBean);
                                    if (getSourceType(ProductDetailsActivity.this) != null) {
                                        intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                    }
                                    startActivity(intent);
                                    ToastUtils.cancel();
                                    ArrayList urlDtos = new ArrayList<>();
                                    c_2.d().b(urlDtos);
                                    getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                }else {
                                    // Only client-card orders close this screen after opening
                                    // ConfirmOrderActivity. Other sources leave it on the back
                                    // stack.
                                    if (getSourceType(ProductDetailsActivity.this)!=null&&getSourceType(ProductDetailsActivity.this).equals("clientcard")){
                                        Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Intent intent = new Intent(ProductDetailsActivity.this, ConfirmOrderActivity.class);
                                        intent.putExtra("ShoppingBean", shoppingCartBean);
                                        if (getSourceType(ProductDetailsActivity.this) != null) {
                                            intent.putExtra("point", getSourceType(ProductDetailsActivity.this));
                                        }
                                        startActivity(intent);
                                    }
                                    ToastUtils.cancel();
                                    ArrayList urlDtos = new ArrayList<>();
                                    c_2.d().b(urlDtos);
                                    getAddCartPopup(ProductDetailsActivity.this).dismiss();
                                }
                            }
                        } else if (skuId.equals("")) {
                            // Only a missing SKU or SPU id gets a message, in that order. An empty
                            // quantity, product id or token ends the click silently.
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
                // Opens the cart screen and clears any pending toast. This screen stays on the
                // back stack.
                startActivity(new Intent(ProductDetailsActivity.this, ShoppingCartActivity.class));
                ToastUtils.cancel();
            }
        });
    }
}
