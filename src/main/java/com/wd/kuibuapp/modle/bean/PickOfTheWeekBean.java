/*
 * Holds a sorted product listing: code and data at the top, with data holding a list of sort
 * groups. Each group carries both a plain productList and a paged productPageInfo with its own
 * list and a total. Product entries in both carry base, platform and activity prices as
 * BigDecimal, sales as a float, and title and image text. Nothing computes or checks values, so
 * any part missing when the bean is filled stays null, or zero for primitives.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class PickOfTheWeekBean {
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
         * Each element is one group. A null here is distinct from an empty list, so size checks
         * need a null guard first.
         */
        public List<SortListProductBean> sortListProduct;

        public List<SortListProductBean> getSortListProduct() {
            return sortListProduct;
        }

        public static class SortListProductBean {
            public List<ProductListBean> productList;
            /**
             * A group carries two independent item lists, productList and this page's list, and
             * nothing here links or merges them.
             */
            public ProductPageInfoBean productPageInfo;

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public ProductPageInfoBean getProductPageInfo() {
                return productPageInfo;
            }

            public static class ProductListBean {
                public ActivictPriceBean activictPrice;
                /**
                 * Prices are BigDecimal, so compare them with compareTo rather than equals, since
                 * equals also compares scale. For example, 1.0 and 1.00 are unequal under equals
                 * but compareTo returns 0.
                 */
                public BigDecimal basePrice;
                public int id;
                public BigDecimal platformPreferentialPrice;
                public ProductCmsBean productCms;
                /**
                 * Sales is a float here, while ProductDetailsBean keeps sales as a String, so
                 * moving the value between them needs a conversion.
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

                public float getSales() {
                    return sales;
                }

                /**
                 * This ActivictPriceBean is a separate type from the one under ListBean despite
                 * matching fields, so an instance of one cannot be assigned where the other is
                 * declared.
                 */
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

            public static class ProductPageInfoBean {
                public List<ListBean> list;
                /**
                 * The total is stored apart from list and not derived from it, so it can differ
                 * from list.size(). It reads 0 when unset.
                 */
                public int total;

                public List<ListBean> getList() {
                    return list;
                }

                public int getTotal() {
                    return total;
                }

                /**
                 * ListBean repeats ProductListBean's fields plus scorePrice but is a distinct
                 * class, so code handling both kinds of entry must be written for each.
                 */
                public static class ListBean {
                    public ActivictPriceBean activictPrice;
                    public BigDecimal basePrice;
                    public int id;
                    public BigDecimal platformPreferentialPrice;
                    public ProductCmsBean productCms;
                    public float sales;
                    /**
                     * Only the paged entries carry scorePrice; items in productList have no such
                     * field.
                     */
                    public BigDecimal scorePrice;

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

                    public float getSales() {
                        return sales;
                    }

                    public BigDecimal getScorePrice() {
                        return scorePrice;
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
    }
}
