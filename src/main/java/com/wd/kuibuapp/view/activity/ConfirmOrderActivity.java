/*
 * Runs the checkout confirmation screen. It shows the cart passed in the launching Intent, picks a
 * delivery address, gets a price from the server, lets coupons be applied, then builds an order
 * request and passes the created order to a payment screen. Data moves in a loop through the
 * presenter: initData sends the address and coupon requests, showAllAddresses answers by
 * requesting a price for the chosen address, and showPrice stores the activity and
 * non-preferential SKU lists that the submit methods read later. Coupon choices reach YouHui
 * through a sticky EventBus event and are kept per cart row in the huiyuanid string, a
 * comma-separated list of coupon ids that price and order requests parse again. A submit sends a
 * request only after a price reply has set at least one of the two price lists, and
 * showOrderCreated then picks the payment activity from payType, freightType and the two payment
 * check boxes.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.LearerinformationBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.SmartBedInfoBean;
import com.wd.kuibuapp.modle.bean.YouHuiMoneyBean;

import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import app.ui.adapter.ShoppingCartAdapter;
import app.ui.adapter.CustomerInfoAdapter;
import app.utils.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.view.View;
import android.view.Window;
import com.wd.kuibuapp.R;
import app.ui.util.ToastUtils;
import android.content.Context;
import android.content.SharedPreferences;
import app.widget.dialog.AlertDialogBuilder;
import android.content.DialogInterface;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;
import app.ui.util.ClickUtils;

/**
 * ARouter opens this activity by this path string, so a caller's path must match it character for
 * character.
 */
