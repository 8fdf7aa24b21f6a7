package com.wd.kuibuapp.view.activity;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.LearerinformationBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.SmartBedInfoBean;

import app.callback.OrderCouponView;
import app.presenter.OrderPresenter;
import main.kuibu.app.util.common.ToastUtils;
import main.loading.dialog.widget.LoadingDialog;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter at this path.
 */
@Route(path = "/app/confirmoderactivity")
public class ConfirmOrderActivity extends BaseActivity<OrderPresenter> implements OrderCouponView {
    public String accountToken;
    public String extraParam;
    public String customerUserIdText; //客戶id
    public String recipientType;
    /**
     * Each item is matched to a price entry by product id and sku id in submitOrder3.
     */
    public List<ShoppingCartBean.DataBean.ListBean> cartItems = new ArrayList<>();
    public List<LearerinformationBean> traineeList = new ArrayList<>();//学员列表
    public List<OrderInfoBean.CustomerDtoListBean> customerDtoList = new ArrayList<>();
    public SmartBedInfoBean smartBedInfoBean;
    public String protocolNum;
    public EditText orderDescInput;
    public EditText salerNameInput;
    public EditText salerPhoneInput;
    public CheckBox alipayCheckBox;
    public int freight;
    public BigDecimal payPrice;
    public BigDecimal amountPay;
    public int count;
    public Long expectedDeliveryTime;
    /**
     * Together with notPreferentialList, whether this is null picks the pricing branch in
     * submitOrder3.
     */
    public List<CalculatePriceBean.DataBean.PriceBean.ActivictsBean> activityList;
    public List<CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean> notPreferentialList;
    public PackageInfo packageInfo = null;

    public LoadingDialog progressDialog;

