/*
 * Holds products in three levels of nesting. An integer code sits beside a DataBean with a list of
 * sort groups; each group holds a list of ProductListBean entries, and each entry points to a
 * ProductCmsBean with an image and a title. A reader steps through data, sortListProduct,
 * productList and productCms in that order. Any of these may be null, since no field is
 * initialised here.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class GoldCoinExchangeBean {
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
            public List<ProductListBean> productList;

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public static class ProductListBean {
                /**
                 * BigDecimal keeps the price exact. Compare prices with compareTo, because equals
                 * also checks scale: 1.0 and 1.00 are not equal.
                 */
                public BigDecimal coinsRecordPrice;
                public int id;
                public ProductCmsBean productCms;
                /**
                 * sales is a float, so it carries float rounding; for example, 0.1f is stored as
                 * about 0.100000001.
                 */
                public float sales;

                public BigDecimal getCoinsRecordPrice() {
                    return coinsRecordPrice;
                }

                public int getId() {
                    return id;
                }

                public ProductCmsBean getProductCms() {
                    return productCms;
                }

                public float getSales() {
                    return sales;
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