@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {
    public String invoiceTaxNumber;
    public RelativeLayout contactLayout;
    /**
     * Read from the "accountTokenverification" preferences in initData and again on every
     * onResume, then passed to every presenter call. It is the empty string when nothing is
     * stored, and onActivityResult then skips the address reload.
     */
    public String accountToken;
    public RelativeLayout agreementLayout;
    /**
     * The "userId" preference value. It is passed as the extra argument of every presenter call
     * next to the token, the app version name and the literal "android".
     */
    public String extraParam;
    public RelativeLayout payDetailLayout;
    public String invoicePhone;
    public RecyclerView learnerRecyclerView;
    /**
     * The address list from the last successful showAllAddresses reply. It is replaced only when
     * that reply carries a non-null list.
     */
    public List<AllAddressBean.DataBean.LogisticsAddressBean> logisticsAddressList;
    public CustomerInfoAdapter learnerAdapter;
    /**
     * SKUs the last price reply priced without an activity. Its nullness, together with
     * activityList, decides which branch submitOrder2 and submitOrder3 take, and its
     * skuLowestPrice values become the per-SKU prices.
     */
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialList;
    /**
     * Id string returned by the contact picker. Every submit method converts it with
     * Integer.parseInt, so it must hold only an optional sign and digits, or the submit throws
     * NumberFormatException.
     */
    public String customerUserIdText;
    public RelativeLayout invoiceLayout;
    /**
     * Display name returned by the contact picker. The submit methods compare it with the literal
     * "自己使用" to choose recipient "user" or "customer", and they also send it as the customer name.
     */
    public String recipientType;
    public LinearLayout deliveryLayout;
    public boolean isFromCart;
    public LinearLayout addressEditLayout;
    public String protocolNum;
    public TextView invoiceText;
    public String contactName;
    public TextView detailText;
    public RelativeLayout balanceLayout;
    public TextView pointsCountText;
    /**
     * showOrderCreated compares this with 6 when payType is null. Only the branch for 6 records
     * "789" and the serial number in preferences before payment.
     */
    public int freightType;
    public TextView discountText;
    public TextView agreementText;
    public RelativeLayout couponLayout;
    public TextView cardText;
    public TextView cashText;
    public ImageView arrowImage;
    public TextView payableText;
    public TextView pointsLabel;
    public NestedScrollView scrollView;
    public String orderNo;
    public RecyclerView recyclerView;
    public TextView invoiceStatusText;
    public RelativeLayout couponRowLayout;
    public RelativeLayout addressContainer;
    public ImageView backImage;
    public int productTotal;
    /**
     * Shown by the submit click handler in initData. It is dismissed at the start of
     * showOrderCreated, or in a submit method that stops early for a missing delivery date.
     */
    public LoadingDialog progressDialog;
    public TextView addressNameText;
    /**
     * Taken from the "SmartBedInfoBean" Intent extra and copied field by field into the order by
     * submitOrder and submitOrder2. When it is null those methods still send an empty SmartBedInfo
     * object.
     */
    public SmartBedInfoBean smartBedInfo;
    public TextView phoneText;
    public TextView addressText;
    public TextView balanceText;
    public RelativeLayout remarkLayout;
    public ShoppingCartBean shoppingCartBean;
    public EditText orderDescInput;
    public ShoppingCartAdapter adapter;
    public EditText salerNameInput;
    /**
     * Coupons from the last showCoupons reply. It stays null until that reply arrives, and YouHui
     * skips re-flagging cart rows while it is null.
     */
    public List<QuaryCouponBean.DataBean.CouponsUsersBean> couponList;
    public RelativeLayout discountLayout;
    public TextView couponCountText;
    public EditText salerPhoneInput;
    public LinearLayout pointsLayout;
    public TextView freightHintView;
    public TextView freightText;
    public CheckBox balanceCheckBox;
    public Long isInvoice;
    public CheckBox alipayCheckBox;
    public TextView freightView;
    /**
     * The "point" Intent extra, null for a plain order. showPrice and showOrderCreated treat
     * "money", "point" and "clientcard" as special cases, and the adapter receives "" in place of
     * null.
     */
    public String payType;
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activictList;
    /**
     * Total price from the last price reply. It is shown in totalPriceText and sent as the order's
     * amountPay, while payPrice is sent as the order's price.
     */
    public BigDecimal amountPay;
    public CheckBox agreeCheckBox2;
    /**
     * Cash price from the last price reply. It is shown in cashText and sent as the order-level
     * price.
     */
    public BigDecimal payPrice;
    public TextView contactText;
    /**
     * Discount total from the last price reply, shown through preferentialText.
     */
    public BigDecimal discountAmount;
    public TextView couponText;
    /**
     * Id of the address chosen in showAllAddresses. As an int field it starts at 0 and keeps that
     * value until an address loads. It is copied into every price request item and into the order
     * built by submitOrder.
     */
    public int addressId;
    public TextView totalPriceText;
    public int couponPosition;
    public TextView couponCountText2;
    public String invoiceTitle;
    public LinearLayout bottomTotalLayout;
    /**
     * The one list the screen works on. The adapter holds this same instance, so in-place edits
     * appear after notifyDataSetChanged. Each row's huiyuanid is reset to "" in initData, so later
     * code can call equals("") and split on it without null checks.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartItems = new ArrayList<>();
    public String couponId = "0";
    /**
     * Request items for the price recalculation that YouHui starts. It is cleared and rebuilt from
     * every cart row on each coupon choice.
     */
    public List<JiSuanMoneyBean> list = new ArrayList<>();
    /**
     * Address index picked on MyAddressActivity. With -1 the first address is used. An index equal
     * to or above the list size is reset to 0 in showAllAddresses; for example, index 3 with three
     * addresses becomes 0.
     */
    public int selectedAddressIndex = -1;
    public int productCount = 0;
    /**
     * Trainee entries returned under request code 111. buildTraineeInfoList, and so submitOrder,
     * reads this list.
     */
    public List<LearerinformationBean> learerinformationBeans = new ArrayList<>();
    public int invoiceIndex = 0;
    public int invoiceKind = 0;
    public boolean isAddressLoaded = true;
    public boolean isAgreed = false;
    /**
     * Sent unchanged as the customer list by the three branches of submitOrder3. The other submit
     * methods do not set it.
     */
    public List<OrderInfoBean.CustomerDtoListBean> customerDtoList = new ArrayList<>();

    // 选择联系人后回填
    public final ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with a non-null Intent updates the recipient. A cancelled
                    // picker leaves the earlier id and name in place.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Both extras may be absent, and the fields then become null. The
                            // submit methods skip null values when building the order.
                            customerUserIdText = data.getStringExtra("KEY_FROM_USERID");
                            recipientType = data.getStringExtra("KEY_FROM_NAME");
                            couponCountText2.setText(recipientType);
                        }
                    }
                }
            });

    /**
     * Stays null until initData looks up this app's own package. Every presenter call reads
     * packageInfo.versionName, so none can run before that lookup succeeds.
     */
    public PackageInfo packageInfo = null;

    /**
     * Sticky subscription, so a coupon list posted while the coupon screen covers this one is
     * delivered when onStart registers again; it is taken once. It runs on the main thread because
     * it touches the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void YouHui(List<YouHuiMoneyBean> youHuiMoneyBeans) {
        EventBus.getDefault().removeStickyEvent(youHuiMoneyBeans);

        //标记优惠券适用的商品
        if (couponList != null) {
            // Recomputes each row's isfo flag against every coupon. A coupon counts for a row only
            // when it is in scope and its zifu value matches that row. Coupons out of scope leave
            // the flag as it was.
            for (ShoppingCartBean.DataBean.ListBean datum : cartItems) {
                for (QuaryCouponBean.DataBean.CouponsUsersBean youHui : couponList) {
                    // Scope "all" matches every product. Otherwise split("\\D+") breaks the scope
                    // at runs of non-digits: "[12,34]" gives "", "12" and "34", so product 12
                    // matches. Product 1 does not, because whole tokens are compared.
                    if (youHui.getScope().equals("all")||Arrays.asList(youHui.getScope().split("\\D+")).contains(datum.getProductId()+"")) {
                        // zifu must equal productId, skuId and spuId joined as text, e.g. 12, 3
                        // and 4 give "1234", or be the literal "1". A match sets the flag and
                        // breaks, so later coupons cannot clear it. An in-scope mismatch clears
                        // it, but a later match can still set it.
                        if(youHui.getZifu().equals(datum.getProductId()+""+datum.getSkuId()+""+datum.getSpuId())||youHui.getZifu().equals("1")){
                            datum.setIsfo(true);
                            break;
                        }else {
                            datum.setIsfo(false);
                        }
                    }
                }

            }
        }


        // A null list only leaves the re-flagging above in effect. An empty list also refreshes
        // the adapter but starts no price recalculation.
        if (youHuiMoneyBeans != null) {
            adapter.notifyDataSetChanged();
            if (youHuiMoneyBeans.size() != 0) {
                // The first bean's position selects the cart row, and every bean in the event is
                // applied to that row. The index must be valid for cartItems, or
                // cartItems.get(position) below throws IndexOutOfBoundsException.
                int position = youHuiMoneyBeans.get(0).getPosition();
                String ss = "";
                // The first price is converted through its string form to BigDecimal, and
                // intValue() drops the fraction, so 0.5 counts as 0 and takes this branch. A zero
                // first price clears the row's coupons, and any other value stores the coupon ids.
                if (new BigDecimal(String.valueOf(youHuiMoneyBeans.get(0).getPreferentialPrice())).intValue() == 0) {
                    // Only the row at position changes. The inner loop writes each bean's int
                    // price in turn, so the last bean's value remains; beans priced 5 then 3 leave
                    // 3.
                    for (int i = 0; i < cartItems.size(); i++) {
                        for (YouHuiMoneyBean datum : youHuiMoneyBeans) {
                            if (i == position) {
                                cartItems.get(i).setYouhuimoney1(datum.getPreferentialPrice().intValue());
                            }
                        }
                    }
                    // An empty huiyuanid makes the rebuild below send a null coupon list for this
                    // row, which drops its coupons from the recalculated price.
                    cartItems.get(position).setHuiyuanid("");
                    adapter.notifyDataSetChanged();
                } else {
                    // Same single-row loop as above, but it also collects every bean's coupon id
                    // for the row.
                    for (int i = 0; i < cartItems.size(); i++) {
                        for (YouHuiMoneyBean datum : youHuiMoneyBeans) {
                            if (i == position) {
                                cartItems.get(i).setYouhuimoney1(datum.getPreferentialPrice().intValue());
                                // Ids collect with a trailing comma: ids 8 and 9 give "8,9,".
                                // String.split drops trailing empty strings, so later parsing gets
                                // just "8" and "9".
                                ss = ss + datum.getId() + ",";

                            }
                        }

                    }
                    // Replaces the row's coupon list outright. Ids chosen earlier for this row
                    // that are not in this event are dropped.
                    cartItems.get(position).setHuiyuanid(ss);
                    adapter.notifyDataSetChanged();
                }

                //按所选优惠券重新计算价格
                list.clear();
                // Rebuilds the request from every row, not only the changed one, so coupons chosen
                // earlier on other rows are sent again and stay in the price.
                for (ShoppingCartBean.DataBean.ListBean datum : cartItems) {
                    JiSuanMoneyBean ad = new JiSuanMoneyBean();
                    // A row without coupons sends null as its coupon list. Rows with coupons send
                    // parsed ids, as the else branch shows.
                    if (datum.getHuiyuanid().equals("")) {
                        ad.setCouponsId(null);
                        ad.setNumber(datum.getNum());
                        ad.setSkuId(datum.getSkuId());
                        ad.setProductId(datum.getProductId());
                        ad.setSpuId(datum.getSpuId());
                        ad.setProductLogisticsType(datum.getProductLogisticsType());
                        ad.setAddressId(addressId);
                        list.add(ad);
                    } else {
                        // Each comma-separated piece goes through Integer.parseInt. The string
                        // built above has only whole ids before its trailing comma, which split
                        // discards.
                        List<Integer> liid = new ArrayList<>();
                        String[] datum1 = datum.getHuiyuanid().split(",");
                        for (String s : datum1) {
                            liid.add(Integer.parseInt(s));
                        }
                        ad.setCouponsId(liid);
                        ad.setNumber(datum.getNum());
                        ad.setSkuId(datum.getSkuId());
                        ad.setProductId(datum.getProductId());
                        ad.setSpuId(datum.getSpuId());
                        ad.setProductLogisticsType(datum.getProductLogisticsType());
                        ad.setAddressId(addressId);
                        list.add(ad);
                    }
                }

                // The reply arrives in showPrice, which refreshes the totals, the per-row prices
                // and the activity and non-preferential lists that the submit methods read.
                getPresenter().calculatePrice(this, accountToken, list, extraParam, packageInfo.versionName, "android");
            }
        }
    }

    @Override
    public void finish() {
        // super.finish() runs first, and overridePendingTransition then replaces the default
        // closing animation with these two animation resources.
        super.finish();
        this.overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Handles results from screens started with startActivityForResult. Each request code is
     * paired with one expected result code, and any other pairing is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is sent by the address row click in initData. The result must carry an
        // Intent, because data is read without a null check, and "data2" holds the chosen index.
        if (requestCode == 100 && resultCode == 200) {
            int index = data.getIntExtra("data2", -1);
            // -1 is the default when "data2" is missing, and the earlier selection is then kept.
            // The new index takes effect when showAllAddresses handles the reload reply.
            if (index != -1) {
                selectedAddressIndex = index;
                // With no token the reload is skipped, but the index is still kept for the next
                // address load.
                if (!accountToken.equals("")) {
                    getPresenter().loadAddresses(ConfirmOrderActivity.this, accountToken, extraParam, packageInfo.versionName, "android");
                }


            }
        }
        // Request 111 with result 222 returns the trainee list as the serializable "list" extra.
        if (requestCode == 111 && resultCode == 222) {
            List<LearerinformationBean> list = (List<LearerinformationBean>) data.getSerializableExtra("list");
            // Clears and refills the existing list so the field keeps the same instance instead of
            // pointing at the received one.
            learerinformationBeans.clear();
            learerinformationBeans.addAll(list);
            // Marks the trainee form as filled in, using the literal text and a blue color parsed
            // from hex.
            invoiceStatusText.setText("已填写");
            invoiceStatusText.setTextColor(Color.parseColor("#0574FF"));
        }
        if (requestCode == 200 && resultCode == 300) {
            agreeCheckBox2.setChecked(true);
        }

    }

    /**
     * Android calls this two-argument overload only for activities declared to persist across
     * restarts, and here it just forwards to super.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also unregisters here, after the usual onStop unregister, so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        // Ends the analytics page with the same name that onResume starts, so the two calls form a
        // pair.
        JAnalyticsInterface.onPageEnd(this, "确认订单");
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts the analytics page before super.onResume.
        JAnalyticsInterface.onPageStart(this, "确认订单");
        super.onResume();
        // Read again on every resume, so a token or user id changed on another screen, such as
        // after a new login, is used by later requests.
        accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        extraParam = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start, and the bus then delivers stored sticky events at
        // once. A coupon choice posted while another screen was on top therefore reaches YouHui as
        // soon as this screen is visible again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop keeps registration paired with onStart. Sticky events posted in
        // between wait for the next registration.
        EventBus.getDefault().unregister(this);
    }

    public RelativeLayout addressLayout;
    public TextView payTypeText;
    public TextView freightText2;
    public TextView couponHintText;
    public LinearLayout bottomBarLayout;
    public TextView deductionAmountView;
    public NestedScrollView scrollContainer;
    public TextView couponAmountText;
    public CheckBox agreeCheckBox;
    public LinearLayout couponContainer;
    /**
     * Request items built by showAllAddresses for the address-driven price calculation. It is
     * separate from the list that YouHui fills.
     */
    public List<JiSuanMoneyBean> calculateItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Sets a pending transition as a side effect before it returns the layout resource id, so
        // every call also applies that animation pair.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427379;
    }

    @Override
    public void initView() {
        // Field names here do not follow the view ids. For example, payTypeText (order_use_pay) is
        // the view whose click submits the order, and invoiceStatusText (freight_money) shows the
        // trainee form status.
        learnerRecyclerView = findViewById(R.id.activity_conderm_order_recycleview2);
        couponContainer = findViewById(R.id.coupon_layout);
        payDetailLayout = findViewById(R.id.pay_detil_layout);
        couponCountText2 = findViewById(R.id.coupon_text);
        recyclerView = findViewById(R.id.activity_conderm_order_recycleview);
        addressContainer = findViewById(R.id.bless_pay_addressmanagerdefault);
        backImage = findViewById(R.id.bless_pay_back);
        addressNameText = findViewById(R.id.item_addressinfo_name);
        // Local-only lookups like this one are not kept in fields and are not used elsewhere in
        // this method.
        ImageView iconImage = findViewById(R.id.address_icon_id4);
        pointsLabel = findViewById(R.id.coupon_pay_text);
        balanceLayout = findViewById(R.id.pay_layout_select2);
        pointsCountText = findViewById(R.id.coupon_pay_number);
        agreeCheckBox = findViewById(R.id.min_express_cb);
        agreementText = findViewById(R.id.min_express_text);
        LinearLayout agreementLayout = findViewById(R.id.yao_quan_yonghu_layout);
        couponRowLayout = findViewById(R.id.bless_pay_layout2);
        invoiceStatusText = findViewById(R.id.freight_money);
        remarkLayout = findViewById(R.id.freight_money_layout);
        phoneText = findViewById(R.id.item_addressinfo_mobile);
        detailText = findViewById(R.id.item_addressinfo_desc);
        couponCountText = findViewById(R.id.order_quan_pay_sig);
        couponHintText = findViewById(R.id.can_layout_hint);
        bottomBarLayout = findViewById(R.id.can_use_count_layout);
        couponAmountText = findViewById(R.id.bu_use_count_text);
        cashText = findViewById(R.id.order_pop_money);
        cardText = findViewById(R.id.card_pay);
        arrowImage = findViewById(R.id.can_use_count_arrow);
        alipayCheckBox = findViewById(R.id.min_express_btn);
        balanceCheckBox = findViewById(R.id.agreement_checkbox);
        deductionAmountView = findViewById(R.id.bless_pay_stripe);
        freightHintView = findViewById(R.id.erpress_hint);
        payableText = findViewById(R.id.bless_pay_stripe2);
        discountText = findViewById(R.id.cancel_balance_yes1);
        couponLayout = findViewById(R.id.order_use_pay_layout);
        deliveryLayout = findViewById(R.id.pay_type_select_layout);
        payTypeText = findViewById(R.id.order_use_pay);
        freightText2 = findViewById(R.id.bless_pay_freight);
        RelativeLayout payTypeLayout = findViewById(R.id.pay_moneiy_layout);
        discountLayout = findViewById(R.id.cancel_ticket_lyout2);
        freightView = findViewById(R.id.bless_pay_freight_hint);
        addressLayout = findViewById(R.id.order_pay_hopredev);
        addressText = findViewById(R.id.has_invoice);
        scrollContainer = findViewById(R.id.freight_money_scrollview);
        ImageView closeImage = findViewById(R.id.address_change_open);
        invoiceText = findViewById(R.id.bless_pay_layout4);
        contactLayout = findViewById(R.id.create_card_name_layout);
        salerNameInput = findViewById(R.id.saler_child_name);
        salerPhoneInput = findViewById(R.id.saler_child_name_phone);
        addressEditLayout = findViewById(R.id.vip_savadetails_layout_1);
        orderDescInput = findViewById(R.id.order_desc);
        bottomTotalLayout = findViewById(R.id.createOrderTotal);
        TextView totalText = findViewById(R.id.cod_pay_text);

        // White status bar with dark status bar icons
        Window window = getWindow();
        // Paints the status bar white so it blends with the page background.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Set to cartItems by the submit click handler just before submitOrder runs, so both names
     * refer to the same list instance.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartBeans = new ArrayList<>();

    /**
     * These values, from addressString to freight1, are the inputs submitOrder reads. The click
     * handler copies them from address, contactPhone and freight just before it calls submitOrder.
     */
    public String addressString;
    public String consigneePhoneText;
    /**
     * Set in initData to the same EditText instances as salerNameInput, salerPhoneInput and
     * orderDescInput, so both names read the same typed text.
     */
    public EditText salerNameEt;
    public EditText salerPhoneEt;
    public EditText descEt;
    public TextView orderTextView;

    public int count;
    public Long expectedDeliveryTime;
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activictsBeans;
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialBeans;
    /**
     * An int copy of freight made at click time. A price reply arriving after the click changes
     * freight but not this value until the next click.
     */
    public int freight1;

    // 确认提交订单
    public void submitOrder() {
        // The branch depends on which price lists the last price reply held. With both lists null
        // no branch matches and no order request is sent.
        if (activictsBeans != null && notPreferentialBeans == null) {
            //创建订单
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            // Region and street text joined in showAllAddresses. It is null when no address has
            // loaded.
            orderInfoBean.setAddress(addressString);
            // The recipient is left unset when no contact was picked. The literal "自己使用" maps to
            // "user", and any other picked name maps to "customer".
            if (recipientType != null) {

                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                // The picked name is sent as the customer name in both recipient cases.
                orderInfoBean.setCustomerName(recipientType);
            }
            // The picked id is parsed here, so a non-numeric id throws before the request is
            // built.
            if (customerUserIdText != null) {
                orderInfoBean.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }

            // Stays 0 when no address was ever loaded, because the int field starts at 0.
            orderInfoBean.setAddressId(addressId);
            // amountPay is the total and payPrice, set further down, is the cash price, both from
            // the last price reply.
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight1);
            orderInfoBean.setName(contactName);
            orderInfoBean.setOrderType("pay");
            // Read from the input fields at click time, so the order gets whatever is typed at
            // that moment, including empty strings.
            orderInfoBean.setSalerName(salerNameEt.getText().toString());
            orderInfoBean.setSalerPhone(salerPhoneEt.getText().toString());
            orderInfoBean.setExpectedDeliveryTime(expectedDeliveryTime);

            // Comes from the "outprotocolNum" Intent extra and is left out of the order when that
            // extra is absent.
            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }
            //创建子订单主信息
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            // The remark text goes on the main order info, not on the top-level order.
            mainInfoBean.setOrderDesc(descEt.getText().toString());
            // The order source is sent as an empty string.
            mainInfoBean.setOrderResource("");


            // These checks run only for a cart with exactly one row. For example, one row with
            // special 2 and no datatime stops the submit, while a two-row cart skips both checks.
            if (cartBeans.size()==1){
                if (cartBeans.get(0).getSpecial()==2){
                    if (cartBeans.get(0).getDatatime()==null){
                        ToastUtils.show("请选择发货日期");
                        // Dismissed here because no request is sent, so no reply will reach
                        // showOrderCreated to dismiss the dialog shown by the click handler.
                        progressDialog.dismiss();
                        return;
                    }
                    // The chosen date of that single row becomes the order's delivery date.
                    orderInfoBean.setDeliveryDate(cartBeans.get(0).getDatatime());
                }
                // getIsRefundable must not return null. When it returns "no", that same string
                // becomes the main order type. Any other value leaves the type unset.
                if (cartBeans.get(0).getIsRefundable().equals("no")){
                    mainInfoBean.setOrderType(cartBeans.get(0).getIsRefundable());
                }
            }

            // "alipay" is sent only when alipayCheckBox is checked. Every other case sends
            // "weixin", including when neither payment box is checked.
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }
            orderInfoBean.setOrderMainInfo(mainInfoBean);
            orderInfoBean.setPhone(consigneePhoneText);
            // Must come from a price reply. Before any reply payPrice is null, but this branch
            // cannot run then, because it needs activictsBeans to be set.
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> list = new ArrayList<>();


            // Builds one SKU entry for each cart row, in cart order, matching the row to price
            // entries by productId and skuId.
            for (ShoppingCartBean.DataBean.ListBean cartbean : cartBeans) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Every matching entry writes the same fields, so the last match in the list wins.
                // A row with no match keeps its activity id, coupons and prices unset.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsbean : activictsBeans) {
                    // With coupons the ids are parsed from huiyuanid, e.g. "8,9," gives 8 and 9,
                    // and the activity's preferentialPrice is used for both amountPay and price.
                    if (cartbean.getProductId() == activictsbean.getProductId() && cartbean.getSkuId() == activictsbean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsbean.getActivityId());
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
                        skuInfosBean.setAmountPay(activictsbean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsbean.getPreferentialPrice());

                    } else if (cartbean.getProductId() == activictsbean.getProductId() && cartbean.getSkuId() == activictsbean.getSkuId() && cartbean.getHuiyuanid().equals("")) {
                        // A row without coupons sends an empty list here, while price requests
                        // send null for the same case.
                        ArrayList<Integer> arr = new ArrayList<>();
                        skuInfosBean.setActivityId(activictsbean.getActivityId());
                        skuInfosBean.setCouponsId(arr);
                        skuInfosBean.setAmountPay(activictsbean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsbean.getPreferentialPrice());

                    }
                }
                // Descriptive fields are copied from the cart row whether or not a price entry
                // matched.
                skuInfosBean.setNumber(cartbean.getNum());
                skuInfosBean.setSkuName(cartbean.getSkuName());
                skuInfosBean.setSpuId(cartbean.getSpuId());
                skuInfosBean.setProductName(cartbean.getProductName());
                skuInfosBean.setSpuName(cartbean.getSpuName());
                skuInfosBean.setProductId(cartbean.getProductId());
                skuInfosBean.setProductLogistics(cartbean.getProductLogisticsType());
                // The product type is always sent as an empty string.
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(cartbean.getSkuId());
                skuInfosBean.setSkuImg(cartbean.getPicPath());
                skuInfosBean.setIsRefundable(cartbean.getIsRefundable());
                skuInfosBean.setCorrelationType(cartbean.getCorrelationType());

                // A row with no spec list sends an empty list, not null.
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfoBeans = cartbean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> qList = new ArrayList<>();
                if (spuInfoBeans != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfoBeans) {
                        // The constructor takes sortName, spuName and spuId, in that order.
                        OrderInfoBean.SkuInfosBean.SpuInfoBean infoBean = new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(), spuInfoBean.getSpuName(), spuInfoBean.getSpuId());
                        qList.add(infoBean);
                    }

                }
                skuInfosBean.setSpuInfo(qList);
                list.add(skuInfosBean);
            }
            orderInfoBean.setSkuInfos(list);
            // Always sends a SmartBedInfo object. Its fields are filled only when smartBedInfo
            // came in the Intent.
            OrderInfoBean.SmartBedInfo smartBedInfoBean = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfo != null) {
                smartBedInfoBean.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfoBean.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfoBean.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfoBean.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfoBean.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfoBean.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }
            orderInfoBean.setSmartBedInfo(smartBedInfoBean);
            // Trainees come from learerinformationBeans, which onActivityResult fills, and the
            // list is empty when no trainee form was completed.
            orderInfoBean.setTraineeInfoVoList(buildTraineeInfoList());
            // The reply arrives in showOrderCreated, which dismisses the progress dialog and
            // chooses a payment screen.
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");
        } else if (activictsBeans != null && notPreferentialBeans != null) {
            //创建订单
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            // Both lists are present: each row is matched first against the activity list and then
            // against the non-preferential list.
            orderInfoBean.setAddress(addressString);
            if (recipientType != null) {

                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                orderInfoBean.setCustomerName(recipientType);
            }
            if (customerUserIdText != null) {
                orderInfoBean.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }

            orderInfoBean.setAddressId(addressId);
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight1);
            orderInfoBean.setName(contactName);
            orderInfoBean.setOrderType("pay");
            orderInfoBean.setSalerName(salerNameEt.getText().toString());
            orderInfoBean.setSalerPhone(salerPhoneEt.getText().toString());
            orderInfoBean.setExpectedDeliveryTime(expectedDeliveryTime);

            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }

            //创建子订单主信息
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(descEt.getText().toString());
            mainInfoBean.setOrderResource("");
            // In this branch the payment type is set before the delivery-date check. The order
            // makes no difference, because an early return sends nothing.
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }


            // Same single-row checks as in the first branch: a missing date for special 2 stops
            // the submit, and "no" sets the main order type.
            if (cartBeans.size()==1){
                if (cartBeans.get(0).getSpecial()==2){
                    if (cartBeans.get(0).getDatatime()==null){
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartBeans.get(0).getDatatime());
                }
                if (cartBeans.get(0).getIsRefundable().equals("no")){
                    mainInfoBean.setOrderType(cartBeans.get(0).getIsRefundable());
                }
            }

            orderInfoBean.setOrderMainInfo(mainInfoBean);
            orderInfoBean.setPhone(consigneePhoneText);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> list = new ArrayList<>();

            for (ShoppingCartBean.DataBean.ListBean cartbean : cartBeans) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // First pass: activity prices and activity ids for rows listed in the activity
                // list.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsbean : activictsBeans) {
                    if (cartbean.getProductId() == activictsbean.getProductId() && cartbean.getSkuId() == activictsbean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsbean.getActivityId());
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
                        skuInfosBean.setAmountPay(activictsbean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsbean.getPreferentialPrice());

                    } else if (cartbean.getProductId() == activictsbean.getProductId() && cartbean.getSkuId() == activictsbean.getSkuId() && cartbean.getHuiyuanid().equals("")) {
                        ArrayList<Integer> arr = new ArrayList<>();
                        skuInfosBean.setActivityId(activictsbean.getActivityId());
                        skuInfosBean.setCouponsId(arr);
                        skuInfosBean.setAmountPay(activictsbean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsbean.getPreferentialPrice());

                    }
                }
                // Second pass, run after the first for the same row. A SKU found in both lists
                // therefore ends with activity id 0 and skuLowestPrice, overwriting the activity
                // values.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notprefernetialBean : notPreferentialBeans) {
                    if (cartbean.getProductId() == notprefernetialBean.getProductId() && cartbean.getSkuId() == notprefernetialBean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        // Activity id 0 marks a SKU priced outside any activity.
                        skuInfosBean.setActivityId(0);
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
                        // skuLowestPrice becomes both the paid amount and the price of this SKU
                        // entry.
                        skuInfosBean.setAmountPay(notprefernetialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notprefernetialBean.getSkuLowestPrice());

                    } else if (cartbean.getProductId() == notprefernetialBean.getProductId() && cartbean.getSkuId() == notprefernetialBean.getSkuId() && cartbean.getHuiyuanid().equals("")) {
                        // Rows without coupons again send an empty list, not null.
                        ArrayList<Integer> arr = new ArrayList<>();
                        skuInfosBean.setActivityId(0);
                        skuInfosBean.setCouponsId(arr);
                        skuInfosBean.setAmountPay(notprefernetialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notprefernetialBean.getSkuLowestPrice());

                    }
                }
                skuInfosBean.setNumber(cartbean.getNum());
                skuInfosBean.setSkuName(cartbean.getSkuName());
                skuInfosBean.setSpuId(cartbean.getSpuId());
                skuInfosBean.setProductName(cartbean.getProductName());
                skuInfosBean.setSpuName(cartbean.getSpuName());
                skuInfosBean.setProductId(cartbean.getProductId());
                skuInfosBean.setProductLogistics(cartbean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(cartbean.getSkuId());
                skuInfosBean.setSkuImg(cartbean.getPicPath());
                skuInfosBean.setIsRefundable(cartbean.getIsRefundable());
                skuInfosBean.setCorrelationType(cartbean.getCorrelationType());

                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfoBeans = cartbean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> qList = new ArrayList<>();
                if (spuInfoBeans != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfoBeans) {
                        OrderInfoBean.SkuInfosBean.SpuInfoBean infoBean = new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(), spuInfoBean.getSpuName(), spuInfoBean.getSpuId());
                        qList.add(infoBean);
                    }

                }
                skuInfosBean.setSpuInfo(qList);
                list.add(skuInfosBean);
            }
            orderInfoBean.setSkuInfos(list);
            OrderInfoBean.SmartBedInfo smartBedInfoBean = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfo != null) {
                smartBedInfoBean.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfoBean.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfoBean.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfoBean.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfoBean.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfoBean.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }
            orderInfoBean.setSmartBedInfo(smartBedInfoBean);
            orderInfoBean.setTraineeInfoVoList(buildTraineeInfoList());
            // ConfirmOrderActivity.this and this are the same instance here, so the request
            // matches the one in the first branch.
            getPresenter().createOrder(ConfirmOrderActivity.this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");


        } else if (notPreferentialBeans != null && activictsBeans == null) {
            //创建订单
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            // Only the non-preferential list is present, so every matched row gets activity id 0.
            orderInfoBean.setAddress(addressString);
            if (recipientType != null) {

                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                orderInfoBean.setCustomerName(recipientType);
            }
            if (customerUserIdText != null) {
                orderInfoBean.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }

            orderInfoBean.setAddressId(addressId);
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight1);
            orderInfoBean.setName(contactName);
            orderInfoBean.setOrderType("pay");
            orderInfoBean.setSalerName(salerNameEt.getText().toString());
            orderInfoBean.setSalerPhone(salerPhoneEt.getText().toString());
            orderInfoBean.setExpectedDeliveryTime(expectedDeliveryTime);

            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }

            //创建子订单主信息
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(descEt.getText().toString());
            mainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }


            // Single-row checks again. This is the last point where the submit can stop without
            // sending a request.
            if (cartBeans.size()==1){
                if (cartBeans.get(0).getSpecial()==2){
                    if (cartBeans.get(0).getDatatime()==null){
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartBeans.get(0).getDatatime());
                }
                if (cartBeans.get(0).getIsRefundable().equals("no")){
                    mainInfoBean.setOrderType(cartBeans.get(0).getIsRefundable());
                }
            }

            orderInfoBean.setOrderMainInfo(mainInfoBean);
            orderInfoBean.setPhone(consigneePhoneText);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> list = new ArrayList<>();

            for (ShoppingCartBean.DataBean.ListBean cartbean : cartBeans) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Only the non-preferential list is scanned, and the last matching entry sets the
                // price for each row.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notActivictsbean : notPreferentialBeans) {
                    if (cartbean.getProductId() == notActivictsbean.getProductId() && cartbean.getSkuId() == notActivictsbean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        // No activity applies in this branch.
                        skuInfosBean.setActivityId(0);
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
                        // As in the other branches, a row with no entry in the list leaves these
                        // price fields unset.
                        skuInfosBean.setAmountPay(notActivictsbean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notActivictsbean.getSkuLowestPrice());

                    } else if (cartbean.getProductId() == notActivictsbean.getProductId() && cartbean.getSkuId() == notActivictsbean.getSkuId() && cartbean.getHuiyuanid().equals("")) {
                        ArrayList<Integer> arr = new ArrayList<>();
                        skuInfosBean.setActivityId(0);
                        skuInfosBean.setCouponsId(arr);
                        skuInfosBean.setAmountPay(notActivictsbean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notActivictsbean.getSkuLowestPrice());

                    }
                }
                skuInfosBean.setNumber(cartbean.getNum());
                skuInfosBean.setSkuName(cartbean.getSkuName());
                skuInfosBean.setSpuId(cartbean.getSpuId());
                skuInfosBean.setProductName(cartbean.getProductName());
                skuInfosBean.setSpuName(cartbean.getSpuName());
                skuInfosBean.setProductId(cartbean.getProductId());
                skuInfosBean.setProductLogistics(cartbean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(cartbean.getSkuId());
                skuInfosBean.setSkuImg(cartbean.getPicPath());
                skuInfosBean.setIsRefundable(cartbean.getIsRefundable());
                skuInfosBean.setCorrelationType(cartbean.getCorrelationType());

                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfoBeans = cartbean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> qList = new ArrayList<>();
                if (spuInfoBeans != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfoBeans) {
                        OrderInfoBean.SkuInfosBean.SpuInfoBean infoBean = new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(), spuInfoBean.getSpuName(), spuInfoBean.getSpuId());
                        qList.add(infoBean);
                    }

                }
                skuInfosBean.setSpuInfo(qList);
                list.add(skuInfosBean);
            }
            // The SKU list keeps cart order, one entry per cart row.
            orderInfoBean.setSkuInfos(list);
            OrderInfoBean.SmartBedInfo smartBedInfoBean = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfo != null) {
                smartBedInfoBean.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfoBean.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfoBean.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfoBean.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfoBean.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfoBean.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }
            orderInfoBean.setSmartBedInfo(smartBedInfoBean);
            orderInfoBean.setTraineeInfoVoList(buildTraineeInfoList());
            // Sends the order built from the non-preferential list. The reply is handled in
            // showOrderCreated like the other branches.
            getPresenter().createOrder(ConfirmOrderActivity.this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");

        }

    }

    /**
     * Copies the contacts, ID-card info, name and phone of each trainee in learerinformationBeans
     * into a request bean. The result is a new list in the same order, and it is empty, not null,
     * when no trainees were entered.
     */
    private List<OrderInfoBean.TraineeInfoVoListBean> buildTraineeInfoList() {
        List<OrderInfoBean.TraineeInfoVoListBean> result = new ArrayList<>();
        for (LearerinformationBean bean : learerinformationBeans) {
            OrderInfoBean.TraineeInfoVoListBean infoBean = new OrderInfoBean.TraineeInfoVoListBean();
            infoBean.setContacts(bean.getContacts());
            infoBean.setIdCardInfo(bean.getIdCardInfo());
            infoBean.setName(bean.getName());
            infoBean.setPhone(bean.getPhone());
            result.add(infoBean);
        }
        // A fresh list on each call, so the order request does not share the source list.
        return result;
    }

    /**
     * Activity-priced SKUs from the last price reply. It is null when the reply has none, and that
     * null decides the branch in the submit methods.
     */
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activityList;
    // 快递费
    public int freight;
    /**
     * Read by submitOrder2 and submitOrder3 for the trainee list. onActivityResult fills
     * learerinformationBeans instead, not this list.
     */
    public List<LearerinformationBean> traineeList = new ArrayList<>();
    public TextView textView;

    // Builds the order request and submits it; the branch depends on which price lists are present.
    public void submitOrder2() {
        // Unlike submitOrder, this method reads cartItems, activityList, notPreferentialList,
        // freight and the input views directly, takes trainees from traineeList, and does not set
        // the address, addressId, name or phone on the order.
        OrderInfoBean order;
        // 下单数据封装请求体
        if ((activityList != null) && (notPreferentialList == null)) {
            order = new OrderInfoBean();
            order.setAmountPay(amountPay);
            order.setCount(count);
            // Reads freight at call time, so the latest price reply decides the freight sent.
            order.setFreight(freight);
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    order.setRecipient("user");

                } else {
                    order.setRecipient("customer");

                }
            }
            if (recipientType != null) {
                order.setCustomerName(recipientType);
            }
            if (customerUserIdText != null) {
                order.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            order.setOrderType("pay");
            // salerNameInput is the same view that submitOrder reads through salerNameEt.
            order.setSalerName(salerNameInput.getText().toString());
            order.setSalerPhone(salerPhoneInput.getText().toString());
            order.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                order.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            mainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }

            // Same single-row date and refund checks as submitOrder, applied to cartItems.
            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    order.setDeliveryDate(cartItems.get(0).getDatatime());
                }
                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    mainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }
            order.setOrderMainInfo(mainInfoBean);
            order.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfos = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Matches each cart row to activity entries by productId and skuId. The last
                // matching entry's values remain.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsBean : activityList) {
                    if (listBean.getProductId() == activictsBean.getProductId()
                            && listBean.getSkuId() == (activictsBean.getSkuId()) && !listBean.getHuiyuanid().equals("")) {

                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> couponsId = new ArrayList<>();
                        String[] split = listBean.getHuiyuanid().split(",");
                        for (String numberId : split) {
                            // parseInt returns an int that is boxed for the Integer list. The
                            // trailing comma of huiyuanid adds no piece.
                            Integer ids = Integer.parseInt(numberId);
                            couponsId.add(ids);
                        }
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());

                    } else if ((listBean.getProductId() == activictsBean.getProductId()
                            && listBean.getSkuId() == (activictsBean.getSkuId())) && listBean.getHuiyuanid()
                            .equals("")) {
                        // 直接给活动id
                        ArrayList<Integer> couponsId = new ArrayList<>();
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        // Empty coupon list for a row without coupons.
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());
                    }
                }
                skuInfosBean.setNumber(listBean.getNum());
                skuInfosBean.setSkuName(listBean.getSkuName());
                skuInfosBean.setSpuId(listBean.getSpuId());
                skuInfosBean.setProductName(listBean.getProductName());
                skuInfosBean.setSpuName(listBean.getSpuName());
                skuInfosBean.setProductId(listBean.getProductId());
                skuInfosBean.setProductLogistics(listBean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(listBean.getSkuId());
                skuInfosBean.setSkuImg(listBean.getPicPath());
                skuInfosBean.setIsRefundable(listBean.getIsRefundable());
                skuInfosBean.setCorrelationType(listBean.getCorrelationType());
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = listBean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> spuInfoBeanList = new ArrayList<>();
                // A row with no spec list sends an empty list.
                if (spuInfo != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo) {
                        OrderInfoBean.SkuInfosBean.SpuInfoBean spuInfoBeanList1 = new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(), spuInfoBean.getSpuName(), spuInfoBean.getSpuId());
                        spuInfoBeanList.add(spuInfoBeanList1);
                    }
                }

                skuInfosBean.setSpuInfo(spuInfoBeanList);
                skuInfos.add(skuInfosBean);
            }

            order.setSkuInfos(skuInfos);

            // 受训人
            List<OrderInfoBean.TraineeInfoVoListBean> traineeInfoVoListBeanList = new ArrayList<>();
            // traineeList, not learerinformationBeans, is the source here, so trainees returned
            // under request 111 are not part of this order.
            for (LearerinformationBean learerinformationBean : traineeList) {
                OrderInfoBean.TraineeInfoVoListBean traineeInfoVoListBean = new OrderInfoBean.TraineeInfoVoListBean();
                traineeInfoVoListBean.setContacts(learerinformationBean.getContacts());
                traineeInfoVoListBean.setIdCardInfo(learerinformationBean.getIdCardInfo());
                traineeInfoVoListBean.setName(learerinformationBean.getName());
                traineeInfoVoListBean.setPhone(learerinformationBean.getPhone());
                traineeInfoVoListBeanList.add(traineeInfoVoListBean);
            }

            order.setTraineeInfoVoList(traineeInfoVoListBeanList);

            // 智能床标定信息

            OrderInfoBean.SmartBedInfo smartBedInfo1 = new OrderInfoBean.SmartBedInfo();
            // Copies smartBedInfo from the Intent only when it is present, and an empty object is
            // sent otherwise.
            if (smartBedInfo != null) {
                smartBedInfo1.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfo1.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfo1.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfo1.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfo1.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfo1.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }

            order.setSmartBedInfo(smartBedInfo1);
            //发起下单
            getPresenter().createOrder(this, accountToken, order, extraParam, packageInfo.versionName, "android");
        } else if ((activityList != null) && (notPreferentialList != null)) {
            // Both lists are present: an activity pass first, then a non-preferential pass that
            // can overwrite it.
            order = new OrderInfoBean();
            order.setAmountPay(amountPay);
            order.setCount(count);
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    order.setRecipient("user");

                } else {
                    order.setRecipient("customer");

                }
            }
            if (recipientType != null) {
                order.setCustomerName(recipientType);
            }
            if (customerUserIdText != null) {
                order.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            // The order of these setters has no effect, since nothing is sent until createOrder at
            // the end.
            order.setFreight(freight);
            order.setOrderType("pay");
            order.setSalerName(salerNameInput.getText().toString());
            order.setSalerPhone(salerPhoneInput.getText().toString());
            order.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                order.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            mainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }

            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    order.setDeliveryDate(cartItems.get(0).getDatatime());
                }
                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    mainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }
            order.setOrderMainInfo(mainInfoBean);
            order.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfos = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsBean : activityList) {
                    if (listBean.getProductId() == activictsBean.getProductId()
                            && listBean.getSkuId() == (activictsBean.getSkuId()) && !listBean.getHuiyuanid().equals("")) {

                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> couponsId = new ArrayList<>();
                        String[] split = listBean.getHuiyuanid().split(",");
                        for (String numberId : split) {
                            Integer ids = Integer.parseInt(numberId);
                            couponsId.add(ids);
                        }
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());

                    } else if ((listBean.getProductId() == activictsBean.getProductId()
                            && listBean.getSkuId() == (activictsBean.getSkuId())) && listBean.getHuiyuanid()
                            .equals("")) {
                        // 直接给活动id
                        ArrayList<Integer> couponsId = new ArrayList<>();
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());
                    }
                }

                // Runs after the activity pass, so a SKU in both lists is sent with activity id 0
                // and skuLowestPrice.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notPreferentialBean : notPreferentialList) {
                    if (listBean.getProductId() == notPreferentialBean.getProductId()
                            && listBean.getSkuId() == (notPreferentialBean.getSkuId()) && !listBean.getHuiyuanid()
                            .equals("")) {

                        // Zero marks the SKU as not priced through an activity.
                        skuInfosBean.setActivityId(0);
                        List<Integer> couponsId = new ArrayList<>();
                        String[] split = listBean.getHuiyuanid().split(",");
                        for (String numberId : split) {
                            Integer ids = Integer.parseInt(numberId);
                            couponsId.add(ids);
                        }
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(notPreferentialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notPreferentialBean.getSkuLowestPrice());

                    } else if ((listBean.getProductId() == notPreferentialBean.getProductId()
                            && listBean.getSkuId() == (notPreferentialBean.getSkuId())) && listBean.getHuiyuanid()
                            .equals("")) {
                        // 直接给活动id
                        ArrayList<Integer> couponsId = new ArrayList<>();
                        skuInfosBean.setActivityId(0);
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(notPreferentialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notPreferentialBean.getSkuLowestPrice());
                    }
                }
                skuInfosBean.setNumber(listBean.getNum());
                skuInfosBean.setSkuName(listBean.getSkuName());
                skuInfosBean.setSpuId(listBean.getSpuId());
                skuInfosBean.setProductName(listBean.getProductName());
                skuInfosBean.setSpuName(listBean.getSpuName());
                skuInfosBean.setProductId(listBean.getProductId());
                skuInfosBean.setProductLogistics(listBean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(listBean.getSkuId());
                skuInfosBean.setSkuImg(listBean.getPicPath());
                skuInfosBean.setIsRefundable(listBean.getIsRefundable());
                skuInfosBean.setCorrelationType(listBean.getCorrelationType());
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = listBean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> spuInfoBeanList = new ArrayList<>();
                if (spuInfo != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo) {
                        OrderInfoBean.SkuInfosBean.SpuInfoBean spuInfoBeanList1 = new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(), spuInfoBean.getSpuName(), spuInfoBean.getSpuId());
                        spuInfoBeanList.add(spuInfoBeanList1);
                    }
                }


                skuInfosBean.setSpuInfo(spuInfoBeanList);
                skuInfos.add(skuInfosBean);
            }

            order.setSkuInfos(skuInfos);

            // 受训人
            List<OrderInfoBean.TraineeInfoVoListBean> traineeInfoVoListBeanList = new ArrayList<>();
            for (LearerinformationBean learerinformationBean : traineeList) {
                OrderInfoBean.TraineeInfoVoListBean traineeInfoVoListBean = new OrderInfoBean.TraineeInfoVoListBean();
                traineeInfoVoListBean.setContacts(learerinformationBean.getContacts());
                traineeInfoVoListBean.setIdCardInfo(learerinformationBean.getIdCardInfo());
                traineeInfoVoListBean.setName(learerinformationBean.getName());
                traineeInfoVoListBean.setPhone(learerinformationBean.getPhone());
                traineeInfoVoListBeanList.add(traineeInfoVoListBean);
            }

            order.setTraineeInfoVoList(traineeInfoVoListBeanList);

            // 智能床标定信息

            OrderInfoBean.SmartBedInfo smartBedInfo1 = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfo != null) {
                smartBedInfo1.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfo1.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfo1.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfo1.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfo1.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfo1.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }

            order.setSmartBedInfo(smartBedInfo1);
            //发起下单
            getPresenter().createOrder(this, accountToken, order, extraParam, packageInfo.versionName, "android");
        } else if ((notPreferentialList != null) && (activityList == null)) {
            // Only the non-preferential list is present. Count and freight are set after the
            // recipient here, which does not change the result.
            order = new OrderInfoBean();
            order.setAmountPay(amountPay);
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    order.setRecipient("user");

                } else {
                    order.setRecipient("customer");

                }
            }
            if (recipientType != null) {
                order.setCustomerName(recipientType);
            }
            if (customerUserIdText != null) {
                order.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            // count is sent as the field holds it at call time.
            order.setCount(count);
            order.setFreight(freight);
            order.setOrderType("pay");
            order.setSalerName(salerNameInput.getText().toString());
            order.setSalerPhone(salerPhoneInput.getText().toString());
            order.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                order.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            mainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }

            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    order.setDeliveryDate(cartItems.get(0).getDatatime());
                }
                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    mainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }
            order.setOrderMainInfo(mainInfoBean);
            order.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfos = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Each row takes its price from the last matching non-preferential entry.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notPreferentialBean : notPreferentialList) {
                    if (listBean.getProductId() == notPreferentialBean.getProductId()
                            && listBean.getSkuId() == (notPreferentialBean.getSkuId()) && !listBean.getHuiyuanid()
                            .equals("")) {

                        skuInfosBean.setActivityId(0);
                        List<Integer> couponsId = new ArrayList<>();
                        String[] split = listBean.getHuiyuanid().split(",");
                        for (String numberId : split) {
                            Integer ids = Integer.parseInt(numberId);
                            couponsId.add(ids);
                        }
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(notPreferentialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notPreferentialBean.getSkuLowestPrice());

                    } else if ((listBean.getProductId() == notPreferentialBean.getProductId()
                            && listBean.getSkuId() == (notPreferentialBean.getSkuId())) && listBean.getHuiyuanid()
                            .equals("")) {
                        // 直接给活动id
                        ArrayList<Integer> couponsId = new ArrayList<>();
                        skuInfosBean.setActivityId(0);
                        skuInfosBean.setCouponsId(couponsId);
                        skuInfosBean.setAmountPay(notPreferentialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notPreferentialBean.getSkuLowestPrice());
                    }
                }
                skuInfosBean.setNumber(listBean.getNum());
                skuInfosBean.setSkuName(listBean.getSkuName());
                skuInfosBean.setSpuId(listBean.getSpuId());
                skuInfosBean.setProductName(listBean.getProductName());
                skuInfosBean.setSpuName(listBean.getSpuName());
                skuInfosBean.setProductId(listBean.getProductId());
                skuInfosBean.setProductLogistics(listBean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(listBean.getSkuId());
                skuInfosBean.setSkuImg(listBean.getPicPath());
                skuInfosBean.setIsRefundable(listBean.getIsRefundable());
                skuInfosBean.setCorrelationType(listBean.getCorrelationType());
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo = listBean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> spuInfoBeanList = new ArrayList<>();
                if (spuInfo != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo) {
                        OrderInfoBean.SkuInfosBean.SpuInfoBean spuInfoBeanList1 = new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(), spuInfoBean.getSpuName(), spuInfoBean.getSpuId());
                        spuInfoBeanList.add(spuInfoBeanList1);
                    }
                }

                skuInfosBean.setSpuInfo(spuInfoBeanList);
                skuInfos.add(skuInfosBean);
            }

            order.setSkuInfos(skuInfos);

            // 受训人
            List<OrderInfoBean.TraineeInfoVoListBean> traineeInfoVoListBeanList = new ArrayList<>();
            for (LearerinformationBean learerinformationBean : traineeList) {
                OrderInfoBean.TraineeInfoVoListBean traineeInfoVoListBean = new OrderInfoBean.TraineeInfoVoListBean();
                traineeInfoVoListBean.setContacts(learerinformationBean.getContacts());
                traineeInfoVoListBean.setIdCardInfo(learerinformationBean.getIdCardInfo());
                traineeInfoVoListBean.setName(learerinformationBean.getName());
                traineeInfoVoListBean.setPhone(learerinformationBean.getPhone());
                traineeInfoVoListBeanList.add(traineeInfoVoListBean);
            }

            order.setTraineeInfoVoList(traineeInfoVoListBeanList);

            // 智能床标定信息

            OrderInfoBean.SmartBedInfo smartBedInfo1 = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfo != null) {
                smartBedInfo1.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfo1.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfo1.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfo1.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfo1.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfo1.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }

            order.setSmartBedInfo(smartBedInfo1);
            //发起下单
            getPresenter().createOrder(this, accountToken, order, extraParam, packageInfo.versionName, "android");
        }
    }

    /**
     * The smart-bed source read by submitOrder3. initData fills smartBedInfo, not this field.
     */
    public SmartBedInfoBean smartBedInfoBean;

    /**
     * Same structure as submitOrder2. It also sends customerDtoList and takes the smart-bed values
     * from smartBedInfoBean, not smartBedInfo. Like submitOrder2, it leaves the address,
     * addressId, name and phone unset.
     */
    public void submitOrder3() {
        // Branch chosen by which price lists the last reply held. With both null nothing is sent.
        if (activityList != null && notPreferentialList == null) {
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight);
            // Sends the customer list as it stands, whether empty or not.
            orderInfoBean.setCustomerDtoList(customerDtoList);
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                orderInfoBean.setCustomerName(recipientType);
            }

            if (customerUserIdText != null) {
                orderInfoBean.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            orderInfoBean.setOrderType("pay");
            orderInfoBean.setSalerName(salerNameInput.getText().toString());
            orderInfoBean.setSalerPhone(salerPhoneInput.getText().toString());
            orderInfoBean.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean orderMainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            orderMainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            orderMainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                orderMainInfoBean.setPaymentType("alipay");
            } else {
                orderMainInfoBean.setPaymentType("weixin");
            }

            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartItems.get(0).getDatatime());
                }

                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    orderMainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }

            orderInfoBean.setOrderMainInfo(orderMainInfoBean);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfosBeanList = new ArrayList<>();

            for (ShoppingCartBean.DataBean.ListBean shopbean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Activity entries matched by productId and skuId. A later match overwrites an
                // earlier one.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsBean : activityList) {
                    if (shopbean.getProductId() == activictsBean.getProductId() && shopbean.getSkuId() == activictsBean.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> list = new ArrayList<>();
                        String[] huiyuanstr = shopbean.getHuiyuanid().split(",");
                        for (String h : huiyuanstr) {
                            list.add(Integer.parseInt(h));
                        }
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());
                    } else if (shopbean.getProductId() == activictsBean.getProductId() && shopbean.getSkuId() == activictsBean.getSkuId() && shopbean.getHuiyuanid().equals("")) {
                        // Rows without coupons send an empty list.
                        List<Integer> list = new ArrayList<>();
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());
                    }
                }
                skuInfosBean.setNumber(shopbean.getNum());
                skuInfosBean.setSkuName(shopbean.getSkuName());
                skuInfosBean.setSpuId(shopbean.getSpuId());
                skuInfosBean.setProductName(shopbean.getProductName());
                skuInfosBean.setSpuName(shopbean.getSpuName());
                skuInfosBean.setProductId(shopbean.getProductId());
                skuInfosBean.setProductLogistics(shopbean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(shopbean.getSkuId());
                skuInfosBean.setSkuImg(shopbean.getPicPath());
                skuInfosBean.setIsRefundable(shopbean.getIsRefundable());
                skuInfosBean.setCorrelationType(shopbean.getCorrelationType());
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo1 = shopbean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> spuInfoBeanList1 = new ArrayList<>();
                if (spuInfo1 != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo1) {
                        spuInfoBeanList1.add(new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(),
                                spuInfoBean.getSpuName(),
                                spuInfoBean.getSpuId()));
                    }
                }
                skuInfosBean.setSpuInfo(spuInfoBeanList1);
                skuInfosBeanList.add(skuInfosBean);
            }
            orderInfoBean.setSkuInfos(skuInfosBeanList);


            List<OrderInfoBean.TraineeInfoVoListBean> traineeInfoVoListBeans = new ArrayList<>();
            // Trainees are taken from traineeList here as well.
            for (LearerinformationBean bean : traineeList) {//学员列表
                OrderInfoBean.TraineeInfoVoListBean infoBean = new OrderInfoBean.TraineeInfoVoListBean();
                infoBean.setContacts(bean.getContacts());
                infoBean.setIdCardInfo(bean.getIdCardInfo());
                infoBean.setName(bean.getName());
                infoBean.setPhone(bean.getPhone());
                traineeInfoVoListBeans.add(infoBean);
            }
            orderInfoBean.setTraineeInfoVoList(traineeInfoVoListBeans);
            OrderInfoBean.SmartBedInfo smartBedInfo = new OrderInfoBean.SmartBedInfo();
            // Fields are copied only when smartBedInfoBean is set, and an empty SmartBedInfo
            // object is sent otherwise.
            if (smartBedInfoBean != null) {
                smartBedInfo.setExistingBed(smartBedInfoBean.getExistingBed()); //是否有床
                smartBedInfo.setGroundLift(smartBedInfoBean.getGroundLift()); // 能否托举
                smartBedInfo.setInsideDiameter(smartBedInfoBean.getInsideDiameter()); //床面净宽
                smartBedInfo.setOutsideDiameter(smartBedInfoBean.getOutsideDiameter());//床体外径
                smartBedInfo.setTopEdge(smartBedInfoBean.getTopEdge());//床沿高度
                smartBedInfo.setWholeBedHeight(smartBedInfoBean.getWholeBedHeight());//整床高度
            }
            orderInfoBean.setSmartBedInfo(smartBedInfo);
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");


        } else if (activityList != null && notPreferentialList != null) {
            // Both lists are present. The non-preferential pass below runs after the activity pass
            // and overwrites it for shared SKUs.
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight);
            // The customer list is sent in every branch of this method.
            orderInfoBean.setCustomerDtoList(customerDtoList);
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                orderInfoBean.setCustomerName(recipientType);
            }

            if (customerUserIdText != null) {
                orderInfoBean.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            orderInfoBean.setOrderType("pay");
            orderInfoBean.setSalerName(salerNameInput.getText().toString());
            orderInfoBean.setSalerPhone(salerPhoneInput.getText().toString());
            orderInfoBean.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean orderMainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            orderMainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            orderMainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                orderMainInfoBean.setPaymentType("alipay");
            } else {
                orderMainInfoBean.setPaymentType("weixin");
            }

            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartItems.get(0).getDatatime());
                }

                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    orderMainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }

            orderInfoBean.setOrderMainInfo(orderMainInfoBean);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfosBeanList = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean shopbean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsBean : activityList) {
                    if (shopbean.getProductId() == activictsBean.getProductId() && shopbean.getSkuId() == activictsBean.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> list = new ArrayList<>();
                        String[] huiyuanstr = shopbean.getHuiyuanid().split(",");
                        for (String h : huiyuanstr) {
                            list.add(Integer.parseInt(h));
                        }
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());
                    } else if (shopbean.getProductId() == activictsBean.getProductId() && shopbean.getSkuId() == activictsBean.getSkuId() && shopbean.getHuiyuanid().equals("")) {
                        List<Integer> list = new ArrayList<>();
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());
                    }
                }
                // For a SKU present in both lists, these values replace the activity values set
                // just above.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notPreferential : notPreferentialList) {
                    if (shopbean.getProductId() == notPreferential.getProductId() && shopbean.getSkuId() == notPreferential.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(0);
                        List<Integer> list = new ArrayList<>();
                        String[] huiyuanstr = shopbean.getHuiyuanid().split(",");
                        for (String h : huiyuanstr) {
                            list.add(Integer.parseInt(h));
                        }
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(notPreferential.getSkuLowestPrice());
                        skuInfosBean.setPrice(notPreferential.getSkuLowestPrice());
                    } else if (shopbean.getProductId() == notPreferential.getProductId() && shopbean.getSkuId() == notPreferential.getSkuId() && shopbean.getHuiyuanid().equals("")) {
                        List<Integer> list = new ArrayList<>();
                        skuInfosBean.setActivityId(0);
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(notPreferential.getSkuLowestPrice());
                        skuInfosBean.setPrice(notPreferential.getSkuLowestPrice());
                    }
                }
                skuInfosBean.setNumber(shopbean.getNum());
                skuInfosBean.setSkuName(shopbean.getSkuName());
                skuInfosBean.setSpuId(shopbean.getSpuId());
                skuInfosBean.setProductName(shopbean.getProductName());
                skuInfosBean.setSpuName(shopbean.getSpuName());
                skuInfosBean.setProductId(shopbean.getProductId());
                skuInfosBean.setProductLogistics(shopbean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(shopbean.getSkuId());
                skuInfosBean.setSkuImg(shopbean.getPicPath());
                skuInfosBean.setIsRefundable(shopbean.getIsRefundable());
                skuInfosBean.setCorrelationType(shopbean.getCorrelationType());
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo1 = shopbean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> spuInfoBeanList1 = new ArrayList<>();
                if (spuInfo1 != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo1) {
                        spuInfoBeanList1.add(new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(),
                                spuInfoBean.getSpuName(),
                                spuInfoBean.getSpuId()));
                    }
                }
                skuInfosBean.setSpuInfo(spuInfoBeanList1);
                skuInfosBeanList.add(skuInfosBean);
            }
            orderInfoBean.setSkuInfos(skuInfosBeanList);


            List<OrderInfoBean.TraineeInfoVoListBean> traineeInfoVoListBeans = new ArrayList<>();
            for (LearerinformationBean bean : traineeList) {//学员列表
                OrderInfoBean.TraineeInfoVoListBean infoBean = new OrderInfoBean.TraineeInfoVoListBean();
                infoBean.setContacts(bean.getContacts());
                infoBean.setIdCardInfo(bean.getIdCardInfo());
                infoBean.setName(bean.getName());
                infoBean.setPhone(bean.getPhone());
                traineeInfoVoListBeans.add(infoBean);
            }
            orderInfoBean.setTraineeInfoVoList(traineeInfoVoListBeans);
            OrderInfoBean.SmartBedInfo smartBedInfo = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfoBean != null) {
                smartBedInfo.setExistingBed(smartBedInfoBean.getExistingBed()); //是否有床
                smartBedInfo.setGroundLift(smartBedInfoBean.getGroundLift()); // 能否托举
                smartBedInfo.setInsideDiameter(smartBedInfoBean.getInsideDiameter()); //床面净宽
                smartBedInfo.setOutsideDiameter(smartBedInfoBean.getOutsideDiameter());//床体外径
                smartBedInfo.setTopEdge(smartBedInfoBean.getTopEdge());//床沿高度
                smartBedInfo.setWholeBedHeight(smartBedInfoBean.getWholeBedHeight());//整床高度
            }
            orderInfoBean.setSmartBedInfo(smartBedInfo);
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");
        } else if (notPreferentialList != null && activityList == null) {

            // Only non-preferential pricing. Every matched row is sent with activity id 0.
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setAmountPay(amountPay);
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                orderInfoBean.setCustomerName(recipientType);
            }

            if (customerUserIdText != null) {
                orderInfoBean.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight);
            // The customer list is attached here after count and freight, which changes nothing in
            // the request.
            orderInfoBean.setCustomerDtoList(customerDtoList);
            orderInfoBean.setOrderType("pay");
            orderInfoBean.setSalerName(salerNameInput.getText().toString());
            orderInfoBean.setSalerPhone(salerPhoneInput.getText().toString());
            orderInfoBean.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean orderMainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            orderMainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            orderMainInfoBean.setOrderResource("");
            if (alipayCheckBox.isChecked()) {
                orderMainInfoBean.setPaymentType("alipay");
            } else {
                orderMainInfoBean.setPaymentType("weixin");
            }

            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartItems.get(0).getDatatime());
                }

                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    orderMainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }


            orderInfoBean.setOrderMainInfo(orderMainInfoBean);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfosBeanList = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean shopbean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // The last matching non-preferential entry sets each row's price.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean bean : notPreferentialList) {

                    if (shopbean.getProductId() == bean.getProductId() && shopbean.getSkuId() == bean.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(0);
                        List<Integer> list = new ArrayList<>();
                        String[] huiyuanstr = shopbean.getHuiyuanid().split(",");
                        for (String s : huiyuanstr) {
                            list.add(Integer.parseInt(s));
                        }
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(bean.getSkuLowestPrice());
                        skuInfosBean.setPrice(bean.getSkuLowestPrice());
                    } else if (shopbean.getProductId() == bean.getProductId() && shopbean.getSkuId() == bean.getSkuId() && shopbean.getHuiyuanid().equals("")) {
                        List<Integer> list = new ArrayList<>();
                        skuInfosBean.setActivityId(0);
                        skuInfosBean.setCouponsId(list);
                        skuInfosBean.setAmountPay(bean.getSkuLowestPrice());
                        skuInfosBean.setPrice(bean.getSkuLowestPrice());
                    }
                }
                skuInfosBean.setNumber(shopbean.getNum());
                skuInfosBean.setSkuName(shopbean.getSkuName());
                skuInfosBean.setSpuId(shopbean.getSpuId());
                skuInfosBean.setProductName(shopbean.getProductName());
                skuInfosBean.setSpuName(shopbean.getSpuName());
                skuInfosBean.setProductId(shopbean.getProductId());
                skuInfosBean.setProductLogistics(shopbean.getProductLogisticsType());
                skuInfosBean.setProductType("");
                skuInfosBean.setSkuId(shopbean.getSkuId());
                skuInfosBean.setSkuImg(shopbean.getPicPath());
                skuInfosBean.setIsRefundable(shopbean.getIsRefundable());
                skuInfosBean.setCorrelationType(shopbean.getCorrelationType());
                List<ShoppingCartBean.DataBean.ListBean.SpuInfoBean> spuInfo1 = shopbean.getSpuInfo();
                List<OrderInfoBean.SkuInfosBean.SpuInfoBean> spuInfoBeanList1 = new ArrayList<>();
                if (spuInfo1 != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo1) {
                        spuInfoBeanList1.add(new OrderInfoBean.SkuInfosBean.SpuInfoBean(spuInfoBean.getSortName(),
                                spuInfoBean.getSpuName(),
                                spuInfoBean.getSpuId()));
                    }
                }
                skuInfosBean.setSpuInfo(spuInfoBeanList1);
                skuInfosBeanList.add(skuInfosBean);
            }
            orderInfoBean.setSkuInfos(skuInfosBeanList);


            List<OrderInfoBean.TraineeInfoVoListBean> traineeInfoVoListBeans = new ArrayList<>();
            for (LearerinformationBean bean : traineeList) {//学员列表
                OrderInfoBean.TraineeInfoVoListBean infoBean = new OrderInfoBean.TraineeInfoVoListBean();
                infoBean.setContacts(bean.getContacts());
                infoBean.setIdCardInfo(bean.getIdCardInfo());
                infoBean.setName(bean.getName());
                infoBean.setPhone(bean.getPhone());
                traineeInfoVoListBeans.add(infoBean);
            }
            orderInfoBean.setTraineeInfoVoList(traineeInfoVoListBeans);
            // Same smart-bed handling as the other branches of this method, from smartBedInfoBean.
            OrderInfoBean.SmartBedInfo smartBedInfo = new OrderInfoBean.SmartBedInfo();
            if (smartBedInfoBean != null) {
                smartBedInfo.setExistingBed(smartBedInfoBean.getExistingBed()); //是否有床
                smartBedInfo.setGroundLift(smartBedInfoBean.getGroundLift()); // 能否托举
                smartBedInfo.setInsideDiameter(smartBedInfoBean.getInsideDiameter()); //床面净宽
                smartBedInfo.setOutsideDiameter(smartBedInfoBean.getOutsideDiameter());//床体外径
                smartBedInfo.setTopEdge(smartBedInfoBean.getTopEdge());//床沿高度
                smartBedInfo.setWholeBedHeight(smartBedInfoBean.getWholeBedHeight());//整床高度
            }
            orderInfoBean.setSmartBedInfo(smartBedInfo);
            // Reply handled in showOrderCreated.
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");
        }


    }

    /**
     * contactPhone and address are set by showAllAddresses from the chosen address entry. The
     * submit click copies them into submitOrder's fields.
     */
    public String contactPhone;
    public String address;
    public RelativeLayout freightLayout;
    /**
     * priceMark and priceContent are taken from a price reply with code 200. A 901 reply leaves
     * them unchanged.
     */
    public boolean priceMark;
    public String priceContent;
    public TextView discountPriceView;
    /**
     * Set only through setLoadingDialog. It is a separate instance from progressDialog, which the
     * submit flow shows and dismisses.
     */
    public LoadingDialog loadingDialog;
    public TextView preferentialText;
    public String priceMessage;
    /**
     * Starts true. A 901 price reply sets it to false, and the next 200 reply sets it back to
     * true.
     */
    public boolean isPriceValid = true;

    /**
     * Stores the dialog on the given activity and returns the same dialog, so the call can be used
     * inside an expression.
     */
    public static LoadingDialog setLoadingDialog(ConfirmOrderActivity activity, LoadingDialog dialog) {
        activity.loadingDialog = dialog;
        return dialog;
    }

    /**
     * Creates the presenter that every request here goes through.
     */
    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    /**
     * Handles the address list reply. It picks an address, shows it, and then always requests a
     * price for a 200 reply with a non-null list, even when that list is empty. Code 1000 ends the
     * session instead.
     */
    @Override
    public void showAllAddresses(AllAddressBean addressBean) {
        // Replies with other codes, apart from 1000, change nothing and start no price request.
        if (addressBean.getCode() == 200) {
            // A null address list means no price request. An empty list still leads to one below.
            if (null != addressBean.getData().getLogisticsAddress()) {
                logisticsAddressList = addressBean.getData().getLogisticsAddress();
                // A non-empty list hides the empty-address hint and shows the name, phone and
                // address views.
                if (addressBean.getData().getLogisticsAddress().size() != 0) {
                    detailText.setVisibility(View.GONE);
                    addressNameText.setVisibility(View.VISIBLE);
                    addressText.setVisibility(View.VISIBLE);
                    phoneText.setVisibility(View.VISIBLE);
                    List<AllAddressBean.DataBean.LogisticsAddressBean> list = addressBean.getData().getLogisticsAddress();
                    // Resets an index that is out of range for this list to 0. For example, index
                    // 4 with three addresses becomes 0, while -1 is kept and handled by the else
                    // branch.
                    if ((selectedAddressIndex == addressBean.getData().getLogisticsAddress().size()) || selectedAddressIndex > addressBean.getData().getLogisticsAddress().size()) {
                        selectedAddressIndex = 0;
                    }
                    // A chosen index uses that entry. With -1 the else branch uses the first
                    // entry.
                    if (selectedAddressIndex != -1) {
                        addressId = list.get(selectedAddressIndex).getId();
                        // The shown and sent address is the region text followed directly by the
                        // street text, with no separator.
                        address = list.get(selectedAddressIndex).getRegion() + list.get(selectedAddressIndex).getAddress();
                        contactName = list.get(selectedAddressIndex).getContact();
                        contactPhone = list.get(selectedAddressIndex).getPhone();
                        addressNameText.setText(list.get(selectedAddressIndex).getContact());
                        phoneText.setText(list.get(selectedAddressIndex).getPhone());
                        addressText.setText(list.get(selectedAddressIndex).getRegion() + list.get(selectedAddressIndex).getAddress());
                        // Cleared first so earlier requests do not leave duplicate items.
                        calculateItems.clear();
                        //region 准备结算传的参数
                        for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                            JiSuanMoneyBean jiSuanMoneyBean = new JiSuanMoneyBean();
                            // Coupon ids from huiyuanid are sent for each row that has them, so a
                            // change of address keeps the coupons already chosen.
                            if (!listBean.getHuiyuanid().equals("")) {
                                List<Integer> huiyuanId = new ArrayList<>();
                                String[] strs = listBean.getHuiyuanid().split(",");
                                for (int i = 0; i < strs.length; i++) {
                                    // Integer.valueOf on each piece. A trailing comma in huiyuanid
                                    // gives no piece.
                                    huiyuanId.add(Integer.valueOf(strs[i]));
                                }
                                jiSuanMoneyBean.setCouponsId(huiyuanId);
                                jiSuanMoneyBean.setNumber(listBean.getNum());
                                jiSuanMoneyBean.setSkuId(listBean.getSkuId());
                                jiSuanMoneyBean.setProductId(listBean.getProductId());
                                jiSuanMoneyBean.setSpuId(listBean.getSpuId());
                                jiSuanMoneyBean.setProductLogisticsType(listBean.getProductLogisticsType());
                                jiSuanMoneyBean.setAddressId(addressId);
                                calculateItems.add(jiSuanMoneyBean);
                            } else {
                                // Rows without coupons send null here.
                                jiSuanMoneyBean.setCouponsId(null);
                                jiSuanMoneyBean.setNumber(listBean.getNum());
                                jiSuanMoneyBean.setSkuId(listBean.getSkuId());
                                jiSuanMoneyBean.setProductId(listBean.getProductId());
                                jiSuanMoneyBean.setSpuId(listBean.getSpuId());
                                jiSuanMoneyBean.setProductLogisticsType(listBean.getProductLogisticsType());
                                jiSuanMoneyBean.setAddressId(addressId);
                                calculateItems.add(jiSuanMoneyBean);
                            }
                        }
                        //endregion
                        //region 结算
                        getPresenter().calculatePrice(ConfirmOrderActivity.this, accountToken,
                                calculateItems, extraParam, packageInfo.versionName, "android");
                        //endregion
                    } else {
                        // With no index chosen, the first address is used.
                        address = list.get(0).getRegion() + list.get(0).getAddress();
                        addressId = list.get(0).getId();
                        contactName = list.get(0).getContact();
                        contactPhone = list.get(0).getPhone();
                        addressNameText.setText(list.get(0).getContact());
                        phoneText.setText(list.get(0).getPhone());
                        addressText.setText(list.get(0).getRegion() + list.get(0).getAddress());
                        calculateItems.clear();
                        //region 准备结算传的参数
                        for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                            JiSuanMoneyBean jiSuanMoneyBean = new JiSuanMoneyBean();
                            if (!listBean.getHuiyuanid().equals("")) {
                                List<Integer> huiyuanId = new ArrayList<>();
                                String[] strs = listBean.getHuiyuanid().split(",");
                                for (int i = 0; i < strs.length; i++) {
                                    huiyuanId.add(Integer.valueOf(strs[i]));
                                }
                                jiSuanMoneyBean.setCouponsId(huiyuanId);
                                jiSuanMoneyBean.setNumber(listBean.getNum());
                                jiSuanMoneyBean.setSkuId(listBean.getSkuId());
                                jiSuanMoneyBean.setProductId(listBean.getProductId());
                                jiSuanMoneyBean.setSpuId(listBean.getSpuId());
                                jiSuanMoneyBean.setProductLogisticsType(listBean.getProductLogisticsType());
                                jiSuanMoneyBean.setAddressId(addressId);
                                calculateItems.add(jiSuanMoneyBean);
                            } else {
                                jiSuanMoneyBean.setCouponsId(null);
                                jiSuanMoneyBean.setNumber(listBean.getNum());
                                jiSuanMoneyBean.setSkuId(listBean.getSkuId());
                                jiSuanMoneyBean.setProductId(listBean.getProductId());
                                jiSuanMoneyBean.setSpuId(listBean.getSpuId());
                                jiSuanMoneyBean.setProductLogisticsType(listBean.getProductLogisticsType());
                                jiSuanMoneyBean.setAddressId(addressId);
                                calculateItems.add(jiSuanMoneyBean);
                            }
                        }
                        //endregion
                        //region 结算
                        getPresenter().calculatePrice(ConfirmOrderActivity.this, accountToken,
                                calculateItems, extraParam, packageInfo.versionName, "android");
                        //endregion
                    }
                } else {
                    // No saved address: the hint view is shown, and the price is still requested
                    // with the current addressId, 0 until an address has loaded.
                    detailText.setVisibility(View.VISIBLE);
                    addressNameText.setVisibility(View.GONE);
                    addressText.setVisibility(View.GONE);
                    phoneText.setVisibility(View.GONE);
                    // Builds the same request items as the non-empty case, so prices can show
                    // before any address exists.
                    calculateItems.clear();
                    //region 准备结算传的参数
                    for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                        JiSuanMoneyBean jiSuanMoneyBean = new JiSuanMoneyBean();
                        if (!listBean.getHuiyuanid().equals("")) {
                            List<Integer> huiyuanId = new ArrayList<>();
                            String[] strs = listBean.getHuiyuanid().split(",");
                            for (int i = 0; i < strs.length; i++) {
                                huiyuanId.add(Integer.valueOf(strs[i]));
                            }
                            jiSuanMoneyBean.setCouponsId(huiyuanId);
                            jiSuanMoneyBean.setNumber(listBean.getNum());
                            jiSuanMoneyBean.setSkuId(listBean.getSkuId());
                            jiSuanMoneyBean.setProductId(listBean.getProductId());
                            jiSuanMoneyBean.setSpuId(listBean.getSpuId());
                            jiSuanMoneyBean.setProductLogisticsType(listBean.getProductLogisticsType());
                            jiSuanMoneyBean.setAddressId(addressId);
                            calculateItems.add(jiSuanMoneyBean);
                        } else {
                            jiSuanMoneyBean.setCouponsId(null);
                            jiSuanMoneyBean.setNumber(listBean.getNum());
                            jiSuanMoneyBean.setSkuId(listBean.getSkuId());
                            jiSuanMoneyBean.setProductId(listBean.getProductId());
                            jiSuanMoneyBean.setSpuId(listBean.getSpuId());
                            jiSuanMoneyBean.setProductLogisticsType(listBean.getProductLogisticsType());
                            jiSuanMoneyBean.setAddressId(addressId);
                            calculateItems.add(jiSuanMoneyBean);
                        }
                    }
                    //endregion
                    //region 结算
                    getPresenter().calculatePrice(this, accountToken,
                            calculateItems, extraParam, packageInfo.versionName, "android");
                    //endregion
                }
            }
        } else if (addressBean.getCode() == 1000) {
            // Code 1000 ends the session: the token, open and union ids, user id and the other
            // stored flags are cleared before the login screen opens.
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            // commit() writes synchronously, so the cleared values are stored before LoginActivity
            // starts.
            sharedPreferences.edit().putString("accountToken", "").commit();
            SharedPreferences id = getSharedPreferences("ID", MODE_PRIVATE);
            id.edit().putString("openId", "").commit();
            id.edit().putString("unionId", "").commit();
            SharedPreferences id1 = getSharedPreferences("userId", MODE_PRIVATE);
            id1.edit().putString("userId", "").commit();
            SharedPreferences shared = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            shared.edit().putString("isscare", "0").commit();
            SharedPreferences datas = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            datas.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing task, so Back from the login screen
            // cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Handles the coupon query reply. It shares the coupons through a sticky event and marks the
     * cart rows that at least one coupon covers.
     */
    @Override
    public void showCoupons(QuaryCouponBean quaryCouponBean) {
        // A reply without data changes nothing.
        if (null != quaryCouponBean.getData()) {
            //region 发送事件总线
            QuaryCouponBean quaryCouponBean1 = new QuaryCouponBean(quaryCouponBean.getData());
            // Posted as sticky, so a subscriber that registers later still receives the latest
            // coupon data. Each post replaces the previous sticky event of this type.
            EventBus.getDefault().postSticky(quaryCouponBean1);
            //endregion
            couponList = quaryCouponBean.getData().getCouponsUsers();
            for (QuaryCouponBean.DataBean.CouponsUsersBean couponsUsersBean : couponList) {
                for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                    // A cart item is flagged when the coupon scope is "all" or when the scope text
                    // lists the product id as a whole number. Flags are only set here and never
                    // cleared.
                    if (couponsUsersBean.getScope().equals("all") || Arrays.asList(couponsUsersBean.getScope().split("\\D+")).contains(listBean.getProductId() + "")) {
                        listBean.setIsfo(true);
                    }
                }
            }
            // One refresh after all flags are set.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the price reply. For codes 200 and 901 it copies per-SKU prices into the cart rows
     * and fills the totals, and it keeps the two price lists the submit methods branch on. Code
     * 900 shows a blocking dialog, and other codes change nothing.
     */
    @Override
    public void showPrice(CalculatePriceBean calculatePriceBean) {
        // getData() and getPrice() must be non-null for codes 200 and 901, because both paths read
        // them without checks.
        if (calculatePriceBean.getCode() == 200) {
            // Stored from a 200 reply only.
            priceMark = calculatePriceBean.getData().getPrice().isMark();
            priceContent = calculatePriceBean.getData().getPrice().getContent();
            // A 200 reply marks the price as usable again after an earlier 901 reply.
            isPriceValid = true;
            if (calculatePriceBean != null) {
                activityList = calculatePriceBean.getData().getPrice().getActivicts();
                notPreferentialList = calculatePriceBean.getData().getPrice().getNotPreferential();
                // Copies each activity entry's discount and current price into every cart row with
                // the same productId and skuId, so the adapter can show per-row prices.
                if (activityList != null) for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean bean : activityList) {
                    for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                        if (listBean.getProductId() == bean.getProductId() && listBean.getSkuId() == bean.getSkuId()) {
                            // Rows not listed in the activity list keep the values from earlier
                            // replies.
                            listBean.setYouhuimoney(bean.getPreferential());
                            listBean.setXianjia(bean.getPreferentialPrice());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                //region 原价
                amountPay = calculatePriceBean.getData().getPrice().getTotalPrice();
                // stripTrailingZeros with toPlainString turns 12.50 into "12.5" and 100.00 into
                // "100" rather than "1E+2".
                totalPriceText.setText("¥" + amountPay.stripTrailingZeros().toPlainString());
                //endregion
                //region 优惠
                discountAmount = calculatePriceBean.getData().getPrice().getPreferential();
                // preferentialText is the discountText view, aliased in initData.
                preferentialText.setText("¥" + discountAmount.stripTrailingZeros().toPlainString());
                //endregion
                //region 现金
                payPrice = calculatePriceBean.getData().getPrice().getPrice();
                cashText.setText("¥" + payPrice.stripTrailingZeros().toPlainString());
                //endregion
                //region 是否显示运费
                freight = calculatePriceBean.getData().getPrice().getFreight();
                freightView.setText("¥" + freight);
                // Hides the freight row when the freight is zero.
                if (freight == 0) {
                    freightLayout.setVisibility(View.GONE);
                } else {
                    freightLayout.setVisibility(View.VISIBLE);
                    // The freight hint is shown only for a plain order, meaning payType is null.
                    if (payType != null) {
                        freightHintView.setVisibility(View.GONE);
                    } else {
                        freightHintView.setVisibility(View.VISIBLE);
                    }
                }
                //endregion
                //region 是否默认
                if (payType != null) {
                    // For money and point orders totalPriceText shows the freight, e.g. "¥10",
                    // replacing the total written above, and the delivery row appears only when
                    // freight is non-zero.
                    if (payType.equals("money") || payType.equals("point")) {
                        if (freight == 0) {
                            deliveryLayout.setVisibility(View.GONE);
                            // Shows "¥0" here, since freight is 0 in this branch.
                            totalPriceText.setText("¥" + freight);
                        } else {
                            deliveryLayout.setVisibility(View.VISIBLE);
                            totalPriceText.setText("¥" + freight);
                        }
                        // discountPriceView (the cardText view) shows the coin price for "money"
                        // orders and the integral price for "point" orders. The deduction view
                        // shows the same value with a leading minus.
                        if (payType.equals("money")) {
                            discountPriceView.setText("" + calculatePriceBean.getData().getPrice().getCoinsPrice().stripTrailingZeros().toPlainString());
                            deductionAmountView.setText("-" + calculatePriceBean.getData().getPrice().getCoinsPrice().stripTrailingZeros().toPlainString());
                        } else if (payType.equals("point")) {
                            discountPriceView.setText("" + calculatePriceBean.getData().getPrice().getIntegralPrice().stripTrailingZeros().toPlainString());
                            deductionAmountView.setText("-" + calculatePriceBean.getData().getPrice().getIntegralPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                } else {
                    // A plain order shows the points row with the count from the reply.
                    pointsLabel.setVisibility(View.VISIBLE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    pointsCountText.setText(calculatePriceBean.getData().getPrice().getPoints() + "");
                }
                //endregion
            }
        } else if (calculatePriceBean.getCode() == 901) {
            // 901 keeps the rest of the flow but marks the price as not valid and stores the
            // server message.
            isPriceValid = false;
            priceMessage = calculatePriceBean.getMessage();
            if (calculatePriceBean != null) {
                // Unlike code 200, the points row is shown only when the reply has more than zero
                // points.
                if (calculatePriceBean.getData().getPrice().getPoints() > 0) {
                    pointsLabel.setVisibility(View.VISIBLE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    pointsCountText.setText(calculatePriceBean.getData().getPrice().getPoints() + "");
                } else {
                    pointsLabel.setVisibility(View.GONE);
                    balanceLayout.setVisibility(View.GONE);
                }
                // From here on the handling matches the 200 path: lists, per-row prices, totals,
                // freight and the payType display.
                activityList = calculatePriceBean.getData().getPrice().getActivicts();
                notPreferentialList = calculatePriceBean.getData().getPrice().getNotPreferential();
                if (activityList != null) for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean bean : activityList) {
                    for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                        if (listBean.getProductId() == bean.getProductId() && listBean.getSkuId() == bean.getSkuId()) {
                            listBean.setYouhuimoney(bean.getPreferential());
                            listBean.setXianjia(bean.getPreferentialPrice());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                //region 原价
                amountPay = calculatePriceBean.getData().getPrice().getTotalPrice();
                totalPriceText.setText("¥" + amountPay.stripTrailingZeros().toPlainString());
                //endregion
                //region 优惠
                discountAmount = calculatePriceBean.getData().getPrice().getPreferential();
                preferentialText.setText("¥" + discountAmount.stripTrailingZeros().toPlainString());
                //endregion
                //region 现金
                payPrice = calculatePriceBean.getData().getPrice().getPrice();
                cashText.setText("¥" + payPrice.stripTrailingZeros().toPlainString());
                //endregion
                //region 是否显示运费
                freight = calculatePriceBean.getData().getPrice().getFreight();
                freightView.setText("¥" + freight);
                if (freight == 0) {
                    freightLayout.setVisibility(View.GONE);
                } else {
                    freightLayout.setVisibility(View.VISIBLE);
                    if (payType != null) {
                        freightHintView.setVisibility(View.GONE);
                    } else {
                        freightHintView.setVisibility(View.VISIBLE);
                    }
                }
                //endregion
                //region 是否默认
                if (payType != null) {
                    if (payType.equals("money") || payType.equals("point")) {
                        if (freight == 0) {
                            deliveryLayout.setVisibility(View.GONE);
                            totalPriceText.setText("¥" + freight);
                        } else {
                            deliveryLayout.setVisibility(View.VISIBLE);
                            totalPriceText.setText("¥" + freight);
                        }
                        if (payType.equals("money")) {
                            discountPriceView.setText("" + calculatePriceBean.getData().getPrice().getCoinsPrice().stripTrailingZeros().toPlainString());
                            deductionAmountView.setText("-" + calculatePriceBean.getData().getPrice().getCoinsPrice().stripTrailingZeros().toPlainString());
                        } else if (payType.equals("point")) {
                            discountPriceView.setText("" + calculatePriceBean.getData().getPrice().getIntegralPrice().stripTrailingZeros().toPlainString());
                            deductionAmountView.setText("-" + calculatePriceBean.getData().getPrice().getIntegralPrice().stripTrailingZeros().toPlainString());
                        }
                    }

                } else {
                    pointsLabel.setVisibility(View.VISIBLE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    pointsCountText.setText(calculatePriceBean.getData().getPrice().getPoints() + "");
                }
                //endregion
            }
        } else if (calculatePriceBean.getCode() == 900) {
            // Code 900 shows a dialog with the server message, and confirming it closes this
            // screen.
            AlertDialogBuilder b = new AlertDialogBuilder(this);
            b.builder();
            // Not cancelable, so Back and outside taps cannot dismiss it, and only the confirm
            // button closes it.
            b.setCancelable(false);
            b.setTitle("提示");
            b.setMsg(calculatePriceBean.getMessage());
            b.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing here also plays the closing transition set in finish().
                    finish();
                }
            });
            b.show();
        }
    }

    public BigDecimal currentPrice;

    /**
     * Handles the create-order reply. It dismisses the progress dialog, then for a 200 reply with
     * the success message opens the payment screen the settings call for. Other messages with code
     * 200 do nothing more, and other codes show the server message.
     */
    @Override
    public void showOrderCreated(CreateOrederBean createOrederBean) {
        // Dismissed before any check, so every reply, including failures, clears the dialog shown
        // by the submit click.
        progressDialog.dismiss();
        int code = createOrederBean.getCode();
        if (code == 200) {
            String message = createOrederBean.getMessage();
            // Matches the literal success message exactly. Any other message with code 200 leads
            // to no navigation.
            if (message.equals("成功")) {
                // A non-null payType is one of the special order kinds. Values other than "point",
                // "money" and "clientcard" fall through with no action.
                if (payType!=null) {
                    if (payType.equals("point")){
                        // Freight must be paid, so a payment screen opens. Zero freight needs no
                        // payment, and the else branch goes back to the main screen.
                        if (freight!=0){
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            // The payment screen is chosen by the check boxes, with alipayCheckBox
                            // checked first. If neither is checked this branch neither navigates
                            // nor shows a message.
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                // Concatenating with "" turns the amount into a String extra.
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                startActivity(intent);
                                // This screen is finished after the payment screen starts, so Back
                                // from payment does not return here.
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                startActivity(intent);
                                finish();
                            }
                        }else {
                            // Zero freight with points: the order needs no payment. The main
                            // screen opens and a flag is stored for it to read, and this screen is
                            // not finished here.
                            Intent intentToMain = new Intent(ConfirmOrderActivity.this, MainActivity.class);
                            // The "order" key holds "123" for
                            // point/money orders with zero freight, "456" for clientcard and "789"
                            // for freightType 6.
                            SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                            sp.edit().putString("order","123").commit();
                            // startActivity without finish() leaves this activity on the back
                            // stack under the main screen.
                            startActivity(intentToMain);
                        }
                    }else if (payType.equals("money")){
                        if (freight!=0){
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                startActivity(intent);
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                startActivity(intent);
                                finish();
                            }
                        }else {
                            Intent intentToMain = new Intent(ConfirmOrderActivity.this, MainActivity.class);
                            SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                            sp.edit().putString("order","123").commit();
                            startActivity(intentToMain);
                        }
                    }else if (payType.equals("clientcard")){
                        String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                        if (alipayCheckBox.isChecked()) {
                            //支付宝支付
                            Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                            intent.putExtra("serialNumber", serialNumber);
                            intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                            intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                            intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                            SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                            sp.edit().putString("order","456").commit();
                            startActivity(intent);
                            finish();
                        } else if (balanceCheckBox.isChecked()) {
                            //微信支付
                            Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                            intent.putExtra("serialNumber", serialNumber);
                            intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                            intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                            intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                            SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                            sp.edit().putString("order","456").commit();
                            startActivity(intent);
                            finish();
                        }else {
                            // Card orders without a chosen payment method show a toast and stay on
                            // this screen.
                            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        }
                    }

                }else {
                    // Plain orders, meaning payType is null. freightType 6 is the one case that
                    // also records "789" and the serial number.
                    if (freightType==6){

                        // A non-null msg in the reply means a confirmation is needed first. The
                        // dialog warns that the order has items that cannot be returned, and
                        // payment starts only from its confirm button.
                        if (createOrederBean.getData().getBody().getMsg()!=null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                            builder.setMessage("此订单包含不可退换商品,一经售出概不退换");
                            builder.setCancelable(false);
                            // Cancel has an empty handler. The dialog closes, and the screen stays
                            // open with no payment started.
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Ignores a confirm tap that follows the previous tap too
                                    // quickly, so two payment screens are not opened.
                                    if (ClickUtils.isFastClick()){
                                        return;
                                    }
                                    String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                                   // The static getters return the same alipayCheckBox and
                                   // balanceCheckBox used elsewhere, read at the moment of the
                                   // tap.
                                   if (getCouponCheckBox(ConfirmOrderActivity.this).isChecked()){
                                       Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                       intent.putExtra("serialNumber", serialNumber);
                                       intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                       intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                       intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                       SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                                       sp.edit().putString("order","789").commit();
                                       // Stores the serial number under "ordernum" next to the
                                       // "789" flag, so both are saved before the payment screen
                                       // starts.
                                       SharedPreferences spNum = getSharedPreferences("ordernum", MODE_PRIVATE);
                                       spNum.edit().putString("ordernum",serialNumber).commit();

                                       startActivity(intent);
                                       finish();
                                   }else if (getBalanceCheckBox(ConfirmOrderActivity.this).isChecked()){
                                       Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                       intent.putExtra("serialNumber", serialNumber);
                                       intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                       intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                       intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                       SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                                       sp.edit().putString("order","789").commit();
                                       SharedPreferences spNum = getSharedPreferences("ordernum", MODE_PRIVATE);
                                       spNum.edit().putString("ordernum",serialNumber).commit();
                                       startActivity(intent);
                                       finish();
                                   }else {
                                       Toast.makeText(ConfirmOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                                   }

                                }
                            });
                            builder.show();
                        }else {
                            // No confirmation is needed: the flow goes straight to payment, with
                            // the same "789" and "ordernum" records.
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                                sp.edit().putString("order","789").commit();
                                SharedPreferences spNum = getSharedPreferences("ordernum", MODE_PRIVATE);
                                spNum.edit().putString("ordernum",serialNumber).commit();
                                startActivity(intent);
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                SharedPreferences sp = getSharedPreferences("order", MODE_PRIVATE);
                                sp.edit().putString("order","789").commit();
                                SharedPreferences spNum = getSharedPreferences("ordernum", MODE_PRIVATE);
                                spNum.edit().putString("ordernum",serialNumber).commit();
                                startActivity(intent);
                                finish();
                            }else {
                                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        // Other freightType values follow the same confirmation and payment steps
                        // but write nothing to preferences.
                        if (createOrederBean.getData().getBody().getMsg()!=null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                            builder.setMessage("此订单包含不可退换商品,一经售出概不退换");
                            builder.setCancelable(false);
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (ClickUtils.isFastClick()){
                                        return;
                                    }
                                    // The serial number is read when confirm is tapped, from the
                                    // reply captured by this listener.
                                    String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                                    if (getCouponCheckBox(ConfirmOrderActivity.this).isChecked()){
                                        Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                        intent.putExtra("serialNumber", serialNumber);
                                        intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                        intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                        intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                        startActivity(intent);
                                        finish();
                                    }else if (getBalanceCheckBox(ConfirmOrderActivity.this).isChecked()){
                                        Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                        intent.putExtra("serialNumber", serialNumber);
                                        intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                        intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                        intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Toast.makeText(ConfirmOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                            builder.show();
                        }else {
                            String serialNumber = createOrederBean.getData().getBody().getSerialNumber();
                            if (alipayCheckBox.isChecked()) {
                                //支付宝支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, ZhiFuBaoPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                startActivity(intent);
                                finish();
                            } else if (balanceCheckBox.isChecked()) {
                                //微信支付
                                Intent intent = new Intent(ConfirmOrderActivity.this, WeiXinPayActivity.class);
                                intent.putExtra("serialNumber", serialNumber);
                                intent.putExtra("body", createOrederBean.getData().getBody().getBody());
                                intent.putExtra("OrderTitle", createOrederBean.getData().getBody().getOrderTitle());
                                intent.putExtra("totalAmount", ""+createOrederBean.getData().getBody().getTotalAmount());
                                startActivity(intent);
                                finish();
                            }else {
                                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }
        }else {
            // Any code other than 200 only shows the server message, and the screen stays open so
            // the order can be submitted again.
            ToastUtils.show(createOrederBean.getMessage());
        }

    }

    // None of the seven parts had initData: it binds what the callers pass and the views the handlers use.
    @Override
    public void initData() {
        // Looks up this app's own package info. If that throws, packageInfo stays null, and every
        // presenter call below needs packageInfo.versionName.
        try {
            // Flag 0 requests no extra package details.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        extraParam = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // The "ShoppingBean" extra must be present, since its list is walked below without a null
        // check.
        shoppingCartBean = (ShoppingCartBean) getIntent().getSerializableExtra("ShoppingBean");
        // The pay-type string is read from the extra named "point".
        payType = getIntent().getStringExtra("point");
        // May be null. The submit methods then send an empty smart-bed object.
        smartBedInfo = (SmartBedInfoBean) getIntent().getSerializableExtra("SmartBedInfoBean");
        protocolNum = getIntent().getStringExtra("outprotocolNum");
        // Builds the product id list for the coupon query: rows with ids 5, 7 and 9 give "5,7,9".
        String productIds = "";
        for (ShoppingCartBean.DataBean.ListBean item : shoppingCartBean.getData().getList()) {
            // Clears any coupon ids the row carried in, so every later equals("") and split call
            // works on a non-null string.
            item.setHuiyuanid("");
            cartItems.add(item);
            // The first id starts the string, and each later id is appended after a comma.
            productIds = productIds.equals("") ? item.getProductId() + "" : productIds + "," + item.getProductId();
        }
        // Uses the same id as the local totalText in initView, so the total is written into that
        // view.
        totalPriceText = findViewById(R.id.cod_pay_text);
        // These aliases let showPrice write through its own names: preferentialText is
        // discountText, discountPriceView is cardText, and freightLayout is remarkLayout.
        preferentialText = discountText;
        discountPriceView = cardText;
        freightLayout = remarkLayout;
        // Created here and shown only by the submit click.
        progressDialog = new LoadingDialog(this);
        // The adapter gets the same cartItems instance, so later in-place edits need only
        // notifyDataSetChanged. A null payType is passed as "".
        adapter = new ShoppingCartAdapter(this, cartItems, payType == null ? "" : payType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Back closes the screen through finish(), which also plays its closing transition.
        backImage.setOnClickListener(v -> finish());
        // Request code 100 must match the check in onActivityResult, which expects result code 200
        // and the "data2" index.
        addressContainer.setOnClickListener(v -> startActivityForResult(new Intent(this, MyAddressActivity.class), 100));
        // A click on either box unchecks the other, so at most one stays checked. Both can end up
        // unchecked, and the submit then sends "weixin".
        alipayCheckBox.setOnClickListener(v -> balanceCheckBox.setChecked(false));
        balanceCheckBox.setOnClickListener(v -> alipayCheckBox.setChecked(false));
        salerNameEt = salerNameInput;
        salerPhoneEt = salerPhoneInput;
        descEt = orderDescInput;
        // The submit click sends at most one request per quick tap, because ClickUtils.isFastClick
        // filters repeats.
        payTypeText.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // submitOrder is the part that sends the address; it names the shared values its own way.
            cartBeans = cartItems;
            activictsBeans = activityList;
            notPreferentialBeans = notPreferentialList;
            addressString = address;
            consigneePhoneText = contactPhone;
            // Copies the int freight at click time, so later price replies do not change the
            // freight this submit sends.
            freight1 = freight;
            // Shown before submitOrder. That method dismisses it itself on an early return, and
            // showOrderCreated dismisses it otherwise.
            progressDialog.show();
            // Nothing is sent when no price reply has set either price list yet.
            submitOrder();
        });
        // The address reply in showAllAddresses starts the first price calculation, so the totals
        // appear only after it arrives.
        getPresenter().loadAddresses(this, accountToken, extraParam, packageInfo.versionName, "android");
        // The coupon reply goes to showCoupons with the product ids built above. Nothing here
        // orders the replies of these two requests.
        getPresenter().loadProductCoupons(this, accountToken, productIds, extraParam, packageInfo.versionName, "android");
    }

    //供提交订单弹窗访问的辅助方法
    public static CheckBox getCouponCheckBox(ConfirmOrderActivity activity) {
        // Returns alipayCheckBox, the box that makes the submit methods send "alipay" and makes
        // showOrderCreated open ZhiFuBaoPayActivity.
        return activity.alipayCheckBox;
    }

    /**
     * Returns balanceCheckBox, the box that makes showOrderCreated open WeiXinPayActivity when
     * alipayCheckBox is unchecked.
     */
    public static CheckBox getBalanceCheckBox(ConfirmOrderActivity activity) {
        return activity.balanceCheckBox;
    }
}
