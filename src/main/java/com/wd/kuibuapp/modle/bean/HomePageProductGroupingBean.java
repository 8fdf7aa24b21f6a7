/*
 * Holds sort groups of products inside four nested classes. The outer HomePageProductGroupingBean,
 * DataBean, ListBean and SortListBeanX declare no fields and serve only as enclosing scopes. The
 * data lives in SortListBean: a sort name, a SortCmsBean with a title, and a list of
 * ProductListBean entries. Each entry has an id, a platform price, an ActivictPriceBean holding a
 * preferential price, and a ProductCmsBean holding an image. Since none of the outer classes holds
 * a SortListBean, one is reached by its full nested name.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class HomePageProductGroupingBean {

    public static class DataBean {

        public static class ListBean {

            public static class SortListBeanX {

                /**
                 * All the nested classes are static, so a SortListBean can be created without an
                 * instance of any enclosing class.
                 */
                public static class SortListBean {
                    public List<ProductListBean> productList;
                    public SortCmsBean sortCms;
                    public String sortName;

                    public List<ProductListBean> getProductList() {
                        return productList;
                    }

                    public SortCmsBean getSortCms() {
                        return sortCms;
                    }

                    public String getSortName() {
                        return sortName;
                    }

                    public static class ProductListBean {
                        /**
                         * activictPrice is a separate object from platformPreferentialPrice. If it
                         * is null, getActivictPrice().getPreferentialPrice() throws, so check it
                         * before reading the nested price.
                         */
                        public ActivictPriceBean activictPrice;
                        public int id;
                        /**
                         * Both prices are BigDecimal, so use compareTo to pick the lower one; for
                         * example, 9.90 compared with 12.00 gives a negative result.
                         */
                        public BigDecimal platformPreferentialPrice;
                        public ProductCmsBean productCms;

                        public ActivictPriceBean getActivictPrice() {
                            return activictPrice;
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

                        public static class ActivictPriceBean {
                            public BigDecimal preferentialPrice;

                            public BigDecimal getPreferentialPrice() {
                                return preferentialPrice;
                            }
                        }

                        public static class ProductCmsBean {
                            public String productDisplayImg;

                            public String getProductDisplayImg() {
                                return productDisplayImg;
                            }
                        }
                    }

                    public static class SortCmsBean {
                        public String sortTitle;

                        public String getSortTitle() {
                            return sortTitle;
                        }
                    }
                }
            }
        }
    }
}
