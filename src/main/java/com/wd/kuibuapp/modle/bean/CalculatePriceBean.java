/*
 * Holds a price calculation result: a code and message beside data, whose price entry carries
 * amounts as BigDecimal and two lists of per-product entries keyed by productId and skuId. Nothing
 * here computes or checks the figures. Getters return the fields as stored, so absent values read
 * as null for objects, 0 for ints and false for mark. A caller walks getData().getPrice() and must
 * guard each step, since either may return null.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class CalculatePriceBean {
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
        public PriceBean price;

        public PriceBean getPrice() {
            return price;
        }

        /**
         * BigDecimal keeps decimals exact, but its equals also compares scale, so 1.0 and 1.00 are
         * unequal. Compare these amounts with compareTo, which treats them as equal.
         */
        public static class PriceBean {
            public List<ActivictsBean> activicts;
            public BigDecimal coinsPrice;
            public String content;
            /**
             * freight and points are ints, unlike the BigDecimal amounts beside them, so adding
             * them into a sum with those amounts needs BigDecimal.valueOf first.
             */
            public int freight;
            public BigDecimal integralPrice;
            public boolean mark;
            public List<NotPreferentialBean> notPreferential;
            public int points;
            public BigDecimal preferential;
            public BigDecimal price;
            public BigDecimal totalPrice;

            public List<ActivictsBean> getActivicts() {
                return activicts;
            }

            public BigDecimal getCoinsPrice() {
                return coinsPrice;
            }

            public String getContent() {
                return content;
            }

            public int getFreight() {
                return freight;
            }

            public BigDecimal getIntegralPrice() {
                return integralPrice;
            }

            public boolean isMark() {
                return mark;
            }

            public List<NotPreferentialBean> getNotPreferential() {
                return notPreferential;
            }

            public int getPoints() {
                return points;
            }

            public BigDecimal getPreferential() {
                return preferential;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            /**
             * Entries in activicts and notPreferential share productId and skuId fields, but no
             * code here links the two lists. Matching an entry across them is left to the caller.
             */
            public static class ActivictsBean {
                public int activityId;
                public BigDecimal preferential;
                public BigDecimal preferentialPrice;
                public int productId;
                public int skuId;

                public int getActivityId() {
                    return activityId;
                }

                public BigDecimal getPreferential() {
                    return preferential;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public int getProductId() {
                    return productId;
                }

                public int getSkuId() {
                    return skuId;
                }
            }

            public static class NotPreferentialBean {
                public int productId;
                public int skuId;
                public BigDecimal skuLowestPrice;

                public int getProductId() {
                    return productId;
                }

                public int getSkuId() {
                    return skuId;
                }

                public BigDecimal getSkuLowestPrice() {
                    return skuLowestPrice;
                }
            }
        }
    }
}
