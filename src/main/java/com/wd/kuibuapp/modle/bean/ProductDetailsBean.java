/*
 * Describes one product's detail: code and data wrap a single ProductBean. That bean carries
 * prices, flags, CMS text and images, recommended articles and products, SKU variants with their
 * options, and knowledge groupings. Prices are BigDecimal throughout, while most flags and counts
 * are Strings, so callers parse or compare them as text. Besides the public fields, setCollect is
 * the one mutator, flipping the collected state in place. Nested types repeat names such as
 * ProductCmsBean and SpuListBean at different levels, and each is a separate class with its own
 * fields.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductDetailsBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public ProductBean product;

        public ProductBean getProduct() {
            return product;
        }

        public static class ProductBean {
            /**
             * Holds only an origin and a preferential price, and stays null when unset, so price
             * display must check it before reading either.
             */
            public ActivitySDtoBean activitySDto;
            public BigDecimal basePrice;
            public BigDecimal coinsRecordPrice;
            /**
             * This is the only primitive boolean flag. The other is-named flags (isRefundable,
             * isShare, isShoppingCart, isWindow) are Strings, so they are tested by text
             * comparison and may be null.
             */
            public boolean collect;
            /**
             * The count is a String kept separately from collect. Flipping collect through
             * setCollect leaves this count untouched, so a caller changing both must update each
             * itself.
             */
            public String collectCount;
            public String correlationType;
            /**
             * Both createTime and lastUpdateTime stay as raw Strings; no date parsing or format is
             * applied here.
             */
            public String createTime;
            public int id;
            public String isRefundable;
            public String isShare;
            public String isShoppingCart;
            public String isWindow;
            public String lastUpdateTime;
            public BigDecimal platformPreferentialPrice;
            public ProductCmsBean productCms;
            public String productLogisticsType;
            public String productName;
            public List<RecommendedArticleBean> recommendedArticle;
            public List<RecommendedProductBean> recommendedProduct;
            /**
             * Sales is text here but a float in PickOfTheWeekBean, so values moved between the two
             * need conversion.
             */
            public String sales;
            /**
             * scorePrice sits beside basePrice, platformPreferentialPrice and coinsRecordPrice as
             * BigDecimal, and nothing here orders or relates them. Compare them with compareTo,
             * since equals treats 2.0 and 2.00 as different.
             */
            public BigDecimal scorePrice;
            /**
             * Each SKU has its own prices, quantity and options. The list is null when unset, not
             * empty.
             */
            public List<SkuListBean> skuList;
            public List<SortKnowledgeDtoListBean> sortKnowledgeDtoList;
            /**
             * Here special is an int, while SkuListBean keeps specialType as a String.
             */
            public int special;
            public String status;
            public String ticketUrl;

            public ActivitySDtoBean getActivitySDto() {
                return activitySDto;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public BigDecimal getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            /**
             * Named in the is-form because collect is a primitive boolean; the String flags use
             * get-prefixed getters instead.
             */
            public boolean isCollect() {
                return collect;
            }

            public String getCollectCount() {
                return collectCount;
            }

            public String getCorrelationType() {
                return correlationType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getIsRefundable() {
                return isRefundable;
            }

            public String getIsShare() {
                return isShare;
            }

            public String getIsShoppingCart() {
                return isShoppingCart;
            }

            public String getIsWindow() {
                return isWindow;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public ProductCmsBean getProductCms() {
                return productCms;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public List<RecommendedArticleBean> getRecommendedArticle() {
                return recommendedArticle;
            }

            public List<RecommendedProductBean> getRecommendedProduct() {
                return recommendedProduct;
            }

            public String getSales() {
                return sales;
            }

            public BigDecimal getScorePrice() {
                return scorePrice;
            }

            public List<SkuListBean> getSkuList() {
                return skuList;
            }

            public List<SortKnowledgeDtoListBean> getSortKnowledgeDtoList() {
                return sortKnowledgeDtoList;
            }

            public int getSpecial() {
                return special;
            }

            public String getStatus() {
                return status;
            }

            public String getTicketUrl() {
                return ticketUrl;
            }

            /**
             * Changes this bean in place, so every holder of the same ProductBean sees the new
             * value. collectCount is not adjusted.
             */
            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            /**
             * Carries two prices with no end field, unlike SkuListBean's ActivitySDtosBean, which
             * pairs preferentialPrice with end.
             */
            public static class ActivitySDtoBean {
                public BigDecimal originPrice;
                public BigDecimal preferentialPrice;

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }
            }

            public static class ProductCmsBean {
                public String productDetailParatext;
                /**
                 * Held as one String and returned unchanged; nothing here splits or validates it.
                 */
                public String productScrollImg;
                public String productSubtitle;
                public String productThumbnailImg;
                public String productTitle;

                public String getProductDetailParatext() {
                    return productDetailParatext;
                }

                public String getProductScrollImg() {
                    return productScrollImg;
                }

                public String getProductSubtitle() {
                    return productSubtitle;
                }

                public String getProductThumbnailImg() {
                    return productThumbnailImg;
                }

                public String getProductTitle() {
                    return productTitle;
                }
            }

            /**
             * Implements Serializable, and its fields are an int and Strings, all serializable
             * themselves, so an instance can go through Java object serialization. With no
             * serialVersionUID declared, the runtime derives one from the class shape, so changing
             * the fields changes that value.
             */
            public static class RecommendedArticleBean implements Serializable {
                public int articleId;
                public String imageUrl;
                public String title;
                public String titleDescribe;

                public int getArticleId() {
                    return articleId;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleDescribe() {
                    return titleDescribe;
                }
            }

            /**
             * Has no id field, and its own ActivictPriceBean holds only preferentialPrice, unlike
             * the three-field price types elsewhere.
             */
            public static class RecommendedProductBean {
                public ActivictPriceBean activictPrice;
                public BigDecimal basePrice;
                public BigDecimal platformPreferentialPrice;
                public ProductCmsBean productCms;
                public String sales;

                public ActivictPriceBean getActivictPrice() {
                    return activictPrice;
                }

                public BigDecimal getBasePrice() {
                    return basePrice;
                }

                public BigDecimal getPlatformPreferentialPrice() {
                    return platformPreferentialPrice;
                }

                public ProductCmsBean getProductCms() {
                    return productCms;
                }

                public String getSales() {
                    return sales;
                }

                public static class ActivictPriceBean {
                    public BigDecimal preferentialPrice;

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

            /**
             * One variant: its id, owning productId, basic and lowest prices, quantity and image.
             * Its options come in two shapes, a flat spuList and spuSortDtoList, which groups
             * options under a sortName.
             */
            public static class SkuListBean {
                public ActivitySDtosBean activitySDtos;
                public int id;
                public int productId;
                /**
                 * A String flag, compared as text and null when unset.
                 */
                public String purchaseSeparately;
                public String sales;
                public BigDecimal skuBasicPrice;
                public String skuImg;
                /**
                 * Nothing here enforces that skuLowestPrice is at most skuBasicPrice; compare them
                 * with compareTo.
                 */
                public BigDecimal skuLowestPrice;
                public String skuName;
                /**
                 * An unset value reads as 0, the same as an explicit 0.
                 */
                public int skuQuantity;
                public String specialType;
                public List<SpuListBean> spuList;
                public List<SpuSortDtoListBean> spuSortDtoList;

                public ActivitySDtosBean getActivitySDtos() {
                    return activitySDtos;
                }

                public int getId() {
                    return id;
                }

                public int getProductId() {
                    return productId;
                }

                public String getPurchaseSeparately() {
                    return purchaseSeparately;
                }

                public String getSales() {
                    return sales;
                }

                public BigDecimal getSkuBasicPrice() {
                    return skuBasicPrice;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public BigDecimal getSkuLowestPrice() {
                    return skuLowestPrice;
                }

                public String getSkuName() {
                    return skuName;
                }

                public int getSkuQuantity() {
                    return skuQuantity;
                }

                public String getSpecialType() {
                    return specialType;
                }

                public List<SpuListBean> getSpuList() {
                    return spuList;
                }

                public List<SpuSortDtoListBean> getSpuSortDtoList() {
                    return spuSortDtoList;
                }

                /**
                 * The end value stays a raw String; it is neither parsed nor compared here.
                 */
                public static class ActivitySDtosBean {
                    public String end;
                    public BigDecimal preferentialPrice;

                    public String getEnd() {
                        return end;
                    }

                    public BigDecimal getPreferentialPrice() {
                        return preferentialPrice;
                    }
                }

                /**
                 * This SpuListBean and the one nested under SpuSortDtoListBean have identical
                 * fields but are different classes. A List<SkuListBean.SpuListBean> cannot be
                 * passed where a List<SpuSortDtoListBean.SpuListBean> is expected.
                 */
                public static class SpuListBean {
                    public int id;
                    public String spuName;
                    public int spuQuantity;

                    public int getId() {
                        return id;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public int getSpuQuantity() {
                        return spuQuantity;
                    }
                }

                public static class SpuSortDtoListBean {
                    public String sortName;
                    /**
                     * Options listed here belong to the group named by sortName; the flat spuList
                     * beside it is a separate list.
                     */
                    public List<SpuListBean> spuList;

                    public String getSortName() {
                        return sortName;
                    }

                    public List<SpuListBean> getSpuList() {
                        return spuList;
                    }

                    public static class SpuListBean {
                        public int id;
                        public String spuName;
                        public int spuQuantity;

                        public int getId() {
                            return id;
                        }

                        public String getSpuName() {
                            return spuName;
                        }

                        public int getSpuQuantity() {
                            return spuQuantity;
                        }
                    }
                }
            }

            public static class SortKnowledgeDtoListBean {
                public String columnName;
                /**
                 * The count is stored separately from knowledgeList, so it need not equal the
                 * list's size.
                 */
                public int count;
                public List<KnowledgeListBean> knowledgeList;
                public String sortName;

                public String getColumnName() {
                    return columnName;
                }

                public int getCount() {
                    return count;
                }

                public List<KnowledgeListBean> getKnowledgeList() {
                    return knowledgeList;
                }

                public String getSortName() {
                    return sortName;
                }

                public static class KnowledgeListBean {
                    /**
                     * This id is a String, while the other ids in this bean are ints.
                     */
                    public String id;

                    public String getId() {
                        return id;
                    }
                }
            }
        }
    }
}
