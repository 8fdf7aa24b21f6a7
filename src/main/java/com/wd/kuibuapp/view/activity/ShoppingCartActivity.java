/*
 * Shopping-cart screen that loads the user's cart and a recommended-product grid through
 * CartPresenter, then receives the results through the CartView callbacks. Selection lives in two
 * places that the code keeps in step: each item's checked flag, and selectedKeys, a list of
 * composite key strings that lets selections survive a cart reload. The select-all, settle and
 * delete buttons, plus EventBus delete and change events, all edit that state. They then either
 * call updateTotal to refresh the count, price and select-all box, or ask the presenter to delete,
 * after which showCartDeleted reloads the cart. The stored accountToken gates every network call,
 * and packageInfo.versionName is sent with each one, so initData must fetch it before any request.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.DeleteShoppingBean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCart2Bean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCartBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.view.customview.CustomRecyclerView;

import app.callback.CartView;
import app.presenter.CartPresenter;
import app.ui.adapter.PickOfTheWeekProductAdapter;
import app.ui.adapter.ShoppingCartItemAdapter;
import app.ui.util.ToastUtils;
import app.ui.util.CartChangedEvent;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so it can be opened by path through the routing library as well
 * as by explicit Intent.
 */
@Route(path = "/app/shoppingcartactivity")
public class ShoppingCartActivity extends BaseActivity<CartPresenter> implements CartView {

    /**
     * View references bound in initView; the click listeners and presenter callbacks reach several
     * of them through the static getters at the bottom of the class.
     */
    public CustomRecyclerView cartRecyclerView;
    public RecyclerView recommendRecyclerView;
    public LinearLayout selectAllLayout;
    public TextView settleButton;
    public ImageView backButton;
    public ImageView emptyImage;
    public TextView emptyText;
    public LinearLayout bottomBar;
    public CheckBox selectAllCheckBox;
    public TextView totalPriceText;
    public TextView selectAllText;
    public TextView scrollTitleText;
    public NestedScrollView scrollView;
    public ImageView deleteButton;
    /**
     * Recreated on every non-empty cart load in showShoppingCart, so it always wraps the current
     * cartItems list.
     */
    public ShoppingCartItemAdapter cartAdapter;
    /**
     * cartItems is the list inside cartBean; cartBean is set to null when the cart comes back
     * empty, and every button handler checks cartBean before reading items.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartItems;
    public ShoppingCartBean cartBean;
    /**
     * Each key is productId, skuId and spuId concatenated as text, e.g. productId 12, skuId 3,
     * spuId 45 gives "12345"; for items whose special is 20 the spu ids of all spuInfo entries are
     * concatenated instead, e.g. 7 and 8 give "12378".
     */
    public List<String> selectedKeys = new ArrayList<>();//保存所有被选中商品载具数据
    /**
     * Filled in initData; its versionName is passed with every presenter request.
     */
    public PackageInfo packageInfo = null;

