/*
 * Single-order detail reply: a code plus a DataBean with the amount paid, creation time,
 * refundable marker, serial number, preferential amount, line items in orderDtos and trainee
 * entries. It mirrors one ListBean of MyOrderBean with fewer fields, but its nested types are
 * separate classes, so values cannot be passed between the two without copying them field by
 * field.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * amountPay is a String while preferential is a BigDecimal, so combining them needs
         * amountPay parsed first; new BigDecimal("120.00").subtract(new BigDecimal("20")) gives
         * 100.00.
         */
        public String amountPay;
        /**
         * Primitive long, 0 when absent.
         */
        public long createTime;
        public String isRefundable;
        public List<OrderDtosBean> orderDtos;
        public String orderSerialNumber;
        public BigDecimal preferential;
        public List<TraineeInfoVoListBean> traineeInfoVoList;

        public String getAmountPay() {
            return amountPay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIsRefundable() {
            return isRefundable;
        }

        public List<OrderDtosBean> getOrderDtos() {
            return orderDtos;
        }

        public String getOrderSerialNumber() {
            return orderSerialNumber;
        }

        public BigDecimal getPreferential() {
            return preferential;
        }

        public List<TraineeInfoVoListBean> getTraineeInfoVoList() {
            return traineeInfoVoList;
        }

        public static class OrderDtosBean {
            public String productName;
            /**
             * A String here, unlike the int saleCount on MyOrderBean's items, so any arithmetic on
             * it needs a parse first.
             */
            public String saleCount;
            public String skuImg;
            public String skuName;
            public String spuName;
            public BigDecimal totalPrice;

            public String getProductName() {
                return productName;
            }

            public String getSaleCount() {
                return saleCount;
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

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }
        }

        /**
         * Same four String fields as MyOrderBean's trainee type, kept as a distinct class.
         */
        public static class TraineeInfoVoListBean {
            public String contacts;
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
