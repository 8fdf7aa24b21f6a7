/*
 * Builds an outgoing order request: callers fill the top level through setters and attach
 * customer, main-info, sku, smart-bed and trainee objects built the same way. The whole graph is
 * then read from public fields, since the top level has no getters. Only CustomerDtoListBean also
 * offers getters, and SpuInfoBean is filled solely by its constructor. Nothing here checks that
 * amounts, counts or ids agree with each other.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderInfoBean {
    public String address;
    public int addressId;
    /**
     * amountPay and price are BigDecimal and stay null until set, so a request built without them
     * carries null rather than zero.
     */
    public BigDecimal amountPay;
    /**
     * count, addressId and customerUserId are primitive ints; leaving any of them unset leaves 0,
     * which cannot be told apart from a real 0.
     */
    public int count;
    public List<CustomerDtoListBean> customerDtoList;
    public String customerName;
    public int customerUserId;
    public String deliveryDate;
    /**
     * A boxed Long, unlike the other numeric fields, so it can be left null; passing a long to
     * setExpectedDeliveryTime autoboxes it.
     */
    public Long expectedDeliveryTime;
    /**
     * freight is an int, so a fractional amount such as 12.5 cannot be held, while the prices
     * beside it are BigDecimal.
     */
    public int freight;
    public String name;
    public OrderMainInfoBean orderMainInfo;
    public String orderType;
    /**
     * String fields such as outprotocolNum and phone keep letters and leading zeros exactly as
     * set.
     */
    public String outprotocolNum;
    public String phone;
    public BigDecimal price;
    public String recipient;
    public String salerName;
    public String salerPhone;
    public List<SkuInfosBean> skuInfos;
    public SmartBedInfo smartBedInfo;
    public List<TraineeInfoVoListBean> traineeInfoVoList;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAmountPay(BigDecimal amountPay) {
        this.amountPay = amountPay;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the caller's list reference itself, as setSkuInfos and setTraineeInfoVoList also do,
     * so later changes to that list still show in this request.
     */
    public void setCustomerDtoList(List<CustomerDtoListBean> customerDtoList) {
        this.customerDtoList = customerDtoList;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerUserId(int customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setExpectedDeliveryTime(Long expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderMainInfo(OrderMainInfoBean orderMainInfo) {
        this.orderMainInfo = orderMainInfo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOutprotocolNum(String outprotocolNum) {
        this.outprotocolNum = outprotocolNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public void setSalerPhone(String salerPhone) {
        this.salerPhone = salerPhone;
    }

    public void setSkuInfos(List<SkuInfosBean> skuInfos) {
        this.skuInfos = skuInfos;
    }

    public void setSmartBedInfo(SmartBedInfo smartBedInfo) {
        this.smartBedInfo = smartBedInfo;
    }

    public void setTraineeInfoVoList(List<TraineeInfoVoListBean> traineeInfoVoList) {
        this.traineeInfoVoList = traineeInfoVoList;
    }

    /**
     * The only nested type here with getters as well as setters, so its values can be read back
     * through methods; all three are Strings.
     */
    public static class CustomerDtoListBean {
        public String idCardNum;
        public String idCardType;
        public String userName;

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getIdCardType() {
            return idCardType;
        }

        public String getUserName() {
            return userName;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public void setIdCardType(String idCardType) {
            this.idCardType = idCardType;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Setter-only holder of four order descriptors; its orderType is separate from the top-level
     * orderType, and setting one leaves the other untouched.
     */
    public static class OrderMainInfoBean {
        public String orderDesc;
        public String orderResource;
        public String orderType;
        public String paymentType;

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public void setOrderResource(String orderResource) {
            this.orderResource = orderResource;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }
    }

    /**
     * One sku line of the order; amountPay, price and number are set independently, so a line with
     * price 10, number 3 and amountPay 25 is accepted as it is.
     */
    public static class SkuInfosBean {
        public int activityId;
        public BigDecimal amountPay;
        public String correlationType;
        /**
         * A list of boxed Integers, so ids may include null entries; the list reference passed to
         * setCouponsId is kept, not copied.
         */
        public List<Integer> couponsId;
        public String isRefundable;
        public int number;
        public BigDecimal price;
        public int productId;
        public String productLogistics;
        public String productName;
        public String productType;
        public int skuId;
        public String skuImg;
        public String skuName;
        /**
         * This spuId and the spuId in each SpuInfoBean are separate values, with no check that
         * they match.
         */
        public int spuId;
        public List<SpuInfoBean> spuInfo;
        public String spuName;

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setAmountPay(BigDecimal amountPay) {
            this.amountPay = amountPay;
        }

        public void setCorrelationType(String correlationType) {
            this.correlationType = correlationType;
        }

        public void setCouponsId(List<Integer> couponsId) {
            this.couponsId = couponsId;
        }

        public void setIsRefundable(String isRefundable) {
            this.isRefundable = isRefundable;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductLogistics(String productLogistics) {
            this.productLogistics = productLogistics;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuInfo(List<SpuInfoBean> spuInfo) {
            this.spuInfo = spuInfo;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        /**
         * Filled only through its constructor, with no setters or getters.
         */
        public static class SpuInfoBean {
            public String sortName;
            public int spuId;
            public String spuName;

            /**
             * Parameter order is sortName, spuName, spuId; the first two are both Strings, so
             * swapping them compiles and stores the names in the wrong fields without any error.
             */
            public SpuInfoBean(String sortName, String spuName, int spuId) {
                this.sortName = sortName;
                this.spuName = spuName;
                this.spuId = spuId;
            }
        }
    }

    /**
     * All six measurements are Strings, so values like "1.5" and "150cm" are both accepted, and
     * any numeric use needs parsing.
     */
    public static class SmartBedInfo {
        public String existingBed;
        public String groundLift;
        public String insideDiameter;
        public String outsideDiameter;
        public String topEdge;
        public String wholeBedHeight;

        public void setExistingBed(String existingBed) {
            this.existingBed = existingBed;
        }

        public void setGroundLift(String groundLift) {
            this.groundLift = groundLift;
        }

        public void setInsideDiameter(String insideDiameter) {
            this.insideDiameter = insideDiameter;
        }

        public void setOutsideDiameter(String outsideDiameter) {
            this.outsideDiameter = outsideDiameter;
        }

        public void setTopEdge(String topEdge) {
            this.topEdge = topEdge;
        }

        public void setWholeBedHeight(String wholeBedHeight) {
            this.wholeBedHeight = wholeBedHeight;
        }
    }

    /**
     * Setter-only counterpart of the trainee types in MyOrderBean and OrderDetailsBean; instances
     * of those cannot be assigned here without copying each field.
     */
    public static class TraineeInfoVoListBean {
        public String contacts;
        public String idCardInfo;
        public String name;
        public String phone;

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setIdCardInfo(String idCardInfo) {
            this.idCardInfo = idCardInfo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
