/*
 * Describes a return or exchange lookup result: a code and a message, then data holding
 * order-level amounts and a list of order items. Each item holds a further list of sort and spu
 * names. Most fields are read only through getters. The per-item ischecked, isone and num have
 * setters, which lets a caller keep selection and quantity state on the same objects it received.
 * Amounts use BigDecimal while deduction is a String, so the two cannot be added without parsing.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class QuaryReturnShoppingBean {
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public String deduction;
        public String exchangeNote;
        public String exchangePicture;
        public String exchangeState;
        /**
         * freight and totalLiquidatedDamages may be null if never assigned, and BigDecimal
         * arithmetic on null throws, so guard them before summing.
         */
        public BigDecimal freight;
        /**
         * Both a null list and an empty list are possible, so loop over it only after a null
         * check.
         */
        public List<OrderItemInfoVoListBean> orderItemInfoVoList;
        public String orderType;
        /**
         * refundType is an int that defaults to 0, while orderType and exchangeState are Strings
         * that default to null.
         */
        public int refundType;
        public BigDecimal totalLiquidatedDamages;

        public String getDeduction() {
            return deduction;
        }

        public String getExchangeNote() {
            return exchangeNote;
        }

        public String getExchangePicture() {
            return exchangePicture;
        }

        public String getExchangeState() {
            return exchangeState;
        }

        public BigDecimal getFreight() {
            return freight;
        }

        public List<OrderItemInfoVoListBean> getOrderItemInfoVoList() {
            return orderItemInfoVoList;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getRefundType() {
            return refundType;
        }

        public BigDecimal getTotalLiquidatedDamages() {
            return totalLiquidatedDamages;
        }

        public static class OrderItemInfoVoListBean {
            public BigDecimal actualPrice;
            /**
             * exCount, num and saleCount are separate int fields. Nothing here ties num to exCount
             * or saleCount, so any limit between them must be enforced by the caller.
             */
            public int exCount;
            /**
             * ischecked and isone are plain flags that start false. Their setters only overwrite
             * them and have no side effects on other items.
             */
            public boolean ischecked;
            public boolean isone;
            public int itemId;
            public int num;
            public int productId;
            public String productName;
            public int saleCount;
            public int skuId;
            public String skuImg;
            public String skuName;
            public int spuId;
            public String spuName;
            public List<SpuOrderInfoListBean> spuOrderInfoList;

            public BigDecimal getActualPrice() {
                return actualPrice;
            }

            public int getExCount() {
                return exCount;
            }

            public boolean isIschecked() {
                return ischecked;
            }

            public boolean isIsone() {
                return isone;
            }

            public int getItemId() {
                return itemId;
            }

            public int getNum() {
                return num;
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

            public int getSpuId() {
                return spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public List<SpuOrderInfoListBean> getSpuOrderInfoList() {
                return spuOrderInfoList;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }

            public void setIsone(boolean isone) {
                this.isone = isone;
            }

            /**
             * Accepts any int, including zero or negative values, with no range check.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public static class SpuOrderInfoListBean {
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
    }
}