    /**
     * Handles a single-item delete posted on the EventBus: builds one delete entry, drops that
     * item's key from selectedKeys, then sends the request; the result comes back through
     * showCartDeleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Eventbus(DeleteShoppingBean bean) {
        SharedPreferences sp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        sp = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sp.getString("userId", "");
        // Nothing is sent when no account token is stored.
        if (!accountToken.equals("")) {
            List<DeleteShoppingCart2Bean> deleteShoppingCartBeans = new ArrayList<>();
            DeleteShoppingCart2Bean deleteShoppingCartBean = new DeleteShoppingCart2Bean();

            deleteShoppingCartBean.setProductId(bean.getPid());//商品ID
            deleteShoppingCartBean.setSkuId(bean.getSkuid());//规格Id
            // For special 20 the request carries the whole spu id list; otherwise one spuId plus
            // an empty spuList.
            if (bean.getSpecial() == 20) {
                deleteShoppingCartBean.setSpuList(bean.getSpuidlist());
            } else {
                // getSpuid is a String here and goes through Integer.parseInt, so it must hold a
                // plain integer.
                int spuid = Integer.parseInt(bean.getSpuid());
                deleteShoppingCartBean.setSpuId(spuid);//载具Id
                deleteShoppingCartBean.setSpuList(new ArrayList<>());
            }
            deleteShoppingCartBeans.add(deleteShoppingCartBean);

            // The key is rebuilt the same way as when the item was selected, so the removal
            // matches the stored entry exactly.
            for (int i = 0; i < selectedKeys.size(); i++) {
                if (bean.getSpecial() == 20) {
                    String spuid = "";
                    for (Integer spu : bean.getSpuidlist()) {
                        spuid = spuid + spu;
                    }
                    if (selectedKeys.get(i).equals(bean.getPid() + "" + bean.getSkuid() + "" + spuid)) {
                        selectedKeys.remove(i);
                    }
                } else {
                    if (selectedKeys.get(i).equals(bean.getPid() + "" + bean.getSkuid() + "" + bean.getSpuid())) {
                        selectedKeys.remove(i);
                    }
                }

            }

            getPresenter().deleteCartItems(this, accountToken, deleteShoppingCartBeans, userId, packageInfo.versionName, "android");
        }
    }

    /**
     * Recomputes count, price and the select-all box whenever a CartChangedEvent is posted on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(CartChangedEvent event) {
        updateTotal();
    }

    /**
     * View.setOnScrollChangeListener needs API 23, hence the annotation on the whole method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {

        PackageManager manager =getPackageManager();
        // If the lookup throws, packageInfo stays null.
        try {
            packageInfo=manager.getPackageInfo(getPackageName(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 添加滚动事件监听
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                // 12dp is converted to pixels for the current screen, e.g. 36px at density 3.0;
                // the floating title then appears only from scrollY 37 upward.
                int dpValue = 12; // 距离（dp）
                int px = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
                int distanceFromTop = px; // 距离（像素）
                if (scrollY <= 0) {
                    getScrollTitleText(ShoppingCartActivity.this).setVisibility(View.GONE); // 未滚动时隐藏标题
                } else if (scrollY > 0 && scrollY <= distanceFromTop) {
                    getScrollTitleText(ShoppingCartActivity.this).setVisibility(View.GONE); // 滚动距离未超过12dp时隐藏标题
                } else {
                    getScrollTitleText(ShoppingCartActivity.this).setVisibility(View.VISIBLE); // 滚动距离超过12dp后显示标题
                }
            }
        });
        // Enlarges the back button's tap area by 50 before the click listener is attached.
        ViewUtils.expandTouchArea(backButton, 50);
        // 设置返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored so finish is not run twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        // These two values are captured once here and are also used later by the delete button's
        // listener.
        SharedPreferences sp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = sp.getString("accountToken", "");
        sp = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sp.getString("userId", ""); // 获取之前保存的用户id

        if (!accountToken.equals("")) {
            // 请求数据，并显示到界面上
            getPresenter().loadCart(this, accountToken, userId, packageInfo.versionName, "android");
            // userId is parsed with Integer.parseInt and passed twice, so it must be a numeric
            // string whenever a token exists.
            getPresenter().loadRecommended(this, accountToken, Integer.parseInt(userId), Integer.parseInt(userId), packageInfo.versionName, "android");
        }

        // The toggle direction comes from the label text, not the checkbox state. updateTotal
        // shows the select-all text only when the checked quantity is 0. Otherwise the label shows
        // the count, and a tap unchecks every item and clears selectedKeys.
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCartBean(ShoppingCartActivity.this) != null) {
                    if (getSelectAllText(ShoppingCartActivity.this).getText().toString().equals("全选")) {
                        for (ShoppingCartBean.DataBean.ListBean cartItem : (List<ShoppingCartBean.DataBean.ListBean>) getCartItems(ShoppingCartActivity.this)) {
                            cartItem.setIschecked(true);
                            // The key is built the same way as in showShoppingCart so a later
                            // reload restores these selections.
                            if (cartItem.getSpecial()==20){//判断是否是组合商品
                                String spuid="";
                                for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : cartItem.getSpuInfo()){
                                    spuid=spuid+spuInfoBean.getSpuId();
                                }
                                getSelectedKeys(ShoppingCartActivity.this).add(cartItem.getProductId()+""+cartItem.getSkuId()+""+spuid);
                            }else {
                                getSelectedKeys(ShoppingCartActivity.this).add(cartItem.getProductId()+""+cartItem.getSkuId()+""+cartItem.getSpuId());
                            }


                            getCartAdapter(ShoppingCartActivity.this).notifyDataSetChanged();
                        }
                        updateTotal();
                        getSelectAllCheckBox(ShoppingCartActivity.this).setChecked(true);
                    } else {
                        // Clearing selectedKeys inside the loop repeats the same clear for every
                        // item; the end result is an empty list.
                        for (ShoppingCartBean.DataBean.ListBean cartItem : (List<ShoppingCartBean.DataBean.ListBean>) getCartItems(ShoppingCartActivity.this)) {
                            cartItem.setIschecked(false);
                            getSelectedKeys(ShoppingCartActivity.this).clear();
                            getCartAdapter(ShoppingCartActivity.this).notifyDataSetChanged();
                        }
                        updateTotal();
                        getSelectAllCheckBox(ShoppingCartActivity.this).setChecked(false);
                    }
                } else {
                    ToastUtils.show("没有商品可选");
                }
            }
        });

        // Same toggle as the select-all row above, attached to the checkbox itself so either tap
        // target behaves the same way.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCartBean(ShoppingCartActivity.this) != null) {
                    if (getSelectAllText(ShoppingCartActivity.this).getText().toString().equals("全选")) {
                        for (ShoppingCartBean.DataBean.ListBean cartItem : (List<ShoppingCartBean.DataBean.ListBean>) getCartItems(ShoppingCartActivity.this)) {
                            cartItem.setIschecked(true);
                            if (cartItem.getSpecial()==20){//判断是否是组合商品
                                String spuid="";
                                for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : cartItem.getSpuInfo()){
                                    spuid=spuid+spuInfoBean.getSpuId();
                                }
                                getSelectedKeys(ShoppingCartActivity.this).add(cartItem.getProductId()+""+cartItem.getSkuId()+""+spuid);
                            }else {
                                getSelectedKeys(ShoppingCartActivity.this).add(cartItem.getProductId()+""+cartItem.getSkuId()+""+cartItem.getSpuId());
                            }

                            getCartAdapter(ShoppingCartActivity.this).notifyDataSetChanged();
                        }
                        updateTotal();
                        getSelectAllCheckBox(ShoppingCartActivity.this).setChecked(true);
                    } else {
                        for (ShoppingCartBean.DataBean.ListBean cartItem : (List<ShoppingCartBean.DataBean.ListBean>) getCartItems(ShoppingCartActivity.this)) {
                            cartItem.setIschecked(false);
                            getSelectedKeys(ShoppingCartActivity.this).clear();
                            getCartAdapter(ShoppingCartActivity.this).notifyDataSetChanged();
                        }
                        updateTotal();
                        getSelectAllCheckBox(ShoppingCartActivity.this).setChecked(false);
                    }
                } else {
                    // 在购物车为空的情况下，提示用户没有商品可选择
                    ToastUtils.show("没有商品可选");
                }
            }
        });

        // Checkout runs a chain of checks: at least one item checked, all checked items sharing
        // one skuType, and at least one checked item allowing separate purchase. The target screen
        // is chosen by whether any checked item has special 20.
        settleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        if (getCartBean(ShoppingCartActivity.this) != null) {
                            // 判断是否有选中的商品
                            List<ShoppingCartBean.DataBean.ListBean> list = getCartBean(ShoppingCartActivity.this).getData().getList();

                            // a counts checked items and b counts checked items whose special is
                            // 20; b later picks the next screen.
                            int a = 0;//记录被选中商品总数
                            int b = 0;//记录被选中的组合商品数
                            for (ShoppingCartBean.DataBean.ListBean listBean : list) {
                                if (listBean.isIschecked()) {
                                    a=a+1;
                                    if (listBean.getSpecial()==20){
                                        b=b+1;
                                    }
                                }
                            }
                            if (a != 0){
                                //判断选中商品之间的商品类型是否一致
                                String matchingSkuType = null;
                                // The first checked item's skuType is the reference every other
                                // checked item must equal.
                                for (ShoppingCartBean.DataBean.ListBean bean : list) {
                                    if (bean.isIschecked()) {
                                        matchingSkuType = bean.getSkuType();
                                        break;
                                    }
                                }
                                boolean skuTypeConsistent = true;
                                for (ShoppingCartBean.DataBean.ListBean bean : list) {
                                    if (bean.isIschecked()) {
                                        if (!matchingSkuType.equals(bean.getSkuType())) {
                                            skuTypeConsistent = false;
                                            break;
                                        }
                                    }
                                }

                                if (skuTypeConsistent) {
                                    // The loop stops at the first checked item whose
                                    // purchaseSeparately is "yes", leaving skuBan true; if none is
                                    // "yes", the last checked item leaves it false.
                                    boolean skuBan = true;
                                    for (ShoppingCartBean.DataBean.ListBean listBean : list) {
                                        if (listBean.isIschecked()) {
                                            // 只要有一件选中商品允许单独购买即可下单
                                            String purchaseSeparately = listBean.getPurchaseSeparately();
                                            if(purchaseSeparately.equals("yes")){
                                                skuBan=true;
                                                break;
                                            }else {
                                                skuBan=false;
                                            }
                                        }
                                    }
                                    if (skuBan) {
                                        // With no special-20 items the whole cart bean goes to
                                        // ConfirmOrderActivity; otherwise it goes to
                                        // AvailablebedinformationActivity. Both receive it under
                                        // the "ShoppingBean" extra, and the checked flags travel
                                        // with it.
                                        if (b==0){
                                            // 提交订单操作
                                            Intent intent = new Intent(ShoppingCartActivity.this, ConfirmOrderActivity.class);
                                            intent.putExtra("ShoppingBean", getCartBean(ShoppingCartActivity.this));
                                            startActivity(intent);
                                            // An empty List<Object> is posted to the default
                                            // EventBus, reaching any subscriber registered for
                                            // List events.
                                            List<Object> customEvent = new ArrayList<>();
                                            EventBus.getDefault().post(customEvent);
                                        }else {
                                            Intent intent = new Intent(ShoppingCartActivity.this, AvailablebedinformationActivity.class);
                                            intent.putExtra("ShoppingBean", getCartBean(ShoppingCartActivity.this));
                                            List<Object> customEvent = new ArrayList<>();
                                            EventBus.getDefault().post(customEvent);
                                            startActivity(intent);
                                        }

                                    } else {
                                        ToastUtils.show("此类商品不可单独购买");
                                    }
                                } else {
                                    ToastUtils.show("商品类型不同无法下单");
                                }
                            } else {
                                ToastUtils.show("您还没有选择商品");
                            }
                        } else {
                            ToastUtils.show("购物车是空的");
                        }
                    }
                });

        // Bulk delete of every checked item: their keys are removed from selectedKeys, one delete
        // entry is built per item, and all entries go out in one request.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (getCartBean(ShoppingCartActivity.this) != null) {
                    // Counts checked items only to decide whether to show the nothing-selected
                    // toast.
                    int a = 0;//判断有几个商品是被选中的。记录下

                    List<ShoppingCartBean.DataBean.ListBean> list = getCartBean(ShoppingCartActivity.this).getData().getList();
                    for (ShoppingCartBean.DataBean.ListBean listBean : list) {
                        if (listBean.isIschecked()) {
                            a = a + 1;
                        }
                    }
                    if (a == 0) {
                        // 在未选择要删除的商品时，提示用户
                        ToastUtils.show("您还没有选择要删除的商品");
                    } else {
                        List<DeleteShoppingCart2Bean> list1 = new ArrayList<>();
                        for (ShoppingCartBean.DataBean.ListBean listBean : list) {
                            // selectedKeys is pruned before the request is sent, so the reload in
                            // showCartDeleted does not re-check deleted items.
                            if (listBean.isIschecked()) {

                                //将选中的商品从集合中删除掉
                                for (int i = 0;i<selectedKeys.size();i++){
                                    if (listBean.getSpecial()==20){
                                        String spuid="";
                                        for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : listBean.getSpuInfo()){
                                            spuid=spuid+spuInfoBean.getSpuId();
                                        }
                                        if (selectedKeys.get(i).equals(listBean.getProductId()+""+listBean.getSkuId()+""+spuid)){
                                            selectedKeys.remove(i);
                                        }
                                    }else {
                                        if (selectedKeys.get(i).equals(listBean.getProductId()+""+listBean.getSkuId()+""+listBean.getSpuId())){
                                            selectedKeys.remove(i);
                                        }
                                    }

                                }

                                DeleteShoppingCart2Bean bean = new DeleteShoppingCart2Bean();

                                // Special-20 items send their spuInfo ids as spuList; others send
                                // their single spuId and an empty spuList, the same shape as the
                                // EventBus delete path.
                                if (listBean.getSpecial() == 20) {
                                    List<Integer> id = new ArrayList<>();
                                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : listBean.getSpuInfo()){
                                        id.add(spuInfoBean.getSpuId());
                                    }
                                    bean.setSpuList(id);
                                } else {
                                    bean.setSpuId(listBean.getSpuId());
                                    bean.setSpuList(new ArrayList<>());
                                }
                                bean.setProductId(listBean.getProductId());
                                bean.setSkuId(listBean.getSkuId());
                                list1.add(bean);
                            }
                        }
                        // Uses the token and userId read in initData rather than reading storage
                        // again.
                        getPresenter().deleteCartItems(ShoppingCartActivity.this, accountToken, list1, userId, packageInfo.versionName, "android");

                    }
                } else {
                    // 在购物车为空的情况下，提示用户没有商品可删除
                    ToastUtils.show("购物车是空的");
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so this pair is used as the exit transition.
        overridePendingTransition(R.anim.anim_slide2, R.anim.anim_slide_2);
    }

    @Override
    public int getLayoutId() {
        // Sets the entrance transition pair as a side effect while returning the layout resource.
        overridePendingTransition(R.anim.anim_slide, R.anim.anim_slide2);
        return R.layout.activity_gwc;
    }

    /**
     * Binds all view fields; initData's listeners depend on these being set first.
     */
    @Override
    public void initView() {
        cartRecyclerView = findViewById(R.id.cart_recycler_view);
        recommendRecyclerView = findViewById(R.id.recommend_recycler_view);
        selectAllLayout = findViewById(R.id.select_all_layout);
        settleButton = findViewById(R.id.settle_button);
        backButton = findViewById(R.id.back_button);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        bottomBar = findViewById(R.id.bottom_bar);
        selectAllCheckBox = findViewById(R.id.select_all_checkbox);
        totalPriceText = findViewById(R.id.total_price_text);
        selectAllText = findViewById(R.id.select_all_text);
        scrollTitleText = findViewById(R.id.scrollTitle);
        deleteButton = findViewById(R.id.deletex);
        scrollView = findViewById(R.id.Scroll);

        // White status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status icons draw dark and
        // stay visible.
        Window window = getWindow();
        // 设置状态栏颜色为白色，字体颜色为黑色
        window.setStatusBarColor(getResources().getColor(R.color.white));
// 设置文字颜色为黑色
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * EventBus delivery to this activity happens only between onStart and onStop, so delete and
     * change events posted while it is stopped are not received here.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Walks cartItems once: checked items add their quantity to the count and quantity times
     * current price to the total, and any unchecked item clears allSelected. It then sets the
     * label, the formatted price and the select-all box, and refreshes the adapter.
     */
    public void updateTotal() {
        int totalCount = 0;
        double totalPrice = 0;
        boolean allSelected = true;
        for (ShoppingCartBean.DataBean.ListBean cartItem : cartItems) {
            if (cartItem.isIschecked()) {
                // Price is stripped of trailing zeros and parsed to double, e.g. num 2 at 19.90
                // adds 39.8.
                totalCount += cartItem.getNum();
                // 计算选中商品的总价
                totalPrice += cartItem.getNum() * Double.parseDouble(cartItem.getCurrent().stripTrailingZeros().toPlainString());
            } else {
                allSelected = false;
            }
        }

        // Only a zero checked quantity shows the select-all text, which the select-all handlers
        // read to pick their direction.
        if (totalCount == 0) {
            selectAllText.setText("全选");
        } else {
            selectAllText.setText("已选(" + totalCount + ")");
        }

        // 根据总价的类型设置显示格式
        BigDecimal bigDecimal = new BigDecimal(Double.toString(totalPrice));
        // The double goes through Double.toString into BigDecimal, e.g. 20.0 prints as "¥20",
        // while 39.8 prints as "¥39.80" after rounding half-up to two places.
        if (isWholeNumber(bigDecimal)) {
            totalPriceText.setText("¥" + bigDecimal.stripTrailingZeros().toPlainString());
        } else {
            totalPriceText.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        // An empty cartItems list leaves allSelected true.
        selectAllCheckBox.setChecked(allSelected);
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Compares the value with its int-truncated copy: 20.0 gives 20, which compares equal, so it
     * returns true; 39.8 gives 39, so it returns false.
     */
    public static boolean isWholeNumber(BigDecimal bigDecimal) {
        return !"".equals(bigDecimal) && bigDecimal != null && new BigDecimal(bigDecimal.intValue()).compareTo(bigDecimal) == 0;
    }

    /**
     * Callback for both delete paths; a null result is ignored.
     */
    @Override
    public void showCartDeleted(DeleteShoppingCartBean deleteShoppingCartBean) {
        if (deleteShoppingCartBean != null) {
            // Only the exact success message text triggers a reload; any other message is shown to
            // the user as-is.
            if (deleteShoppingCartBean.getMessage().equals("成功")) {
                // 删除成功，重新加载购物车
                ToastUtils.show("删除成功");
                SharedPreferences sp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
                String accountToken = sp.getString("accountToken", "");
                sp = getSharedPreferences("userId", MODE_PRIVATE);
                String userId = sp.getString("userId", "");
                if (!accountToken.equals("")) {
                    getPresenter().loadCart(ShoppingCartActivity.this, accountToken, userId, packageInfo.versionName, "android");
                }
            } else {
                // 删除失败，提示错误信息
                ToastUtils.show(deleteShoppingCartBean.getMessage());
            }
        }
    }

    /**
     * Page-view analytics start here and end in onPause, so each visible period is counted under
     * the cart page name.
     */
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "购物车");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "购物车");
        super.onPause();
    }

