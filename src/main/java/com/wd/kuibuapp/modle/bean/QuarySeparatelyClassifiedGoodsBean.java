/*
 * Models goods grouped by sort: data holds a list of sorts, and each sort holds one page of
 * products with a total count. Each product carries several prices, an optional activity price and
 * display details. Reaching a product title means walking data, sortListProduct, productPageInfo,
 * list and productCms, and any of these links can be null. The classes only store and return
 * values.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class QuarySeparatelyClassifiedGoodsBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<SortListProductBean> sortListProduct;

        public List<SortListProductBean> getSortListProduct() {
            return sortListProduct;
        }

        public static class SortListProductBean {
            public ProductPageInfoBean productPageInfo;

            public ProductPageInfoBean getProductPageInfo() {
                return productPageInfo;
            }

            public static class ProductPageInfoBean {
                public List<ListBean> list;
                /**
                 * Nothing here keeps total equal to list.size(), so iterate by list.size() rather
                 * than by total.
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
                     * activictPrice is a separate object that may be null, so check it before
                     * reading its prices.
                     */
                    public ActivictPriceBean activictPrice;
                    /**
                     * basePrice, highestPrice, lowestPrice and platformPreferentialPrice are
                     * independent BigDecimals, and nothing here guarantees lowestPrice is below
                     * highestPrice.
                     */
                    public BigDecimal basePrice;
                    public BigDecimal highestPrice;
                    public int id;
                    public BigDecimal lowestPrice;
                    public BigDecimal platformPreferentialPrice;
                    public ProductCmsBean productCms;
                    /**
                     * sales is a float, which stores integers exactly only up to 16,777,216; above
                     * that, consecutive counts round to the same value.
                     */
                    public float sales;

                    public ActivictPriceBean getActivictPrice() {
                        return activictPrice;
                    }

                    public BigDecimal getBasePrice() {
                        return basePrice;
                    }

                    public BigDecimal getHighestPrice() {
                        return highestPrice;
                    }

                    public int getId() {
                        return id;
                    }

                    public BigDecimal getLowestPrice() {
                        return lowestPrice;
                    }

                    public BigDecimal getPlatformPreferentialPrice() {
                        return platformPreferentialPrice;
                    }

                    public ProductCmsBean getProductCms() {
                        return productCms;
                    }

                    public float getSales() {
                        return sales;
                    }

                    public static class ActivictPriceBean {
                        public String detail;
                        /**
                         * originPrice and preferentialPrice are held side by side, so any discount
                         * must be computed by the caller; for example, 100.00 minus 80.00 gives
                         * 20.00 with BigDecimal.subtract.
                         */
                        public BigDecimal originPrice;
                        public BigDecimal preferentialPrice;

                        public String getDetail() {
                            return detail;
                        }

                        public BigDecimal getOriginPrice() {
                            return originPrice;
                        }

                        public BigDecimal getPreferentialPrice() {
                            return preferentialPrice;
                        }
                    }

                    public static class ProductCmsBean {
                        public String productDisplayImg;
                        public String productTitle;

                        public String getProductDisplayImg() {
                            return productDisplayImg;
                        }

                        public String getProductTitle() {
                            return productTitle;
                        }
                    }
                }
            }
        }
    }
}
