/*
 * Paged product listing: a code plus a PageInfoBean with list and total, where each ListBean row
 * holds a base price, a platform preferential price, an activity price block, a ProductCmsBean of
 * display image and title, a product type and a sales figure. Displaying a row's title goes
 * through getProductCms().getProductTitle(), and either step may return null.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class MyProductBean {
    public int code;
    public PageInfoBean pageInfo;

    public int getCode() {
        return code;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class PageInfoBean {
        public List<ListBean> list;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            /**
             * Nested price block of detail text, origin price and preferential price; null until
             * assigned.
             */
            public ActivictPriceBean activictPrice;
            public BigDecimal basePrice;
            public int id;
            /**
             * A BigDecimal alongside basePrice; this class does not compute one from the other.
             */
            public BigDecimal platformPreferentialPrice;
            public ProductCmsBean productCms;
            public String productType;
            /**
             * sales is a float, not an int, so a count arrives as, for example, 12.0f, and whole
             * numbers above 16,777,216 can no longer all be held exactly.
             */
            public float sales;

            public ActivictPriceBean getActivictPrice() {
                return activictPrice;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public int getId() {
                return id;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public ProductCmsBean getProductCms() {
                return productCms;
            }

            public String getProductType() {
                return productType;
            }

            public float getSales() {
                return sales;
            }

            public static class ActivictPriceBean {
                public String detail;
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
