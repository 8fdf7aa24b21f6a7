/*
 * Holds the decoded result of a product query as plain mutable objects: a status code, a message,
 * an untyped page-info value and a DataBean payload. DataBean carries two separate product
 * collections, its own list of ListBeanX items and the list of ListBean items nested inside
 * PageInfoBean, and each item links an activity price, a content record and a list of SKU entries.
 * Every class here only stores values: public fields mirrored by plain getters and setters, the
 * implicit no-argument constructor, no validation and no computation. Values arrive only through
 * setters or direct field writes, so calls may come in any order, and anything never set keeps the
 * Java default of null, 0 or false.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 模糊查询商品 获取返回的值
 */
public class FuzzyQueryCommdityBean {

    /**
     * Primitive int, so a response whose code was never assigned reads as 0 rather than null; this
     * class attaches no meaning to any code value, so deciding which codes count as success is
     * left entirely to callers.
     */
    public int code;
    /**
     * Null until assigned; a caller that chains getData().getList() without first checking
     * getData() for null will throw a NullPointerException whenever the payload is absent.
     */
    public DataBean data;
    /**
     * Stored exactly as given; the code never inspects or trims it, so null and the empty string
     * stay distinct.
     */
    public String message;
    /**
     * Typed Object and unrelated to DataBean.PageInfoBean, which is the typed page block inside
     * data; any value may be stored here, so a caller must check its runtime type with instanceof
     * before casting, and must not confuse it with getData().getPageInfo().
     */
    public Object pageInfo;

    /**
     * Each getter returns the public field directly, so reading the field and calling the getter
     * always give the same value, and a direct field write is seen immediately by the getter with
     * no copy in between.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    /**
     * Setters perform no checks and no conversion, so any int, including negatives, is accepted
     * and overwrites the previous code.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static nested class, so it can be created without an enclosing FuzzyQueryCommdityBean
     * instance; it groups a typed page block with a product list, and the page block carries a
     * second product list of a different element type, so code that wants every item has to look
     * in two places.
     */
    public static class DataBean {

        /**
         * The paging block; it also owns its own list of ListBean items, which is kept completely
         * separate from the list field below and is never merged with it by this code.
         */
        public PageInfoBean pageInfo;
        /**
         * Items here are ListBeanX, which has no highestPrice or lowestPrice fields; callers that
         * need a price range must read PageInfoBean.list instead, whose ListBean items do carry
         * them.
         */
        public List<ListBeanX> list;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Stores the reference as passed, so a later change the caller makes to that same
         * PageInfoBean object is visible through this DataBean as well.
         */
        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Every counter here is an independent field that nothing recomputes or cross-checks; for
         * example pageNum 3, pages 2, hasNextPage true and isLastPage true can all be stored
         * together, so readers that need consistent paging must validate the combination
         * themselves.
         */
        public static class PageInfoBean {

            /**
             * Both row bounds are plain ints set separately; nothing enforces startRow less than
             * or equal to endRow, and both read 0 when never assigned.
             */
            public int endRow;
            /**
             * The four boolean flags default to false when unset, which makes an unset flag
             * indistinguishable from one explicitly set to false.
             */
            public boolean hasNextPage;
            public boolean hasPreviousPage;
            /**
             * The field itself is named isFirstPage, so its accessors become isIsFirstPage and
             * setIsFirstPage; bean introspection strips the leading is or set and reports the
             * property as isFirstPage, matching the field name.
             */
            public boolean isFirstPage;
            public boolean isLastPage;
            public int navigateFirstPage;
            public int navigateLastPage;
            /**
             * Stored as given; nothing here compares it with the length of navigatepageNums, so
             * the count and the list may disagree.
             */
            public int navigatePages;
            public int nextPage;
            /**
             * Plain int with no lower bound enforced, so 0 or negative page numbers are stored
             * without complaint.
             */
            public int pageNum;
            public int pageSize;
            public int pages;
            public int prePage;
            /**
             * Kept separately from total and from list; nothing ties size to list.size(), so a
             * caller wanting the real item count should measure the list.
             */
            public int size;
            public int startRow;
            /**
             * An int, so it holds counts only up to 2147483647; an unset total reads as 0, which
             * looks the same as an empty result.
             */
            public int total;
            /**
             * Holds ListBean elements, the item type that includes highestPrice and lowestPrice,
             * and is unrelated to DataBean.list.
             */
            public List<ListBean> list;
            /**
             * Boxed Integer elements, so individual entries may be null, and unboxing a null entry
             * into an int throws a NullPointerException.
             */
            public List<Integer> navigatepageNums;

