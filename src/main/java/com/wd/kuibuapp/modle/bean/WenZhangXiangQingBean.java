/*
 * Models an article detail as code → data → articleInfoDto. articleInfoDto holds the article's
 * text, metadata and engagement state, plus a list of ProductInfoVosBean. Each product pairs its
 * own base and platform prices with an ActivitySDtoBean price pair and a ProductCmsBean holding
 * its image, id and title. Most values are read-only through getters; only collect and like have
 * setters, so those two flags are the only state changed in place after the object is built.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class WenZhangXiangQingBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public ArticleInfoDtoBean articleInfoDto;

        public ArticleInfoDtoBean getArticleInfoDto() {
            return articleInfoDto;
        }

        public static class ArticleInfoDtoBean {
            public String appSortName;
            public String appUrl;
            public String articleContent;
            public String authorName;
            public String buttonText;
            /**
             * clickQuantity is a String while likeCount is an int, so the two counters need
             * different handling when displayed or compared.
             */
            public String clickQuantity;
            /**
             * A primitive boolean, so an unset value reads false. It is read through isCollect and
             * written through setCollect.
             */
            public boolean collect;
            public String createTime;
            public boolean like;
            /**
             * Not touched by setLike. Flipping like through the setter leaves this count
             * unchanged, so any shown total must be adjusted separately.
             */
            public int likeCount;
            /**
             * May be null or empty; iterating it without a check throws on null.
             */
            public List<ProductInfoVosBean> productInfoVos;
            public String relationContent;
            public String sortImage;
            public String title;
            public String titleDescribe;
            public String type;

            public String getAppSortName() {
                return appSortName;
            }

            public String getAppUrl() {
                return appUrl;
            }

            public String getArticleContent() {
                return articleContent;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getButtonText() {
                return buttonText;
            }

            public String getClickQuantity() {
                return clickQuantity;
            }

            public boolean isCollect() {
                return collect;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isLike() {
                return like;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public List<ProductInfoVosBean> getProductInfoVos() {
                return productInfoVos;
            }

            public String getRelationContent() {
                return relationContent;
            }

            public String getSortImage() {
                return sortImage;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleDescribe() {
                return titleDescribe;
            }

            public String getType() {
                return type;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            /**
             * Only changes the flag. likeCount stays as it was, for example true with likeCount 3
             * still reads 3.
             */
            public void setLike(boolean like) {
                this.like = like;
            }

            /**
             * Holds two price pairs at different depths: basePrice and platformPreferentialPrice
             * directly on the product, and originPrice and preferentialPrice inside activitySDto.
             * Reading the nested pair throws when activitySDto is null.
             */
            public static class ProductInfoVosBean {
                public ActivitySDtoBean activitySDto;
                /**
                 * A BigDecimal, so compare it with compareTo: 10.0 and 10.00 are unequal under
                 * equals but compareTo returns 0.
                 */
                public BigDecimal basePrice;
                public BigDecimal platformPreferentialPrice;
                public ProductCmsBean productCms;

                public ActivitySDtoBean getActivitySDto() {
                    return activitySDto;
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
                    public String productDisplayImg;
                    /**
                     * A primitive int, so a product without an id reads 0.
                     */
                    public int productId;
                    public String productTitle;

                    public String getProductDisplayImg() {
                        return productDisplayImg;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public String getProductTitle() {
                        return productTitle;
                    }
                }
            }
        }
    }
}
