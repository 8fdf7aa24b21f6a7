package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;

import widget.dialog.AlertDialogBuilder;
import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import app.ui.adapter.ShoppingCartAdapter;
import widget.loading.LoadingDialog;

import event.bus.EventDispatcher;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {

    public String contactPhone;
    public String accountToken;
    public RelativeLayout balanceLayout;
    public String extraParam;
    public String address;
    public List<AllAddressBean.DataBean.LogisticsAddressBean> logisticsAddressList;
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialList;
    public RelativeLayout freightLayout;
    public boolean priceMark;
    public LinearLayout deliveryLayout;
    public String priceContent;
    public String payType;
    public TextView phoneText;
    public TextView freightView;
    public int freight;
    public TextView discountPriceView;
    public TextView deductionAmountView;
    public TextView freightHintView;
    public RecyclerView recyclerView;
    public TextView addressNameText;
    public LoadingDialog loadingDialog;
    public TextView addressText;
    public TextView detailText;
    public ShoppingCartAdapter adapter;
    public List<QuaryCouponBean.DataBean.CouponsUsersBean> couponList;
    public TextView totalPriceText;
    public TextView cashText;
    public TextView preferentialText;
    public CheckBox agreeCheckBox;
    public String priceMessage;
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activityList;
    public BigDecimal amountPay;
    public BigDecimal discountAmount;
    public BigDecimal payPrice;
    public TextView pointsLabel;
    public int addressId;
    public TextView pointsCountText;
    public String contactName;
    /**
     * The coupon and price callbacks write flags and prices directly onto these items, then
     * refresh the adapter.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartItems = new ArrayList<>();
    public List<JiSuanMoneyBean> calculateItems = new ArrayList<>();
    /**
     * -1 means no address has been chosen. The first address in the list is then used.
     */
    public int selectedAddressIndex = -1;
    /**
     * Set to false only by a 901 price result, and set back to true by a 200 result.
     */
    public boolean isPriceValid = true;
    /**
     * Must be set before any address result arrives, because every branch of showAllAddresses
     * reads packageInfo.versionName when it requests a price.
     */
    public PackageInfo packageInfo = null;

    /**
     * Stores the dialog on the activity and returns the same dialog, so the call can be used as an
     * expression.
     */
    public static LoadingDialog setLoadingDialog(ConfirmOrderActivity activity, LoadingDialog dialog) {
        activity.loadingDialog = dialog;
        return dialog;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void showAllAddresses(AllAddressBean addressBean) {
        // Only 200 and 1000 are handled here. Any other code leaves the screen as it is.
        if (addressBean.getCode() == 200) {
            // A null address list leaves the screen unchanged and requests no price.
            if (null != addressBean.getData().getLogisticsAddress()) {
                logisticsAddressList = addressBean.getData().getLogisticsAddress();
                if (addressBean.getData().getLogisticsAddress().size() != 0) {
                    detailText.setVisibility(View.GONE);
                    addressNameText.setVisibility(View.VISIBLE);
                    addressText.setVisibility(View.VISIBLE);
                    phoneText.setVisibility(View.VISIBLE);
                    List<AllAddressBean.DataBean.LogisticsAddressBean> list = addressBean.getData().getLogisticsAddress();
                    // An index at or past the end of the new list, such as 3 for a list of size 3,
                    // is reset to 0 so the first address is used. The value -1 is left alone and
                    // goes to the branch below.
                    if ((selectedAddressIndex == addressBean.getData().getLogisticsAddress().size()) || selectedAddressIndex > addressBean.getData().getLogisticsAddress().size()) {
                        selectedAddressIndex = 0;
                    }
                    if (selectedAddressIndex != -1) {
                        // The chosen address supplies the id sent with every price item and the
                        // contact shown on screen.
                        addressId = list.get(selectedAddressIndex).getId();
                        address = list.get(selectedAddressIndex).getRegion() + list.get(selectedAddressIndex).getAddress();
                        contactName = list.get(selectedAddressIndex).getContact();
                        contactPhone = list.get(selectedAddressIndex).getPhone();
                        addressNameText.setText(list.get(selectedAddressIndex).getContact());
                        phoneText.setText(list.get(selectedAddressIndex).getPhone());
                        addressText.setText(list.get(selectedAddressIndex).getRegion() + list.get(selectedAddressIndex).getAddress());
                        // The list is rebuilt on each address result, so reloading addresses never
                        // piles up duplicate items.
                        calculateItems.clear();
                        //region 准备结算传的参数
                        for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                            JiSuanMoneyBean jiSuanMoneyBean = new JiSuanMoneyBean();
                            if (!listBean.getHuiyuanid().equals("")) {
                                List<Integer> huiyuanId = new ArrayList<>();
                                // Coupon ids are kept as comma-separated text. For example,
                                // "12,34" becomes [12, 34]. Any piece that is not an integer,
                                // including the empty middle piece of "12,,34", makes
                                // Integer.valueOf throw NumberFormatException.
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
                                // An empty id string sends null rather than an empty list. Every
                                // other field matches the branch above.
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
                        // With no selection, the first address is used. selectedAddressIndex stays
                        // -1, so later reloads also pick whatever address comes first.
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
                    // An empty address list still asks for a price. addressId keeps whatever value
                    // it already had, which is 0 if no address was ever chosen.
                    detailText.setVisibility(View.VISIBLE);
                    addressNameText.setVisibility(View.GONE);
                    addressText.setVisibility(View.GONE);
                    phoneText.setVisibility(View.GONE);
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
            SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            // Login data is overwritten with empty strings rather than removed. commit() writes
            // each value to disk before the login screen starts.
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
            // These flags clear the current task, so Back from the login screen cannot return to
            // this order.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showCoupons(QuaryCouponBean quaryCouponBean) {
        if (null != quaryCouponBean.getData()) {
            //region 发送事件总线
            QuaryCouponBean quaryCouponBean1 = new QuaryCouponBean(quaryCouponBean.getData());
            // Posted before the cart flags are set, so listeners see the coupons before this
            // screen's list is refreshed.
            EventDispatcher.getDefault().post(quaryCouponBean1);
            //endregion
            couponList = quaryCouponBean.getData().getCouponsUsers();
            for (QuaryCouponBean.DataBean.CouponsUsersBean couponsUsersBean : couponList) {
                for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                    // A cart item is flagged when the coupon scope is "all" or when the scope text
                    // contains the product id. Flags are only set here and never cleared.
                    if (couponsUsersBean.getScope().equals("all") || couponsUsersBean.getScope().contains(listBean.getProductId() + "")) {
                        listBean.setIsfo(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPrice(CalculatePriceBean calculatePriceBean) {
        // Code 200 is treated as a valid price and clears any earlier 901 state.
        if (calculatePriceBean.getCode() == 200) {
            priceMark = calculatePriceBean.getData().getPrice().isMark();
            priceContent = calculatePriceBean.getData().getPrice().getContent();
            isPriceValid = true;
            if (calculatePriceBean != null) {
                activityList = calculatePriceBean.getData().getPrice().getActivicts();
                notPreferentialList = calculatePriceBean.getData().getPrice().getNotPreferential();
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean bean : activityList) {
                    for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                        // Server figures are copied onto the matching cart item only when both
                        // product id and sku id match. Cart items with no match keep their earlier
                        // values.
                        if (listBean.getProductId() == bean.getProductId() && listBean.getSkuId() == bean.getSkuId()) {
                            listBean.setYouhuimoney(bean.getPreferential());
                            listBean.setXianjia(bean.getPreferentialPrice());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                //region 原价
                amountPay = calculatePriceBean.getData().getPrice().getTotalPrice();
                // stripTrailingZeros with toPlainString shows 12.50 as "12.5" and 100.00 as "100".
                // Plain formatting is needed because 100.00 with its zeros stripped would
                // otherwise print as "1E+2".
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
                // Freight is an int, so it is shown without decimals. For example, 8 shows "¥8".
                freightView.setText("¥" + freight);
                // The freight row is hidden when freight is 0. When it is shown, its hint appears
                // only while no payType is set.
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
                            // The text is the same in both branches. Only the visibility of the
                            // delivery row depends on whether freight is 0.
                            totalPriceText.setText("¥" + freight);
                        } else {
                            deliveryLayout.setVisibility(View.VISIBLE);
                            totalPriceText.setText("¥" + freight);
                        }
                        if (payType.equals("money")) {
                            // "money" shows the coin price and "point" shows the integral price.
                            // Each is displayed plainly and again with a leading minus as the
                            // deduction.
                            discountPriceView.setText("" + calculatePriceBean.getData().getPrice().getCoinsPrice().stripTrailingZeros().toPlainString());
                            deductionAmountView.setText("-" + calculatePriceBean.getData().getPrice().getCoinsPrice().stripTrailingZeros().toPlainString());
                        } else if (payType.equals("point")) {
                            discountPriceView.setText("" + calculatePriceBean.getData().getPrice().getIntegralPrice().stripTrailingZeros().toPlainString());
                            deductionAmountView.setText("-" + calculatePriceBean.getData().getPrice().getIntegralPrice().stripTrailingZeros().toPlainString());
                        }
                    }
                } else {
                    // With no payType, the points row and balance row are always shown, even when
                    // the points value is 0.
                    pointsLabel.setVisibility(View.VISIBLE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    pointsCountText.setText(calculatePriceBean.getData().getPrice().getPoints() + "");
                }
                //endregion
            }
        } else if (calculatePriceBean.getCode() == 901) {
            // Code 901 fills the same views as 200 but marks the price as invalid and keeps the
            // server message. It also shows the points row only when points are above 0, while the
            // 200 branch with no payType always shows it.
            isPriceValid = false;
            priceMessage = calculatePriceBean.getMessage();
            if (calculatePriceBean != null) {
                // Points that are 0 or negative hide both the points row and the balance row.
                if (calculatePriceBean.getData().getPrice().getPoints() > 0) {
                    pointsLabel.setVisibility(View.VISIBLE);
                    balanceLayout.setVisibility(View.VISIBLE);
                    pointsCountText.setText(calculatePriceBean.getData().getPrice().getPoints() + "");
                } else {
                    pointsLabel.setVisibility(View.GONE);
                    balanceLayout.setVisibility(View.GONE);
                }
                activityList = calculatePriceBean.getData().getPrice().getActivicts();
                notPreferentialList = calculatePriceBean.getData().getPrice().getNotPreferential();
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean bean : activityList) {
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
            // Code 900 shows a dialog that cannot be dismissed. Confirming it closes this screen.
            // Codes other than 200, 901 and 900 change nothing.
            AlertDialogBuilder b = new AlertDialogBuilder(this);
            b.init();
            b.setCancelable(false);
            b.setTitle("提示");
            b.setMessage(calculatePriceBean.getMessage());
            b.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog cannot be cancelled, so this button is the only way out, and it
                    // closes the order screen.
                    finish();
                }
            });
            b.show();
        }
    }

}