            public int getEndRow() {
                return endRow;
            }

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public boolean isHasPreviousPage() {
                return hasPreviousPage;
            }

            /**
             * Returns the same field the setIsFirstPage setter writes; the doubled is in the name
             * is only a result of the field name already starting with is.
             */
            public boolean isIsFirstPage() {
                return isFirstPage;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public int getNavigateFirstPage() {
                return navigateFirstPage;
            }

            public int getNavigateLastPage() {
                return navigateLastPage;
            }

            public int getNavigatePages() {
                return navigatePages;
            }

            public int getNextPage() {
                return nextPage;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPages() {
                return pages;
            }

            public int getPrePage() {
                return prePage;
            }

            public int getSize() {
                return size;
            }

            public int getStartRow() {
                return startRow;
            }

            public int getTotal() {
                return total;
            }

            /**
             * Returns the stored list reference itself, not a copy, so adding or removing elements
             * through the returned list changes what this bean holds.
             */
            public List<ListBean> getList() {
                return list;
            }

            public List<Integer> getNavigatepageNums() {
                return navigatepageNums;
            }

            public void setEndRow(int endRow) {
                this.endRow = endRow;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public void setHasPreviousPage(boolean hasPreviousPage) {
                this.hasPreviousPage = hasPreviousPage;
            }

            public void setIsFirstPage(boolean isFirstPage) {
                this.isFirstPage = isFirstPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public void setNavigateFirstPage(int navigateFirstPage) {
                this.navigateFirstPage = navigateFirstPage;
            }

            public void setNavigateLastPage(int navigateLastPage) {
                this.navigateLastPage = navigateLastPage;
            }

            public void setNavigatePages(int navigatePages) {
                this.navigatePages = navigatePages;
            }

            public void setNextPage(int nextPage) {
                this.nextPage = nextPage;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setPrePage(int prePage) {
                this.prePage = prePage;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Keeps the caller's list reference without copying, so later changes the caller makes
             * to that list show up here; passing null simply clears the field.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Same reference rule as setList: no copy is made, so the bean and the caller share
             * one list object.
             */
            public void setNavigatepageNums(List<Integer> navigatepageNums) {
                this.navigatepageNums = navigatepageNums;
            }

            /**
             * An item nested in PageInfoBean.list; apart from its highestPrice and lowestPrice
             * fields and its own nested helper types, it has the same fields as ListBeanX, yet the
             * two are unrelated types, so one cannot be assigned where the other is expected.
             */
            public static class ListBean {

                /**
                 * Null until assigned; holds a single ActivictPriceBean rather than a list, so
                 * each item refers to at most one price record here.
                 */
                public ActivictPriceBean activictPrice;
                /**
                 * Several fields in this class are typed Object, so any value can be stored;
                 * callers must check the runtime type before casting, and a wrong cast throws
                 * ClassCastException at the point of use rather than when the value is set.
                 */
                public Object activictInfos;
                public Object activitySDto;
                /**
                 * All money fields here are BigDecimal, which keeps decimal values exact; compare
                 * them with compareTo, since equals also compares scale, so new
                 * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo
                 * returns 0.
                 */
                public BigDecimal basePrice;
                public Object coinsRecordPrice;
                /**
                 * Primitive flag that defaults to false, while collectCount next to it is an
                 * untyped Object; nothing links the two, so a true flag does not imply any
                 * particular count.
                 */
                public boolean collect;
                public Object collectCount;
                /**
                 * Timestamps are kept as raw Strings; nothing parses or checks them, so format
                 * errors only surface in whatever code parses them later.
                 */
                public String createTime;
                public String displayObject;
                public String displayScope;
                /**
                 * Present only in ListBean, not in ListBeanX; both bounds are independent and
                 * nothing checks that lowestPrice does not exceed highestPrice, or that either
                 * lies near basePrice.
                 */
                public BigDecimal highestPrice;
                /**
                 * Primitive int, so an item that never had its id set reports 0, which cannot be
                 * told apart from a real id of 0.
                 */
                public int id;
                public String lastUpdateTime;
                public BigDecimal lowestPrice;
                /**
                 * Null when never assigned, so arithmetic such as
                 * basePrice.subtract(platformPreferentialPrice) throws a NullPointerException
                 * unless both sides are checked first.
                 */
                public BigDecimal platformPreferentialPrice;
                public Object proSaler;
                /**
                 * Null until assigned; its own productId is a separate int that nothing compares
                 * with this item's id, so the link between the two records is not verified here.
                 */
                public ProductCmsBean productCms;
                public String productLogisticsType;
                public String productName;
                /**
                 * Plain int with no bounds; negative values are stored as given, and nothing
                 * relates it to the skuQuantity values in skuList.
                 */
                public int productQuantity;
                public String productType;
                public Object recommendedArticle;
                public Object recommendedProduct;
                public int sales;
                public Object scorePrice;
                public String scoreType;
                /**
                 * The int special and the String specialType are set independently and never
                 * checked against each other.
                 */
                public int special;
                public String specialType;
                /**
                 * Stored as an untyped String; no allowed values are enforced anywhere in this
                 * class.
                 */
                public String status;
                public int supplierId;
                /**
                 * Null until set; the list reference is shared with whoever supplied it, and its
                 * SkuListBean entries carry their own productId that is never checked against this
                 * item's id.
                 */
                public List<SkuListBean> skuList;

                public ActivictPriceBean getActivictPrice() {
                    return activictPrice;
                }

                public Object getActivictInfos() {
                    return activictInfos;
                }

                public Object getActivitySDto() {
                    return activitySDto;
                }

                public BigDecimal getBasePrice() {
                    return basePrice;
                }

                public Object getCoinsRecordPrice() {
                    return coinsRecordPrice;
                }

                /**
                 * Boolean getter following the is prefix convention, so introspection reports the
                 * property as collect.
                 */
                public boolean isCollect() {
                    return collect;
                }

                public Object getCollectCount() {
                    return collectCount;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public String getDisplayScope() {
                    return displayScope;
                }

                public BigDecimal getHighestPrice() {
                    return highestPrice;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public BigDecimal getLowestPrice() {
                    return lowestPrice;
                }

                public BigDecimal getPlatformPreferentialPrice() {
                    return platformPreferentialPrice;
                }

                public Object getProSaler() {
                    return proSaler;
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

                public int getProductQuantity() {
                    return productQuantity;
                }

                public String getProductType() {
                    return productType;
                }

                public Object getRecommendedArticle() {
                    return recommendedArticle;
                }

                public Object getRecommendedProduct() {
                    return recommendedProduct;
                }

                public int getSales() {
                    return sales;
                }

                public Object getScorePrice() {
                    return scorePrice;
                }

                public String getScoreType() {
                    return scoreType;
                }

                public int getSpecial() {
                    return special;
                }

                public String getSpecialType() {
                    return specialType;
                }

                public String getStatus() {
                    return status;
                }

                public int getSupplierId() {
                    return supplierId;
                }

                /**
                 * Returns the live list reference, so callers iterating it should check for null
                 * first and should not expect changes made through it to stay local.
                 */
                public List<SkuListBean> getSkuList() {
                    return skuList;
                }

                public void setActivictPrice(ActivictPriceBean activictPrice) {
                    this.activictPrice = activictPrice;
                }

                public void setActivictInfos(Object activictInfos) {
                    this.activictInfos = activictInfos;
                }

                public void setActivitySDto(Object activitySDto) {
                    this.activitySDto = activitySDto;
                }

                public void setBasePrice(BigDecimal basePrice) {
                    this.basePrice = basePrice;
                }

                public void setCoinsRecordPrice(Object coinsRecordPrice) {
                    this.coinsRecordPrice = coinsRecordPrice;
                }

                public void setCollect(boolean collect) {
                    this.collect = collect;
                }

                public void setCollectCount(Object collectCount) {
                    this.collectCount = collectCount;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public void setDisplayScope(String displayScope) {
                    this.displayScope = displayScope;
                }

                public void setHighestPrice(BigDecimal highestPrice) {
                    this.highestPrice = highestPrice;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setLowestPrice(BigDecimal lowestPrice) {
                    this.lowestPrice = lowestPrice;
                }

                public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                    this.platformPreferentialPrice = platformPreferentialPrice;
                }

                public void setProSaler(Object proSaler) {
                    this.proSaler = proSaler;
                }

                public void setProductCms(ProductCmsBean productCms) {
                    this.productCms = productCms;
                }

                public void setProductLogisticsType(String productLogisticsType) {
                    this.productLogisticsType = productLogisticsType;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setProductQuantity(int productQuantity) {
                    this.productQuantity = productQuantity;
                }

                public void setProductType(String productType) {
                    this.productType = productType;
                }

                public void setRecommendedArticle(Object recommendedArticle) {
                    this.recommendedArticle = recommendedArticle;
                }

                public void setRecommendedProduct(Object recommendedProduct) {
                    this.recommendedProduct = recommendedProduct;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                public void setScorePrice(Object scorePrice) {
                    this.scorePrice = scorePrice;
                }

                public void setScoreType(String scoreType) {
                    this.scoreType = scoreType;
                }

                public void setSpecial(int special) {
                    this.special = special;
                }

                public void setSpecialType(String specialType) {
                    this.specialType = specialType;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                /**
                 * Stores the reference without copying; a null argument clears the SKU list.
                 */
                public void setSkuList(List<SkuListBean> skuList) {
                    this.skuList = skuList;
                }

                /**
                 * Describes one activity price record; it is a separate type from
                 * ActivictPriceBeanX even though the two declare identical fields, so converting
                 * between them means copying every field by hand.
                 */
                public static class ActivictPriceBean {

                    public int activityId;
                    public String companyCode;
                    public String detail;
                    /**
                     * Typed Object, so its runtime type depends on whatever value is assigned;
                     * treat it as unknown until checked with instanceof.
                     */
                    public Object discount;
                    /**
                     * The original and preferential prices are stored independently; nothing here
                     * requires preferentialPrice to be below originPrice, and either may be null.
                     */
                    public BigDecimal originPrice;
                    public BigDecimal preferentialPrice;
                    public int productId;
                    /**
                     * Typed Object here while ListBean.productType is a String, so the two cannot
                     * be compared or copied directly without a type check.
                     */
                    public Object productType;
                    /**
                     * Primitive ids default to 0 when never assigned, so a price record with skuId
                     * 0 may simply never have had a SKU set.
                     */
                    public int skuId;
                    public String targetScopeType;
                    public String type;
                    public String userScopeType;

                    public int getActivityId() {
                        return activityId;
                    }

                    public String getCompanyCode() {
                        return companyCode;
                    }

                    public String getDetail() {
                        return detail;
                    }

                    public Object getDiscount() {
                        return discount;
                    }

                    public BigDecimal getOriginPrice() {
                        return originPrice;
                    }

                    public BigDecimal getPreferentialPrice() {
                        return preferentialPrice;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public Object getProductType() {
                        return productType;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public String getTargetScopeType() {
                        return targetScopeType;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getUserScopeType() {
                        return userScopeType;
                    }

                    public void setActivityId(int activityId) {
                        this.activityId = activityId;
                    }

                    public void setCompanyCode(String companyCode) {
                        this.companyCode = companyCode;
                    }

                    public void setDetail(String detail) {
                        this.detail = detail;
                    }

                    public void setDiscount(Object discount) {
                        this.discount = discount;
                    }

                    public void setOriginPrice(BigDecimal originPrice) {
                        this.originPrice = originPrice;
                    }

                    public void setPreferentialPrice(BigDecimal preferentialPrice) {
                        this.preferentialPrice = preferentialPrice;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public void setProductType(Object productType) {
                        this.productType = productType;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public void setTargetScopeType(String targetScopeType) {
                        this.targetScopeType = targetScopeType;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setUserScopeType(String userScopeType) {
                        this.userScopeType = userScopeType;
                    }
                }

                /**
                 * Holds text and image references for one product; every image field is a plain
                 * String except productThumbnailImg, which is an untyped Object.
                 */
                public static class ProductCmsBean {

                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    /**
                     * Image references are opaque Strings; nothing validates, splits or resolves
                     * them, so any format handling belongs to the code that reads them.
                     */
                    public String productDetailImg;
                    public String productDetailParatext;
                    public String productDisplayImg;
                    public int productId;
                    public String productScrollImg;
                    public String productSubtitle;
                    /**
                     * Typed Object unlike the other image fields, so code that treats every image
                     * field as a String must check this one's type before casting.
                     */
                    public Object productThumbnailImg;
                    public String productTitle;
                    public String status;

                    public String getCreateTime() {
                        return createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public String getProductDetailImg() {
                        return productDetailImg;
                    }

                    public String getProductDetailParatext() {
                        return productDetailParatext;
                    }

                    public String getProductDisplayImg() {
                        return productDisplayImg;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public String getProductScrollImg() {
                        return productScrollImg;
                    }

                    public String getProductSubtitle() {
                        return productSubtitle;
                    }

                    public Object getProductThumbnailImg() {
                        return productThumbnailImg;
                    }

                    public String getProductTitle() {
                        return productTitle;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setProductDetailImg(String productDetailImg) {
                        this.productDetailImg = productDetailImg;
                    }

                    public void setProductDetailParatext(String productDetailParatext) {
                        this.productDetailParatext = productDetailParatext;
                    }

                    public void setProductDisplayImg(String productDisplayImg) {
                        this.productDisplayImg = productDisplayImg;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public void setProductScrollImg(String productScrollImg) {
                        this.productScrollImg = productScrollImg;
                    }

                    public void setProductSubtitle(String productSubtitle) {
                        this.productSubtitle = productSubtitle;
                    }

                    public void setProductThumbnailImg(Object productThumbnailImg) {
                        this.productThumbnailImg = productThumbnailImg;
                    }

                    public void setProductTitle(String productTitle) {
                        this.productTitle = productTitle;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * One SKU entry of a ListBean item; it has a String status but an Object
                 * specialType, unlike ListBean where specialType is a String.
                 */
                public static class SkuListBean {

                    /**
                     * Untyped Object; its runtime shape is unknown to this class and must be
                     * checked before casting.
                     */
                    public Object activitySDtos;
                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    public int productId;
                    public int sales;
                    /**
                     * The basic and lowest SKU prices are independent BigDecimal fields, neither
                     * computed from the other nor compared with the item-level prices, and both
                     * are null when unset.
                     */
                    public BigDecimal skuBasicPrice;
                    public String skuImg;
                    public BigDecimal skuLowestPrice;
                    public String skuName;
                    /**
                     * Plain int defaulting to 0; nothing checks it against productQuantity on the
                     * owning item.
                     */
                    public int skuQuantity;
                    /**
                     * Declared Object here, unlike the String specialType on ListBean, so the two
                     * cannot be compared directly without a type check.
                     */
                    public Object specialType;
                    public String status;
                    /**
                     * Wildcard element type, so elements read back only as Object, and the
                     * compiler rejects adding anything other than null through this reference.
                     */
                    public List<?> spuList;

                    public Object getActivitySDtos() {
                        return activitySDtos;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public int getSales() {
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

                    public Object getSpecialType() {
                        return specialType;
                    }

                    public String getStatus() {
                        return status;
                    }

                    /**
                     * Returns the wildcard list itself; a caller needing typed elements must cast
                     * each one after checking its type.
                     */
                    public List<?> getSpuList() {
                        return spuList;
                    }

                    public void setActivitySDtos(Object activitySDtos) {
                        this.activitySDtos = activitySDtos;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public void setSales(int sales) {
                        this.sales = sales;
                    }

                    public void setSkuBasicPrice(BigDecimal skuBasicPrice) {
                        this.skuBasicPrice = skuBasicPrice;
                    }

                    public void setSkuImg(String skuImg) {
                        this.skuImg = skuImg;
                    }

                    public void setSkuLowestPrice(BigDecimal skuLowestPrice) {
                        this.skuLowestPrice = skuLowestPrice;
                    }

                    public void setSkuName(String skuName) {
                        this.skuName = skuName;
                    }

                    public void setSkuQuantity(int skuQuantity) {
                        this.skuQuantity = skuQuantity;
                    }

                    public void setSpecialType(Object specialType) {
                        this.specialType = specialType;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    /**
                     * Accepts a list of any element type and stores the reference as given.
                     */
                    public void setSpuList(List<?> spuList) {
                        this.spuList = spuList;
                    }
                }
            }
        }

        /**
         * The item type of DataBean.list; it mirrors ListBean except that it lacks highestPrice
         * and lowestPrice and uses its own X-suffixed nested types, so code handling both product
         * lists needs separate handling for each.
         */
        public static class ListBeanX {

            /**
             * Refers to ActivictPriceBeanX, not ActivictPriceBean, so a price record from a
             * ListBean item cannot be assigned here without copying its fields.
             */
            public ActivictPriceBeanX activictPrice;
            public Object activictInfos;
            public Object activitySDto;
            /**
             * BigDecimal, null until set; use compareTo rather than equals when comparing, because
             * equals also compares scale.
             */
            public BigDecimal basePrice;
            public Object coinsRecordPrice;
            public boolean collect;
            public Object collectCount;
            public String createTime;
            public String displayObject;
            public String displayScope;
            /**
             * Primitive, so an unset id reads as 0.
             */
            public int id;
            public String lastUpdateTime;
            /**
             * Null when never assigned; any arithmetic against basePrice needs both values checked
             * first.
             */
            public BigDecimal platformPreferentialPrice;
            public Object proSaler;
            /**
             * Null until set; holds the X variant of the content record, which is a distinct type
             * from ListBean's ProductCmsBean.
             */
            public ProductCmsBeanX productCms;
            public String productLogisticsType;
            public String productName;
            public int productQuantity;
            public String productType;
            public Object recommendedArticle;
            public Object recommendedProduct;
            public int sales;
            public Object scorePrice;
            public String scoreType;
            public int special;
            public String specialType;
            /**
             * Raw String with no enforced set of values.
             */
            public String status;
            public int supplierId;
            /**
             * Holds SkuListBeanX entries; the list is shared by reference with whoever set it and
             * may be null.
             */
            public List<SkuListBeanX> skuList;

            public ActivictPriceBeanX getActivictPrice() {
                return activictPrice;
            }

            public Object getActivictInfos() {
                return activictInfos;
            }

            public Object getActivitySDto() {
                return activitySDto;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public Object getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            public boolean isCollect() {
                return collect;
            }

            public Object getCollectCount() {
                return collectCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public String getDisplayScope() {
                return displayScope;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public Object getProSaler() {
                return proSaler;
            }

            public ProductCmsBeanX getProductCms() {
                return productCms;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public String getProductType() {
                return productType;
            }

            public Object getRecommendedArticle() {
                return recommendedArticle;
            }

            public Object getRecommendedProduct() {
                return recommendedProduct;
            }

            public int getSales() {
                return sales;
            }

            public Object getScorePrice() {
                return scorePrice;
            }

            public String getScoreType() {
                return scoreType;
            }

            public int getSpecial() {
                return special;
            }

            public String getSpecialType() {
                return specialType;
            }

            public String getStatus() {
                return status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            /**
             * Returns the live list, not a copy, so callers mutating it change this item's state.
             */
            public List<SkuListBeanX> getSkuList() {
                return skuList;
            }

            public void setActivictPrice(ActivictPriceBeanX activictPrice) {
                this.activictPrice = activictPrice;
            }

            public void setActivictInfos(Object activictInfos) {
                this.activictInfos = activictInfos;
            }

            public void setActivitySDto(Object activitySDto) {
                this.activitySDto = activitySDto;
            }

            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public void setCoinsRecordPrice(Object coinsRecordPrice) {
                this.coinsRecordPrice = coinsRecordPrice;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public void setCollectCount(Object collectCount) {
                this.collectCount = collectCount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setDisplayScope(String displayScope) {
                this.displayScope = displayScope;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                this.platformPreferentialPrice = platformPreferentialPrice;
            }

            public void setProSaler(Object proSaler) {
                this.proSaler = proSaler;
            }

            public void setProductCms(ProductCmsBeanX productCms) {
                this.productCms = productCms;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setRecommendedArticle(Object recommendedArticle) {
                this.recommendedArticle = recommendedArticle;
            }

            public void setRecommendedProduct(Object recommendedProduct) {
                this.recommendedProduct = recommendedProduct;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public void setScorePrice(Object scorePrice) {
                this.scorePrice = scorePrice;
            }

            public void setScoreType(String scoreType) {
                this.scoreType = scoreType;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            /**
             * Stores the passed reference without copying; passing null clears the list.
             */
            public void setSkuList(List<SkuListBeanX> skuList) {
                this.skuList = skuList;
            }

            /**
             * Field-for-field the same as ActivictPriceBean, but a distinct type; nothing converts
             * between them, so any mapping must copy every field.
             */
            public static class ActivictPriceBeanX {

                public int activityId;
                public String companyCode;
                public String detail;
                /**
                 * Untyped Object; check the runtime type before use.
                 */
                public Object discount;
                public BigDecimal originPrice;
                /**
                 * Independent of originPrice; either may be null and nothing enforces any order
                 * between them.
                 */
                public BigDecimal preferentialPrice;
                public int productId;
                /**
                 * Object here while ListBeanX.productType is a String; the two may hold different
                 * kinds of values.
                 */
                public Object productType;
                public int skuId;
                public String targetScopeType;
                public String type;
                public String userScopeType;

                public int getActivityId() {
                    return activityId;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public String getDetail() {
                    return detail;
                }

                public Object getDiscount() {
                    return discount;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public int getProductId() {
                    return productId;
                }

                public Object getProductType() {
                    return productType;
                }

                public int getSkuId() {
                    return skuId;
                }

                public String getTargetScopeType() {
                    return targetScopeType;
                }

                public String getType() {
                    return type;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setProductType(Object productType) {
                    this.productType = productType;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public void setTargetScopeType(String targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Same fields as ProductCmsBean in a separate type, including the Object-typed
             * productThumbnailImg; values never pass automatically between the two.
             */
            public static class ProductCmsBeanX {

                public String createTime;
                public int id;
                public String lastUpdateTime;
                public String productDetailImg;
                public String productDetailParatext;
                public String productDisplayImg;
                /**
                 * Plain int defaulting to 0; not compared with the owning ListBeanX id anywhere
                 * here.
                 */
                public int productId;
                public String productScrollImg;
                public String productSubtitle;
                /**
                 * The only image field not typed String, so cast it only after an instanceof
                 * check.
                 */
                public Object productThumbnailImg;
                public String productTitle;
                public String status;

                public String getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public String getProductDetailImg() {
                    return productDetailImg;
                }

                public String getProductDetailParatext() {
                    return productDetailParatext;
                }

                public String getProductDisplayImg() {
                    return productDisplayImg;
                }

                public int getProductId() {
                    return productId;
                }

                public String getProductScrollImg() {
                    return productScrollImg;
                }

                public String getProductSubtitle() {
                    return productSubtitle;
                }

                public Object getProductThumbnailImg() {
                    return productThumbnailImg;
                }

                public String getProductTitle() {
                    return productTitle;
                }

                public String getStatus() {
                    return status;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setProductDetailImg(String productDetailImg) {
                    this.productDetailImg = productDetailImg;
                }

                public void setProductDetailParatext(String productDetailParatext) {
                    this.productDetailParatext = productDetailParatext;
                }

                public void setProductDisplayImg(String productDisplayImg) {
                    this.productDisplayImg = productDisplayImg;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setProductScrollImg(String productScrollImg) {
                    this.productScrollImg = productScrollImg;
                }

                public void setProductSubtitle(String productSubtitle) {
                    this.productSubtitle = productSubtitle;
                }

                public void setProductThumbnailImg(Object productThumbnailImg) {
                    this.productThumbnailImg = productThumbnailImg;
                }

                public void setProductTitle(String productTitle) {
                    this.productTitle = productTitle;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }

            /**
             * SKU entry for ListBeanX items, field-identical to SkuListBean but a separate type.
             */
            public static class SkuListBeanX {

                public Object activitySDtos;
                public String createTime;
                public int id;
                public String lastUpdateTime;
                public int productId;
                public int sales;
                /**
                 * Both SKU price fields are independent BigDecimal values, null until set and
                 * never compared with each other or with item prices.
                 */
                public BigDecimal skuBasicPrice;
                public String skuImg;
                public BigDecimal skuLowestPrice;
                public String skuName;
                public int skuQuantity;
                /**
                 * Object-typed, unlike ListBeanX.specialType, which is a String.
                 */
                public Object specialType;
                public String status;
                /**
                 * Wildcard list: elements come back as Object, and only null can be added through
                 * this reference.
                 */
                public List<?> spuList;

                public Object getActivitySDtos() {
                    return activitySDtos;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getProductId() {
                    return productId;
                }

                public int getSales() {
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

                public Object getSpecialType() {
                    return specialType;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Returns the stored wildcard list itself, so callers see and can alter the same
                 * list object.
                 */
                public List<?> getSpuList() {
                    return spuList;
                }

                public void setActivitySDtos(Object activitySDtos) {
                    this.activitySDtos = activitySDtos;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                public void setSkuBasicPrice(BigDecimal skuBasicPrice) {
                    this.skuBasicPrice = skuBasicPrice;
                }

                public void setSkuImg(String skuImg) {
                    this.skuImg = skuImg;
                }

                public void setSkuLowestPrice(BigDecimal skuLowestPrice) {
                    this.skuLowestPrice = skuLowestPrice;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public void setSkuQuantity(int skuQuantity) {
                    this.skuQuantity = skuQuantity;
                }

                public void setSpecialType(Object specialType) {
                    this.specialType = specialType;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Stores any list reference as given, with no copy and no element check.
                 */
                public void setSpuList(List<?> spuList) {
                    this.spuList = spuList;
                }
            }
        }
    }
}
