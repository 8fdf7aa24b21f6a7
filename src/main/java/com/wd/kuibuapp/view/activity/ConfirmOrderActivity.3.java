package com.wd.kuibuapp.view.activity;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.SmartBedInfoBean;

import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import app.kuibu.core.util.common.ToastUtils;
import app.widget.dialog.loading.LoadingDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 声明为路由
@Route(path = "/app/confirmoderactivity")
// 确认订单
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {


    /**
     * Each item becomes exactly one SKU entry in the request, in list order, whether or not a
     * price entry matches it.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartBeans = new ArrayList<>();

    public String addressString;

    //协议单号
    public String protocolNum;

    public String accountToken;
    public String extraParam;
    public String consigneePhoneText;

    public LoadingDialog progressDialog;
    public SmartBedInfoBean smartBedInfo;
    public EditText salerNameEt;
    public EditText salerPhoneEt;
    public EditText descEt;
    public TextView orderTextView;
    public CheckBox alipayCheckBox;

    public int count;
    /**
     * payPrice is sent as the order price and amountPay as the amount paid. The two are set
     * independently and never checked against each other here.
     */
    public BigDecimal payPrice;
    public BigDecimal amountPay;
    public Long expectedDeliveryTime;
    /**
     * Filled by the price calculation. Whether this list and notPreferentialBeans are null decides
     * which branch of submitOrder runs.
     */
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activictsBeans;
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialBeans;
    public String recipientType;
    public String customerUserIdText;
    public int addressId;
    public String contactName;
    public int freight1;
    public PackageInfo packageInfo = null;

    // 确认提交订单
    public void submitOrder() {
        // The branch depends on which price lists the calculation filled: activity only, both, or
        // non-preferential only. All three build the same order and differ only in how each SKU
        // gets its price, activity and coupons. When both lists are null, no branch runs and no
        // order is sent.
        if (activictsBeans != null && notPreferentialBeans == null) {
            //创建订单
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setAddress(addressString);
            // "自己使用" maps to recipient "user", and any other non-null value maps to "customer".
            // Null leaves the recipient unset.
            if (recipientType != null) {

                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            // The customer name takes the raw selection text, so a self-use order also carries
            // "自己使用" here.
            if (recipientType != null) {
                orderInfoBean.setCustomerName(recipientType);
            }
            // Integer.parseInt throws NumberFormatException on text that is not a plain integer. A
            // null value skips the field.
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

            // The setter is skipped when there is no protocol number, leaving the field unset.
            if (protocolNum != null) {
                orderInfoBean.setOutprotocolNum(protocolNum);
            }
            //创建子订单主信息
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(descEt.getText().toString());
            mainInfoBean.setOrderResource("");


            // The delivery-date check and the refundable flag apply only to a single-item cart.
            // With special == 2 and no date chosen, it shows a toast, dismisses the loading dialog
            // and returns before any request is made.
            if (cartBeans.size()==1){
                if (cartBeans.get(0).getSpecial()==2){
                    if (cartBeans.get(0).getDatatime()==null){
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartBeans.get(0).getDatatime());
                }
                // Only "no" is copied, so the sub-order type becomes "no" or stays unset. The
                // top-level order type is "pay" either way.
                if (cartBeans.get(0).getIsRefundable().equals("no")){
                    mainInfoBean.setOrderType(cartBeans.get(0).getIsRefundable());
                }
            }

            // The alipay box is the only choice read here: checked sends "alipay", anything else
            // sends "weixin".
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }
            orderInfoBean.setOrderMainInfo(mainInfoBean);
            orderInfoBean.setPhone(consigneePhoneText);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> list = new ArrayList<>();


            for (ShoppingCartBean.DataBean.ListBean cartbean : cartBeans) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // There is no break, so if several entries match the same product and SKU, the
                // last one wins. A cart item that matches no entry keeps whatever activity id,
                // coupons and prices a new SkuInfosBean starts with.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsbean : activictsBeans) {
                    // The empty-string test is needed because "".split(",") yields [""], and
                    // Integer.parseInt("") throws NumberFormatException. For example, huiyuanid
                    // "12,34" gives coupon ids [12, 34]. "12," gives [12] because split drops
                    // trailing empty strings. "12,,34" throws on the empty middle token.
                    if (cartbean.getProductId() == activictsbean.getProductId() && cartbean.getSkuId() == activictsbean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsbean.getActivityId());
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
                        // The amount paid and the unit price both take the activity's preferential
                        // price.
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

                // A null spu list is sent as an empty list, never as null.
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
            // The bed info object is always attached, even when empty because no bed details were
            // entered.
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
            // The token and extra parameter are sent together with the app version name and the
            // fixed platform "android".
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");
        } else if (activictsBeans != null && notPreferentialBeans != null) {
            //创建订单
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            // The rules of the first branch apply here too, except that each SKU is matched
            // against both price lists, with the non-preferential list applied last.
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


            // This is the same single-item date check as in the first branch. Here it runs after
            // the payment type is set, which changes nothing because it returns before sending.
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
                // This loop runs after the activity loop. When a cart item matches both lists,
                // activity id 0 and the lowest SKU price set here overwrite the activity values
                // set above.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notprefernetialBean : notPreferentialBeans) {
                    if (cartbean.getProductId() == notprefernetialBean.getProductId() && cartbean.getSkuId() == notprefernetialBean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        // Activity id 0 marks a SKU with no activity. The price comes from the
                        // SKU's lowest price instead of a preferential one.
                        skuInfosBean.setActivityId(0);
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
                        skuInfosBean.setAmountPay(notprefernetialBean.getSkuLowestPrice());
                        skuInfosBean.setPrice(notprefernetialBean.getSkuLowestPrice());

                    } else if (cartbean.getProductId() == notprefernetialBean.getProductId() && cartbean.getSkuId() == notprefernetialBean.getSkuId() && cartbean.getHuiyuanid().equals("")) {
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
            getPresenter().createOrder(ConfirmOrderActivity.this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");


        } else if (notPreferentialBeans != null && activictsBeans == null) {
            //创建订单
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            // Non-preferential only: every matched SKU gets activity id 0 and the lowest SKU price
            // as both the amount paid and the price. Otherwise it follows the first branch.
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
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notActivictsbean : notPreferentialBeans) {
                    if (cartbean.getProductId() == notActivictsbean.getProductId() && cartbean.getSkuId() == notActivictsbean.getSkuId() && !cartbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(0);
                        List<Integer> couponlist = new ArrayList<>();
                        String[] huiyuan = cartbean.getHuiyuanid().split(",");
                        for (String preferentialId : huiyuan) {
                            couponlist.add(Integer.valueOf(Integer.parseInt(preferentialId)));
                        }
                        skuInfosBean.setCouponsId(couponlist);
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
            getPresenter().createOrder(ConfirmOrderActivity.this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");

        }

    }

}
