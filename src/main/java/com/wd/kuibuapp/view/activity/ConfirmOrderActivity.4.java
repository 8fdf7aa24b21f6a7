package com.wd.kuibuapp.view.activity;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.LearerinformationBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.SmartBedInfoBean;

import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import app.util.ToastUtils;
import widget.loading.LoadingDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter finds this screen by this exact path string, so callers must use the same spelling.
 */
@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {
    /**
     * Which of activityList and notPreferentialList is null selects the branch in submitOrder2. If
     * both are null, submitOrder2 builds and sends nothing.
     */
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activityList;
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialList;
    // 客户的用户id
    public String customerUserIdText;
    /**
     * Besides selecting user or customer as recipient, this text is sent verbatim as the customer
     * name.
     */
    public String recipientType;

    // 下单参数
    public BigDecimal amountPay;
    public BigDecimal payPrice;
    // 订单总数量
    public int count;
    // 快递费
    public int freight;
    public String accountToken;
    public String extraParam;
    /**
     * Cart items are matched to price entries by product id and SKU id, so both must be present on
     * every item.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartItems = new ArrayList<>();
    public List<LearerinformationBean> traineeList = new ArrayList<>();
    public SmartBedInfoBean smartBedInfo;
    public LoadingDialog progressDialog;
    /**
     * Passed through unchanged on every branch; this method does not check it for null.
     */
    public Long expectedDeliveryTime;
    public String protocolNum;
    /**
     * This starts as null but is read for versionName on every submit path, so it must be assigned
     * before submitOrder2 runs.
     */
    public PackageInfo packageInfo = null;
    public EditText salerNameInput;
    public EditText salerPhoneInput;
    public EditText orderDescInput;
    public TextView textView;
    public CheckBox alipayCheckBox;

    // Builds the order request and submits it; the branch depends on which price lists are present.
    public void submitOrder2() {
        // The three branches set the same order fields. They differ only in which price list fills
        // each SKU's activity id, coupons and prices, so a change to a shared field must be made
        // in all three branches.
        OrderInfoBean order;
        // 下单数据封装请求体
        if ((activityList != null) && (notPreferentialList == null)) {
            order = new OrderInfoBean();
            order.setAmountPay(amountPay);
            order.setCount(count);
            order.setFreight(freight);
            if (recipientType != null) {
                // "自己使用" maps to recipient "user", and any other non-null value maps to
                // "customer". A null recipientType leaves both the recipient and the customer name
                // unset.
                if (recipientType.equals("自己使用")) {
                    order.setRecipient("user");

                } else {
                    order.setRecipient("customer");

                }
            }
            if (recipientType != null) {
                // The same recipientType text is also sent as the customer name.
                order.setCustomerName(recipientType);
            }
            if (customerUserIdText != null) {
                // customerUserIdText must hold a plain integer. Anything else throws
                // NumberFormatException before any request is sent.
                order.setCustomerUserId(Integer.parseInt(customerUserIdText));
            }
            order.setOrderType("pay");
            // The saler name and phone are sent exactly as typed. The three EditText fields must
            // already be bound, or this line throws.
            order.setSalerName(salerNameInput.getText().toString());
            order.setSalerPhone(salerPhoneInput.getText().toString());
            order.setExpectedDeliveryTime(expectedDeliveryTime);
            if (protocolNum != null) {
                order.setOutprotocolNum(protocolNum);
            }
            OrderInfoBean.OrderMainInfoBean mainInfoBean = new OrderInfoBean.OrderMainInfoBean();
            mainInfoBean.setOrderDesc(orderDescInput.getText().toString());
            mainInfoBean.setOrderResource("");
            // An unchecked box always means weixin; no other payment type can be chosen here.
            if (alipayCheckBox.isChecked()) {
                mainInfoBean.setPaymentType("alipay");
            } else {
                mainInfoBean.setPaymentType("weixin");
            }

            // The delivery-date and refund checks apply only to a one-item cart. With two or more
            // items, neither the delivery date nor the main order type is set.
            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    // A special value of 2 requires a chosen shipping date. Without one the user
                    // is told, the loading dialog is closed and nothing is sent, so progressDialog
                    // must be non-null on this path.
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.show("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    order.setDeliveryDate(cartItems.get(0).getDatatime());
                }
                // getIsRefundable() must not return null here. Only the value "no" is copied into
                // the main order type; any other value leaves it unset.
                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    mainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }
            order.setOrderMainInfo(mainInfoBean);
            // payPrice and amountPay go out as separate fields. This method does not check them
            // against each other or against the per-SKU prices.
            order.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfos = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean listBean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Each matching activity overwrites the values of the one before it, so the last
                // match in activityList decides the activity id, coupons and prices. A cart item
                // with no match keeps those fields unset.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsBean : activityList) {
                    if (listBean.getProductId() == activictsBean.getProductId()
                            && listBean.getSkuId() == (activictsBean.getSkuId()) && !listBean.getHuiyuanid().equals("")) {

                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> couponsId = new ArrayList<>();
                        // huiyuanid holds comma-separated integer ids, so "12,34" gives [12, 34].
                        // A piece with spaces or other non-digit text, as in "12, 34", throws
                        // NumberFormatException and stops the submission. A null huiyuanid already
                        // fails at the equals check above.
                        String[] split = listBean.getHuiyuanid().split(",");
                        for (String numberId : split) {
                            Integer ids = Integer.parseInt(numberId);
                            couponsId.add(ids);
                        }
                        skuInfosBean.setCouponsId(couponsId);
                        // Amount and price both take the same preferential value, whatever the
                        // item's number is.
                        skuInfosBean.setAmountPay(activictsBean.getPreferentialPrice());
                        skuInfosBean.setPrice(activictsBean.getPreferentialPrice());

                    } else if ((listBean.getProductId() == activictsBean.getProductId()
                            && listBean.getSkuId() == (activictsBean.getSkuId())) && listBean.getHuiyuanid()
                            .equals("")) {
                        // 直接给活动id
                        ArrayList<Integer> couponsId = new ArrayList<>();
                        // With no member ids the coupon list is sent empty rather than left unset.
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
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
                // A null spuInfo on the cart item yields an empty list, not null.
                if (spuInfo != null) {
                    for (ShoppingCartBean.DataBean.ListBean.SpuInfoBean spuInfoBean : spuInfo) {
                        // Only sortName, spuName and spuId are carried over, in that constructor
                        // order.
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
            // With no trainees an empty list is sent.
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
            // The bed object is always attached. When no bed info is present, an empty
            // SmartBedInfo goes out instead of null.
            if (smartBedInfo != null) {
                smartBedInfo1.setExistingBed(smartBedInfo.getExistingBed());
                smartBedInfo1.setGroundLift(smartBedInfo.getGroundLift());
                smartBedInfo1.setInsideDiameter(smartBedInfo.getInsideDiameter());
                smartBedInfo1.setOutsideDiameter(smartBedInfo.getOutsideDiameter());
                smartBedInfo1.setTopEdge(smartBedInfo.getTopEdge());
                smartBedInfo1.setWholeBedHeight(smartBedInfo.getWholeBedHeight());
            }

            // All early returns happen before this point, so once the order reaches here the
            // request is always sent.
            order.setSmartBedInfo(smartBedInfo1);
            //发起下单
            getPresenter().createOrder(this, accountToken, order, extraParam, packageInfo.versionName, "android");
        } else if ((activityList != null) && (notPreferentialList != null)) {
            // Both lists present: activity prices are applied first, then matches in
            // notPreferentialList override them.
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
                // Same rule as the activity-only branch: the last matching activity wins, until
                // the non-preferential loop below overrides it.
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

                // This loop runs after the activity loop. A SKU found in both lists therefore ends
                // with activity id 0 and the SKU lowest price, overwriting the activity values set
                // just above.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notPreferentialBean : notPreferentialList) {
                    if (listBean.getProductId() == notPreferentialBean.getProductId()
                            && listBean.getSkuId() == (notPreferentialBean.getSkuId()) && !listBean.getHuiyuanid()
                            .equals("")) {

                        // SKUs priced without a promotion are sent with activity id 0.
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
            // No activity list: every matched SKU gets activity id 0 and the SKU lowest price.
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
                        // Same early exit as the other branches: the dialog is closed and no order
                        // is created.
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
}