    /**
     * Unregisters again on destroy and cancels any pending toast from ToastUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtils.cancel();
    }

    /**
     * Code 200 shows the bottom bar and fills a two-column grid from the first sort list's
     * products; any other code hides the bar. showShoppingCart also sets the bar's visibility, so
     * whichever response arrives later decides it.
     */
    @Override
    public void showPickOfTheWeek(PickOfTheWeekBean pickOfTheWeekBean) {
        if (pickOfTheWeekBean.getCode() == 200) {
            bottomBar.setVisibility(View.VISIBLE);

            if (pickOfTheWeekBean.getData() != null) {
                // Only the first entry of getSortListProduct is shown, so that list must hold at
                // least one entry.
                PickOfTheWeekProductAdapter commodityAdapter = new PickOfTheWeekProductAdapter(ShoppingCartActivity.this, pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList());
                recommendRecyclerView.setAdapter(commodityAdapter);
                recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                commodityAdapter.setListener(new PickOfTheWeekProductAdapter.OnProductClickListener() {
                    @Override
                    public void onProductClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(ShoppingCartActivity.this, ProductDetailsActivity.class);
                        // The product id is looked up again by position in the same list the
                        // adapter was built from, and the cart closes after opening the details
                        // screen.
                        intent.putExtra("productId", pickOfTheWeekBean.getData().getSortListProduct().get(0).getProductList().get(position).getId());
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a cart response, restores earlier selections from selectedKeys, and on code 1000
     * clears the stored login values and sends the user to LoginActivity.
     */
    @Override
    public void showShoppingCart(ShoppingCartBean bean) {
        // A null data block and an empty list both take the empty-cart branch.
        if (bean.getData() != null && bean.getData().getList().size() != 0) {

            cartRecyclerView.setVisibility(View.VISIBLE);
            recommendRecyclerView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);

            cartBean = bean;
            cartItems = bean.getData().getList();

            // A fresh adapter each load; the select-all and delete handlers reach it through
            // getCartAdapter.
            cartAdapter = new ShoppingCartItemAdapter(this, cartItems);

            // Keeps selectedKeys in step with per-item checkbox changes: checking adds the item's
            // key and unchecking removes matching keys. Totals are not recomputed here.
            cartAdapter.setListener(new ShoppingCartItemAdapter.OnItemCheckListener() {
                @Override
                public void onItemChecked(int position, boolean isChecked) {
                    if (isChecked) {
                        if (((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSpecial()==20){//判断是否是组合商品
                            String spuid="";
                            for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : ((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSpuInfo()){
                                spuid=spuid+spuInfoBean.getSpuId();
                            }
                            getSelectedKeys(ShoppingCartActivity.this).add(((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getProductId()+""+((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSkuId()+""+spuid);
                        }else {
                            getSelectedKeys(ShoppingCartActivity.this).add(((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getProductId()+""+((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSkuId()+""+((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSpuId());
                        }
                    } else {
                        for (int i = 0;i<getSelectedKeys(ShoppingCartActivity.this).size();i++){
                            if (((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSpecial()==20){//判断是否是组合商品
                                String spuid="";
                                for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : ((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSpuInfo()){
                                    spuid=spuid+spuInfoBean.getSpuId();
                                }
                                if (getSelectedKeys(ShoppingCartActivity.this).get(i).equals(((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getProductId()+""+((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSkuId()+""+spuid)){
                                    getSelectedKeys(ShoppingCartActivity.this).remove(i);
                                }
                            }else {
                                if (getSelectedKeys(ShoppingCartActivity.this).get(i).equals(((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getProductId()+""+((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSkuId()+""+((ShoppingCartBean.DataBean.ListBean) getCartItems(ShoppingCartActivity.this).get(position)).getSpuId())){
                                    getSelectedKeys(ShoppingCartActivity.this).remove(i);
                                }
                            }

                        }
                    }
                }
            });

            // Any item whose rebuilt key is in selectedKeys is marked checked, so choices made
            // before a reload, such as after a delete, come back.
            for (ShoppingCartBean.DataBean.ListBean cartItem : cartItems) {
                for (String key : selectedKeys){
                    if (cartItem.getSpecial()==20){//判断是否是组合商品
                        String spuid="";
                        for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : cartItem.getSpuInfo()){
                            spuid=spuid+spuInfoBean.getSpuId();
                        }
                        if ((cartItem.getProductId()+""+cartItem.getSkuId()+""+spuid).equals(key)){
                            cartItem.setIschecked(true);
                        }
                    }else {
                        if ((cartItem.getProductId()+""+cartItem.getSkuId()+""+cartItem.getSpuId()).equals(key)){
                            cartItem.setIschecked(true);
                        }
                    }

                }
            }
            // Runs before the adapter is attached; updateTotal's notifyDataSetChanged then hits
            // the new adapter.
            updateTotal();
            cartRecyclerView.setAdapter(cartAdapter);

            cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            // 隐藏商品列表，显示空图片和文字
            cartRecyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            recommendRecyclerView.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            // A null cartBean is the marker the button handlers use to show their empty-cart
            // toasts.
            cartBean = null;
            // 在购物车为空的情况下，清空购物车的数据和界面，重置选择结果
            selectAllText.setText("全选");
            totalPriceText.setText("¥0");
            selectAllCheckBox.setChecked(false);
        }

        // Checked whether or not data came back. It blanks the stored token, openId, unionId,
        // userId and success flag, sets isscare to "0", and commits each write synchronously.
        if (bean.getCode() == 1000) {
            SharedPreferences sp11 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp11.edit().putString("accountToken", "").commit();
            sp11 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp11.edit().putString("openId", "").commit();
            sp11 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sp11.edit().putString("unionId", "").commit();
            sp11 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sp11.edit().putString("userId", "").commit();
            sp11 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sp11.edit().putString("isscare", "0").commit();
            sp11 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sp11.edit().putString("success", "").commit();
            //清除数据，实现退出登录
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops the current task's activities, this cart included, so
            // Back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * The base activity uses this presenter for getPresenter calls.
     */
    @Override
    public CartPresenter createPresenter() {
        return new CartPresenter();
    }

    /**
     * Static accessors used by the anonymous listeners; getCartItems and getSelectedKeys return
     * raw List, so callers cast each element.
     */
    public static TextView getScrollTitleText(ShoppingCartActivity activity) {
        return activity.scrollTitleText;
    }

    public static ShoppingCartBean getCartBean(ShoppingCartActivity activity) {
        return activity.cartBean;
    }

    public static TextView getSelectAllText(ShoppingCartActivity activity) {
        return activity.selectAllText;
    }

    public static List getCartItems(ShoppingCartActivity activity) {
        return activity.cartItems;
    }

    public static List getSelectedKeys(ShoppingCartActivity activity) {
        return activity.selectedKeys;
    }

    public static ShoppingCartItemAdapter getCartAdapter(ShoppingCartActivity activity) {
        return activity.cartAdapter;
    }

    public static CheckBox getSelectAllCheckBox(ShoppingCartActivity activity) {
        return activity.selectAllCheckBox;
    }

}
