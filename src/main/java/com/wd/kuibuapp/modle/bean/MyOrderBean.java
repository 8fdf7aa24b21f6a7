/*
 * Models an order listing four levels deep: the top holds code and data, DataBean holds order,
 * OrderBean holds one page of ListBean orders plus a total, and each ListBean carries its line
 * items in orderDtos and its trainee entries in traineeInfoVoList. Reading an item's price
 * therefore walks getData().getOrder().getList().get(i).getOrderDtos().get(j).getActualPrice(),
 * and each step may yield null until assigned. Only OrderDtosBean and its spu entries implement
 * Serializable, and flag is the one field with a setter.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MyOrderBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {
            public List<ListBean> list;
            /**
             * Count kept apart from the list; nothing ties it to list.size(), so paging logic
             * cannot rely on the two agreeing.
             */
            public int total;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public static class ListBean {
                /**
                 * Primitive int, so an order with no activity reads as 0 rather than null.
                 */
                public int activityId;
                public String activityName;
                public String address;
                /**
                 * amountPay is a String while exchangePrice and preferential are BigDecimal, so
                 * totals that mix them need amountPay parsed first; for example, "99.50" becomes
                 * new BigDecimal("99.50") before preferential is subtracted.
                 */
                public String amountPay;
                public String auditInfo;
                public String body;
                /**
                 * createTime and paymentExpireTime are primitive longs and read 0 when absent;
                 * this class does not fix their unit.
                 */
                public long createTime;
                public String deliveryDate;
                public String deliveryDeadline;
                /**
                 * Null until assigned, unlike the int and long fields beside it, so arithmetic on
                 * it needs a null check first.
                 */
                public BigDecimal exchangePrice;
                public String exchangeState;
                /**
                 * isInvoice and isRevealInvoice are ints while isProof and isRefundable are
                 * Strings, so each flag must be tested in its own type: an int against a number, a
                 * String with equals.
                 */
                public int isInvoice;
                public String isProof;
                public String isRefundable;
                public int isRevealInvoice;
                public int mainId;
                public String name;
                /**
                 * Line items of this order; getOrderDtos() returns the list by reference, so
                 * changes made through it alter this order.
                 */
                public List<OrderDtosBean> orderDtos;
                /**
                 * Held as a String, so serial numbers with leading zeros or letters survive
                 * unchanged.
                 */
                public String orderSerialNumber;
                public String orderState;
                public String orderTitle;
                public String orderType;
                public long paymentExpireTime;
                public String phone;
                /**
                 * A null here is not the same as BigDecimal.ZERO, and passing null to
                 * BigDecimal.add throws NullPointerException.
                 */
                public BigDecimal preferential;
                public String productType;
                public String replacementStatus;
                /**
                 * Trainee entries for this order, held in a list separate from orderDtos with no
                 * link between their positions.
                 */
                public List<TraineeInfoVoListBean> traineeInfoVoList;

                public int getActivityId() {
                    return activityId;
                }

                public String getActivityName() {
                    return activityName;
                }

                public String getAddress() {
                    return address;
                }

                public String getAmountPay() {
                    return amountPay;
                }

                public String getAuditInfo() {
                    return auditInfo;
                }

                public String getBody() {
                    return body;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public String getDeliveryDate() {
                    return deliveryDate;
                }

                public String getDeliveryDeadline() {
                    return deliveryDeadline;
                }

                public BigDecimal getExchangePrice() {
                    return exchangePrice;
                }

                public String getExchangeState() {
                    return exchangeState;
                }

                public int getIsInvoice() {
                    return isInvoice;
                }

                public String getIsProof() {
                    return isProof;
                }

                public String getIsRefundable() {
                    return isRefundable;
                }

                public int getIsRevealInvoice() {
                    return isRevealInvoice;
                }

                public int getMainId() {
                    return mainId;
                }

                public String getName() {
                    return name;
                }

                public List<OrderDtosBean> getOrderDtos() {
                    return orderDtos;
                }

                public String getOrderSerialNumber() {
                    return orderSerialNumber;
                }

                public String getOrderState() {
                    return orderState;
                }

                public String getOrderTitle() {
                    return orderTitle;
                }

                public String getOrderType() {
                    return orderType;
                }

                public long getPaymentExpireTime() {
                    return paymentExpireTime;
                }

                public String getPhone() {
                    return phone;
                }

                public BigDecimal getPreferential() {
                    return preferential;
                }

                public String getProductType() {
                    return productType;
                }

                public String getReplacementStatus() {
                    return replacementStatus;
                }

                public List<TraineeInfoVoListBean> getTraineeInfoVoList() {
                    return traineeInfoVoList;
                }

                /**
                 * Implements Serializable so an item can travel through Java serialization; its
                 * BigDecimal fields and SpuOrderInfoListBean entries are serializable too, while
                 * the List holding those entries must itself be a serializable implementation.
                 */
                public static class OrderDtosBean implements Serializable {
                    /**
                     * actualPrice and totalPrice are separate BigDecimals; this class never
                     * derives one from the other or from saleCount.
                     */
                    public BigDecimal actualPrice;
                    /**
                     * comments and flag are primitive booleans, so they read false when absent,
                     * and their getters follow the isX naming.
                     */
                    public boolean comments;
                    public String correlationType;
                    public int exCount;
                    /**
                     * Has the only setter in this file; setFlag(true) followed by isFlag() returns
                     * true, and no other field is affected.
                     */
                    public boolean flag;
                    /**
                     * Primitive int that reads 0 when absent; isDisplayInstall beside it is a
                     * String, so the two are compared differently.
                     */
                    public int installStatus;
                    public String isDisplayInstall;
                    public String isRefundable;
                    /**
                     * itemId, productId and skuId are separate ints, each 0 when absent, and
                     * nothing here ties them together.
                     */
                    public int itemId;
                    public int productId;
                    public String productName;
                    /**
                     * Primitive int here, whereas OrderDetailsBean keeps its saleCount as a
                     * String.
                     */
                    public int saleCount;
                    public int skuId;
                    public String skuImg;
                    public String skuName;
                    public String spuName;
                    /**
                     * Spu entries of this item, returned by reference from getSpuOrderInfoList().
                     */
                    public List<SpuOrderInfoListBean> spuOrderInfoList;
                    public BigDecimal totalPrice;

                    public BigDecimal getActualPrice() {
                        return actualPrice;
                    }

                    public boolean isComments() {
                        return comments;
                    }

                    public String getCorrelationType() {
                        return correlationType;
                    }

                    public int getExCount() {
                        return exCount;
                    }

                    public boolean isFlag() {
                        return flag;
                    }

                    public int getInstallStatus() {
                        return installStatus;
                    }

                    public String getIsDisplayInstall() {
                        return isDisplayInstall;
                    }

                    public String getIsRefundable() {
                        return isRefundable;
                    }

                    public int getItemId() {
                        return itemId;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public String getProductName() {
                        return productName;
                    }

                    public int getSaleCount() {
                        return saleCount;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public String getSkuImg() {
                        return skuImg;
                    }

                    public String getSkuName() {
                        return skuName;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public List<SpuOrderInfoListBean> getSpuOrderInfoList() {
                        return spuOrderInfoList;
                    }

                    public BigDecimal getTotalPrice() {
                        return totalPrice;
                    }

                    public void setFlag(boolean flag) {
                        this.flag = flag;
                    }

                    /**
                     * Implements Serializable along with its enclosing item, so the nested spu
                     * entries can be written with it; holds just a sort name and a spu name.
                     */
                    public static class SpuOrderInfoListBean implements Serializable {
                        public String sortName;
                        public String spuName;

                        public String getSortName() {
                            return sortName;
                        }

                        public String getSpuName() {
                            return spuName;
                        }
                    }
                }

                /**
                 * Does not implement Serializable, unlike OrderDtosBean, so writing one with Java
                 * serialization throws NotSerializableException.
                 */
                public static class TraineeInfoVoListBean {
                    public String contacts;
                    /**
                     * idCardInfo and phone are Strings, so leading zeros and letters are kept as
                     * given.
                     */
                    public String idCardInfo;
                    public String name;
                    public String phone;

                    public String getContacts() {
                        return contacts;
                    }

                    public String getIdCardInfo() {
                        return idCardInfo;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPhone() {
                        return phone;
                    }
                }
            }
        }
    }
}
