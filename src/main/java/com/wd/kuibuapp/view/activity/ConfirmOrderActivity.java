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
import app.widget.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {
    public String invoiceTaxNumber;
    public RelativeLayout contactLayout;
    public String accountToken;
    public RelativeLayout agreementLayout;
    public String extraParam;
    public RelativeLayout payDetailLayout;
    public String invoicePhone;
    public RecyclerView learnerRecyclerView;
    public List<AllAddressBean.DataBean.LogisticsAddressBean> logisticsAddressList;
    public CustomerInfoAdapter learnerAdapter;
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialList;
    public String customerUserIdText;
    public RelativeLayout invoiceLayout;
    public String recipientType;
    public RelativeLayout deliveryLayout;
    public boolean isFromCart;
    public LinearLayout addressEditLayout;
    public String protocolNum;
    public TextView invoiceText;
    public String contactName;
    public TextView detailText;
    public RelativeLayout balanceLayout;
    public TextView pointsCountText;
    public int freightType;
    public TextView discountText;
    public TextView agreementText;
    public LinearLayout couponLayout;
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
    public LoadingDialog progressDialog;
    public TextView addressNameText;
    public SmartBedInfoBean smartBedInfo;
    public TextView phoneText;
    public TextView addressText;
    public TextView balanceText;
    public RelativeLayout remarkLayout;
    public ShoppingCartBean shoppingCartBean;
    public EditText orderDescInput;
    public ShoppingCartAdapter adapter;
    public EditText salerNameInput;
    public List<QuaryCouponBean.DataBean.CouponsUsersBean> couponList;
    public LinearLayout discountLayout;
    public TextView couponCountText;
    public EditText salerPhoneInput;
    public LinearLayout pointsLayout;
    public TextView freightHintView;
    public TextView freightText;
    public CheckBox balanceCheckBox;
    public Long isInvoice;
    public CheckBox alipayCheckBox;
    public TextView freightView;
    public String payType;
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activictList;
    public BigDecimal amountPay;
    public CheckBox agreeCheckBox2;
    public BigDecimal payPrice;
    public TextView contactText;
    public BigDecimal discountAmount;
    public TextView couponText;
    public int addressId;
    public TextView totalPriceText;
    public int couponPosition;
    public TextView couponCountText2;
    public String invoiceTitle;
    public LinearLayout bottomTotalLayout;
    public List<ShoppingCartBean.DataBean.ListBean> cartItems = new ArrayList<>();
    /**
     * "0" is the default coupon id before any coupon is chosen.
     */
    public String couponId = "0";
    public List<JiSuanMoneyBean> list = new ArrayList<>();
    /**
     * -1 means no address has been chosen yet, the same marker the picker result uses.
     */
    public int selectedAddressIndex = -1;
    public int productCount = 0;
    public List<LearerinformationBean> learerinformationBeans = new ArrayList<>();
    public int invoiceIndex = 0;
    public int invoiceKind = 0;
    public boolean isAddressLoaded = true;
    public boolean isAgreed = false;
    public List<OrderInfoBean.CustomerDtoListBean> customerDtoList = new ArrayList<>();

    // 选择联系人后回填
    public final ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Fields change only on RESULT_OK with data, so a cancelled pick keeps the
                    // earlier contact.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            customerUserIdText = data.getStringExtra("KEY_FROM_USERID");
                            recipientType = data.getStringExtra("KEY_FROM_NAME");
                            couponCountText2.setText(recipientType);
                        }
                    }
                }
            });

    public PackageInfo packageInfo = null;

    /**
     * Sticky subscription, so the last posted coupon list is delivered again each time onStart
     * registers. It runs on the main thread because it touches the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void YouHui(List<YouHuiMoneyBean> youHuiMoneyBeans) {

        //标记优惠券适用的商品
        if (couponList != null) {
            // An item takes the first coupon whose scope and zifu both match; a scoped coupon that
            // fails the zifu check clears the flag but the search goes on. Items no coupon scopes
            // keep their previous flag.
            for (ShoppingCartBean.DataBean.ListBean datum : cartItems) {
                for (QuaryCouponBean.DataBean.CouponsUsersBean youHui : couponList) {
                    if (youHui.getScope().equals("all")||youHui.getScope().contains(datum.getProductId()+"")) {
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


        // A null list does nothing. An empty list only refreshes the adapter.
        if (youHuiMoneyBeans != null) {
            adapter.notifyDataSetChanged();
            if (youHuiMoneyBeans.size() != 0) {
                // Only the first entry's position is used; every entry's price is written to that
                // item, so the last one wins.
                int position = youHuiMoneyBeans.get(0).getPosition();
                String ss = "";
                // intValue truncates, so a preferential price of 0.8 counts as 0 and clears the
                // item's coupon ids.
                if (new BigDecimal(String.valueOf(youHuiMoneyBeans.get(0).getPreferentialPrice())).intValue() == 0) {
                    for (int i = 0; i < cartItems.size(); i++) {
                        for (YouHuiMoneyBean datum : youHuiMoneyBeans) {
                            if (i == position) {
                                cartItems.get(i).setYouhuimoney1(datum.getPreferentialPrice().intValue());
                            }
                        }
                    }
                    cartItems.get(position).setHuiyuanid("");
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < cartItems.size(); i++) {
                        for (YouHuiMoneyBean datum : youHuiMoneyBeans) {
                            if (i == position) {
                                cartItems.get(i).setYouhuimoney1(datum.getPreferentialPrice().intValue());
                                // Builds ids with a trailing comma, e.g. "12,34,". split(",")
                                // drops the trailing empty piece and gives ["12","34"].
                                ss = ss + datum.getId() + ",";

                            }
                        }

                    }
                    cartItems.get(position).setHuiyuanid(ss);
                    adapter.notifyDataSetChanged();
                }

                //按所选优惠券重新计算价格
                list.clear();
                for (ShoppingCartBean.DataBean.ListBean datum : cartItems) {
                    JiSuanMoneyBean ad = new JiSuanMoneyBean();
                    // An empty huiyuanid means no coupon, so couponsId is sent as null. Every cart
                    // item needs a non-null huiyuanid here.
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

                // The request covers every cart item with the current addressId. packageInfo must
                // already be set when this event arrives.
                getPresenter().calculatePrice(this, accountToken, list, extraParam, packageInfo.versionName, "android");
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after finish so this exit animation replaces the default transition.
        this.overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address picker result: "data2" holds the chosen index, and -1 means none was chosen.
        // Addresses reload only when a token is present.
        if (requestCode == 100 && resultCode == 200) {
            int index = data.getIntExtra("data2", -1);
            if (index != -1) {
                selectedAddressIndex = index;
                // An empty token is the default from onResume and means there is no stored login.
                if (!accountToken.equals("")) {
                    getPresenter().loadAddresses(ConfirmOrderActivity.this, accountToken, extraParam, packageInfo.versionName, "android");
                }


            }
        }
        if (requestCode == 111 && resultCode == 222) {
            // Replaces the whole learner list instead of merging with it.
            List<LearerinformationBean> list = (List<LearerinformationBean>) data.getSerializableExtra("list");
            learerinformationBeans.clear();
            learerinformationBeans.addAll(list);
            invoiceStatusText.setText("已填写");
            invoiceStatusText.setTextColor(Color.parseColor("#0574FF"));
        }
        // The agreement screen returned as accepted, so the box is ticked for the user.
        if (requestCode == 200 && resultCode == 300) {
            agreeCheckBox2.setChecked(true);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also unregistered here, in addition to onStop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        // Must use the same page name as onPageStart so the two calls pair up.
        JAnalyticsInterface.onPageEnd(this, "确认订单");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "确认订单");
        super.onResume();
        // Read again on every resume so a login or logout made on another screen shows up here.
        accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        extraParam = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are only received while the screen is
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