    /**
     * Builds an OrderInfoBean from the cart, the price lists and the form fields, and passes it to
     * the presenter. Which branch runs depends only on which of activityList and
     * notPreferentialList is non-null. When both are null, no order is sent.
     */
    public void submitOrder3() {
        if (activityList != null && notPreferentialList == null) {
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight);
            orderInfoBean.setCustomerDtoList(customerDtoList);
            // "自己使用" maps to "user" and any other text to "customer". A null recipientType leaves
            // the recipient unset.
            if (recipientType != null) {
                if (recipientType.equals("自己使用")) {
                    orderInfoBean.setRecipient("user");
                } else {
                    orderInfoBean.setRecipient("customer");
                }
            }
            if (recipientType != null) {
                // The raw recipient text is also sent as the customer name.
                orderInfoBean.setCustomerName(recipientType);
            }

            if (customerUserIdText != null) {
                // When set, customerUserIdText must hold a decimal integer, or parseInt throws
                // NumberFormatException.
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
            // Order resource and product type are always sent as empty strings.
            orderMainInfoBean.setOrderResource("");
            // An unchecked Alipay box means "weixin"; no other payment type is sent.
            if (alipayCheckBox.isChecked()) {
                orderMainInfoBean.setPaymentType("alipay");
            } else {
                orderMainInfoBean.setPaymentType("weixin");
            }

            // Only a cart with exactly one item is checked here. A special value of 2 needs a
            // delivery date. Without one the user is told, the loading dialog is dismissed and no
            // order is sent, so the dialog is expected to be showing when this runs.
            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.showToast("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartItems.get(0).getDatatime());
                }

                // getIsRefundable() must not be null, since equals is called on it. Only the value
                // "no" is copied into the main order type.
                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    orderMainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }

            orderInfoBean.setOrderMainInfo(orderMainInfoBean);
            // The order price comes from payPrice, while amountPay is set separately at the top.
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfosBeanList = new ArrayList<>();

            for (ShoppingCartBean.DataBean.ListBean shopbean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Matches on product id and sku id together. If several entries match, the last
                // one's activity id and prices remain. An item with no match gets no activity,
                // coupons or price set here.
                for (CalculatePriceBean.DataBean.PriceBean.ActivictsBean activictsBean : activityList) {
                    if (shopbean.getProductId() == activictsBean.getProductId() && shopbean.getSkuId() == activictsBean.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> list = new ArrayList<>();
                        // Coupon ids are comma separated, e.g. "12,34" gives [12, 34]. Each piece
                        // must be a plain integer, or parseInt throws NumberFormatException.
                        // getHuiyuanid() must not be null.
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
                // A null spu info list is sent as an empty list.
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


            // An empty list is sent when there are no trainees.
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
            // Sent even when smartBedInfoBean is null, with no bed fields set.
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
            // packageInfo starts null and must be assigned before submitOrder3 is called, since
            // versionName is read from it.
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");


        } else if (activityList != null && notPreferentialList != null) {
            // Both lists present: activity prices are applied first, then the non-preferential
            // ones.
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            orderInfoBean.setAmountPay(amountPay);
            orderInfoBean.setCount(count);
            orderInfoBean.setFreight(freight);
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

            // Same single-item delivery date check as in the first branch.
            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.showToast("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartItems.get(0).getDatatime());
                }

                // getIsRefundable() must not be null here either.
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
                    // Same matching as the first branch; the last matching activity entry wins.
                    if (shopbean.getProductId() == activictsBean.getProductId() && shopbean.getSkuId() == activictsBean.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(activictsBean.getActivityId());
                        List<Integer> list = new ArrayList<>();
                        // Each piece must be a plain integer, e.g. "12,34" gives [12, 34].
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
                // Runs after the activity loop, so an item found in both lists ends up with
                // activity id 0 and the lowest SKU price from this list. Those values replace the
                // activity ones set just above.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean notPreferential : notPreferentialList) {
                    if (shopbean.getProductId() == notPreferential.getProductId() && shopbean.getSkuId() == notPreferential.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        // Activity id 0 is sent for items priced from the non-preferential list.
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
            // packageInfo must already be assigned here.
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");
        } else if (notPreferentialList != null && activityList == null) {

            // Same order fields as the first branch, only set in a different order.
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

            // Same single-item delivery date check as in the first branch.
            if (cartItems.size() == 1) {
                if (cartItems.get(0).getSpecial() == 2) {
                    if (cartItems.get(0).getDatatime() == null) {
                        ToastUtils.showToast("请选择发货日期");
                        progressDialog.dismiss();
                        return;
                    }
                    orderInfoBean.setDeliveryDate(cartItems.get(0).getDatatime());
                }

                // getIsRefundable() must not be null here either.
                if (cartItems.get(0).getIsRefundable().equals("no")) {
                    orderMainInfoBean.setOrderType(cartItems.get(0).getIsRefundable());
                }
            }


            orderInfoBean.setOrderMainInfo(orderMainInfoBean);
            orderInfoBean.setPrice(payPrice);
            List<OrderInfoBean.SkuInfosBean> skuInfosBeanList = new ArrayList<>();
            for (ShoppingCartBean.DataBean.ListBean shopbean : cartItems) {
                OrderInfoBean.SkuInfosBean skuInfosBean = new OrderInfoBean.SkuInfosBean();
                // Only non-preferential prices exist in this branch, so every matched item gets
                // activity id 0 and the lowest SKU price.
                for (CalculatePriceBean.DataBean.PriceBean.NotPreferentialBean bean : notPreferentialList) {

                    if (shopbean.getProductId() == bean.getProductId() && shopbean.getSkuId() == bean.getSkuId() && !shopbean.getHuiyuanid().equals("")) {
                        skuInfosBean.setActivityId(0);
                        List<Integer> list = new ArrayList<>();
                        // Each piece must be a plain integer, or parseInt throws.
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
            // packageInfo must already be assigned here.
            getPresenter().createOrder(this, accountToken, orderInfoBean, extraParam, packageInfo.versionName, "android");
        }


    }
}
