/*
 * Holds one response envelope as nested, mutable data objects: a status code, a message, an
 * untyped page field and a DataBean payload with per-user counters and four embedded product
 * records. No method computes anything. Every getter returns its field and every setter overwrites
 * it, and all fields are public, so reading or writing a field directly has the same effect as
 * using its accessor. The four product record classes share one shape (product, activity price,
 * display content, SKU list, per-SKU option list) but are separate nested types, so an object
 * built for one slot cannot be assigned to another. Unset fields keep Java defaults: 0, 0.0, false
 * or null.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Outermost holder. It declares no constructor, so only the implicit public no-argument one
 * exists, and a fresh instance has code 0 and null data, message and pageInfo until something
 * fills them.
 */
public class SelWeeklyNewspaperInfoBean {

    /**
     * This class gives no value of code any meaning and checks nothing against it, so data may be
     * null or partly filled whatever code holds; callers decide which values count as success
     * before reading data.
     */
    public int code;
    /**
     * Payload, null until set. The getter hands back this same object rather than a copy, so
     * changes made through it are seen by everyone holding this envelope.
     */
    public DataBean data;
    /**
     * Text stored exactly as set, with no trimming or default, so it may be null or empty.
     */
    public String message;
    /**
     * Declared as Object, so any value can be stored here; a reader must test the runtime type
     * with instanceof before casting, or the cast throws ClassCastException.
     */
    public Object pageInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as passed, with no copy and no null check; passing null removes the
     * payload, and later getData calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Payload type. It is static, like every nested class in this file, so it can be created with
     * new SelWeeklyNewspaperInfoBean.DataBean() without an outer instance. It carries identity and
     * time fields, plain int counters, and four groups that each pair a maximum value with a
     * product id and a full product record.
     */
    public static class DataBean {

        /**
         * Plain int, so an absent value and a real zero both read as 0 here; the same is true of
         * every int counter in DataBean.
         */
        public int client;
        /**
         * Kept as text with no parsing or format check. Sorting by it compares characters, which
         * matches time order only when every value uses one fixed-width layout.
         */
        public String createTime;
        /**
         * Own id of this payload; unrelated to userId, and the class does not relate it to either.
         */
        public int id;
        /**
         * Counter kept beside integralMax; nothing here compares the two or keeps one no greater
         * than the other.
         */
        public int integral;
        /**
         * First of a group of three with integralMaxProductId and integralMaxProductInfo. The
         * three setters are independent, so nothing keeps the id equal to
         * integralMaxProductInfo.id or the record non-null when the id is non-zero.
         */
        public int integralMax;
        /**
         * Int id, 0 by default; a reader cannot tell from this field alone whether 0 means no
         * product or a product with id 0.
         */
        public int integralMaxProductId;
        /**
         * Full record for the product named by integralMaxProductId; null when absent, so guard
         * before calling its getters.
         */
        public IntegralMaxProductInfoBean integralMaxProductInfo;
        /**
         * Same text form as createTime; setting other fields does not touch it, so it changes only
         * when set explicitly.
         */
        public String lastUpdateTime;
        /**
         * Int counter with no unit or range checked here; negative values are stored as given.
         */
        public int productSpecies;
        /**
         * Head of the purchase group with purchaseMaxProductId and purchaseMaxProductInfo, which
         * is the one product slot whose SKU prices are BigDecimal rather than int.
         */
        public int purchaseMax;
        /**
         * Not checked against purchaseMaxProductInfo.id; updating one leaves the other unchanged.
         */
        public int purchaseMaxProductId;
        /**
         * Typed as PurchaseMaxProductInfoBean, so only that class, not a same-shaped record from
         * another slot, can be stored here.
         */
        public PurchaseMaxProductInfoBean purchaseMaxProductInfo;
        /**
         * Counter beside shareMax; no relation between them is enforced.
         */
        public int share;
        /**
         * Head of the share group; its record type is ShareMaxProductInfoBean, whose nested types
         * carry the XX suffix.
         */
        public int shareMax;
        /**
         * Id for the share group; may differ from shareMaxProductInfo.id, since each is set on its
         * own.
         */
        public int shareMaxProductId;
        /**
         * Record for the share group; null until set.
         */
        public ShareMaxProductInfoBean shareMaxProductInfo;
        /**
         * Int user id, 0 by default; nothing here checks it against any other id in the payload.
         */
        public int userId;
        /**
         * Head of the withClient group; its record type is WithClientMaxProductInfoBean, whose
         * nested types carry the X suffix.
         */
        public int withClientMax;
        /**
         * Id for the withClient group, independent of withClientMaxProductInfo.id.
         */
        public int withClientMaxProductId;
        /**
         * Record for the withClient group; may be null even when withClientMaxProductId is set.
         */
        public WithClientMaxProductInfoBean withClientMaxProductInfo;

        public int getClient() {
            return client;
        }

        public void setClient(int client) {
            this.client = client;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIntegralMax() {
            return integralMax;
        }

        public void setIntegralMax(int integralMax) {
            this.integralMax = integralMax;
        }

        public int getIntegralMaxProductId() {
            return integralMaxProductId;
        }

        /**
         * Only the id changes; integralMaxProductInfo keeps whatever record was stored before,
         * which may now describe a different product.
         */
        public void setIntegralMaxProductId(int integralMaxProductId) {
            this.integralMaxProductId = integralMaxProductId;
        }

        /**
         * Returns the stored object itself, so edits through it change this DataBean; null when
         * the record was never set.
         */
        public IntegralMaxProductInfoBean getIntegralMaxProductInfo() {
            return integralMaxProductInfo;
        }

        /**
         * Replaces the reference only. integralMax and integralMaxProductId are left as they were,
         * so a caller swapping products must set all three.
         */
        public void setIntegralMaxProductInfo(IntegralMaxProductInfoBean integralMaxProductInfo) {
            this.integralMaxProductInfo = integralMaxProductInfo;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public int getProductSpecies() {
            return productSpecies;
        }

        public void setProductSpecies(int productSpecies) {
            this.productSpecies = productSpecies;
        }

        public int getPurchaseMax() {
            return purchaseMax;
        }

        public void setPurchaseMax(int purchaseMax) {
            this.purchaseMax = purchaseMax;
        }

        public int getPurchaseMaxProductId() {
            return purchaseMaxProductId;
        }

        public void setPurchaseMaxProductId(int purchaseMaxProductId) {
            this.purchaseMaxProductId = purchaseMaxProductId;
        }

        public PurchaseMaxProductInfoBean getPurchaseMaxProductInfo() {
            return purchaseMaxProductInfo;
        }

        /**
         * Accepts only PurchaseMaxProductInfoBean; a record built as one of the other three
         * product classes will not compile here even though the fields match.
         */
        public void setPurchaseMaxProductInfo(PurchaseMaxProductInfoBean purchaseMaxProductInfo) {
            this.purchaseMaxProductInfo = purchaseMaxProductInfo;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getShareMax() {
            return shareMax;
        }

        public void setShareMax(int shareMax) {
            this.shareMax = shareMax;
        }

        public int getShareMaxProductId() {
            return shareMaxProductId;
        }

        public void setShareMaxProductId(int shareMaxProductId) {
            this.shareMaxProductId = shareMaxProductId;
        }

        /**
         * Null when no share record was stored; check before chaining calls such as
         * getProductCms(), which would otherwise throw NullPointerException.
         */
        public ShareMaxProductInfoBean getShareMaxProductInfo() {
            return shareMaxProductInfo;
        }

        public void setShareMaxProductInfo(ShareMaxProductInfoBean shareMaxProductInfo) {
            this.shareMaxProductInfo = shareMaxProductInfo;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getWithClientMax() {
            return withClientMax;
        }

        public void setWithClientMax(int withClientMax) {
            this.withClientMax = withClientMax;
        }

        public int getWithClientMaxProductId() {
            return withClientMaxProductId;
        }

        public void setWithClientMaxProductId(int withClientMaxProductId) {
            this.withClientMaxProductId = withClientMaxProductId;
        }

        public WithClientMaxProductInfoBean getWithClientMaxProductInfo() {
            return withClientMaxProductInfo;
        }

        /**
         * Stores the given reference without copying; later edits to that object by the caller
         * show through this DataBean.
         */
        public void setWithClientMaxProductInfo(WithClientMaxProductInfoBean withClientMaxProductInfo) {
            this.withClientMaxProductInfo = withClientMaxProductInfo;
        }

        /**
         * Full product record for the integral slot. Its nested types carry the XXX suffix and are
         * distinct classes from the same-shaped ones in the other three product records, so moving
         * data between slots means copying field by field.
         */
        public static class IntegralMaxProductInfoBean {

            /**
             * Untyped; whatever object is stored comes back unchanged, so a reader must check its
             * runtime type before use.
             */
            public Object activictInfos;
            /**
             * Resolves to the ActivictPriceBean declared inside this class, because Java picks the
             * nearest enclosing declaration of a simple name; the same-named classes in the other
             * records are different types.
             */
            public ActivictPriceBean activictPrice;
            /**
             * Single activity summary with a time window and BigDecimal prices; null when absent.
             */
            public ActivitySDtoBeanXXX activitySDto;
            /**
             * Object rather than a number, so any value type can arrive here; there is no int
             * default and the field is null when unset.
             */
            public Object articleId;
            /**
             * Exact decimal. Compare prices with compareTo, not equals: BigDecimal.equals also
             * compares scale, so 9.9 and 9.90 are unequal under equals while compareTo returns 0.
             */
            public BigDecimal basePrice;
            /**
             * Untyped; nothing here reads or applies it.
             */
            public Object blackList;
            /**
             * Untyped, unlike the BigDecimal price fields beside it; arithmetic on it needs a type
             * check and conversion first.
             */
            public Object coinsRecordPrice;
            /**
             * Primitive, so an absent value reads as false; its getter uses the isCollect form,
             * while the String flags below get getIsX getters.
             */
            public boolean collect;
            /**
             * Int count stored as given; setCollect does not change it, and no code here keeps the
             * two in step.
             */
            public int collectCount;
            /**
             * Free text; no allowed values are checked.
             */
            public String correlationType;
            /**
             * Text timestamp, not parsed here.
             */
            public String createTime;
            /**
             * Text stored unchanged; no set of allowed values is enforced.
             */
            public String displayObject;
            /**
             * Text stored unchanged, separate from displayObject.
             */
            public String displayScope;
            /**
             * Product id; compare with productCms.productId and activictPrice.productId yourself,
             * since nothing here ties them together.
             */
            public int id;
            /**
             * Flag kept as text, not boolean. Test with a literal first, as in
             * "x".equals(isRefundable), so a null field gives false instead of a
             * NullPointerException.
             */
            public String isRefundable;
            /**
             * Text flag like isRefundable; no boolean conversion happens here.
             */
            public String isShare;
            /**
             * Text flag; null when unset.
             */
            public String isShoppingCart;
            /**
             * Text flag; null when unset.
             */
            public String isTicket;
            /**
             * Object, unlike the other is-prefixed fields which are String, so the same kind of
             * check cannot be used for all of them.
             */
            public Object isWindow;
            public String lastUpdateTime;
            /**
             * BigDecimal beside basePrice and recommendPrice; none is derived from another here,
             * so each must be set on its own.
             */
            public BigDecimal platformPreferentialPrice;
            /**
             * Display content for this product; null when absent.
             */
            public ProductCmsBeanXXX productCms;
            /**
             * Free text stored as given.
             */
            public String productLogisticsType;
            /**
             * Name text; the title and subtitle in productCms are separate fields and may differ.
             */
            public String productName;
            /**
             * Text, not int, so leading zeros and non-digit characters are kept as given.
             */
            public String productNum;
            /**
             * Int quantity at product level; nothing here sums or checks it against the
             * skuQuantity values in skuList.
             */
            public int productQuantity;
            /**
             * String here, while activictPrice.productType is Object; the two are separate fields.
             */
            public String productType;
            /**
             * Exact decimal price; null when absent, so arithmetic on it needs a null check first.
             */
            public BigDecimal recommendPrice;
            public Object recommendedArticle;
            public Object recommendedProduct;
            /**
             * Product-level sales count, independent of the per-SKU and per-option sales fields
             * below it.
             */
            public int sales;
            /**
             * Untyped, so the caller must check the runtime type of any stored value.
             */
            public Object scorePrice;
            public Object scoreType;
            /**
             * Untyped even though the name suggests a list; only what the filler stored is
             * returned.
             */
            public Object sortKnowledgeDtoList;
            /**
             * Int, while specialType next to it is String; neither is derived from the other.
             */
            public int special;
            public String specialType;
            public String status;
            /**
             * Int id, 0 by default.
             */
            public int supplierId;
            /**
             * Object rather than String, so treating it as text needs a type check.
             */
            public Object ticketUrl;
            public Object whiteList;
            /**
             * List of SKUs; may be null or empty. The getter returns this same list, so adding or
             * removing through it changes the bean.
             */
            public List<SkuListBeanXXX> skuList;

            public Object getActivictInfos() {
                return activictInfos;
            }

            public void setActivictInfos(Object activictInfos) {
                this.activictInfos = activictInfos;
            }

            public ActivictPriceBean getActivictPrice() {
                return activictPrice;
            }

            public void setActivictPrice(ActivictPriceBean activictPrice) {
                this.activictPrice = activictPrice;
            }

            public ActivitySDtoBeanXXX getActivitySDto() {
                return activitySDto;
            }

            public void setActivitySDto(ActivitySDtoBeanXXX activitySDto) {
                this.activitySDto = activitySDto;
            }

            public Object getArticleId() {
                return articleId;
            }

            public void setArticleId(Object articleId) {
                this.articleId = articleId;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public Object getBlackList() {
                return blackList;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public Object getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            public void setCoinsRecordPrice(Object coinsRecordPrice) {
                this.coinsRecordPrice = coinsRecordPrice;
            }

            /**
             * Primitive return, so there is no null case; false covers both never set and set to
             * false.
             */
            public boolean isCollect() {
                return collect;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCorrelationType() {
                return correlationType;
            }

            public void setCorrelationType(String correlationType) {
                this.correlationType = correlationType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public String getDisplayScope() {
                return displayScope;
            }

            public void setDisplayScope(String displayScope) {
                this.displayScope = displayScope;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsRefundable() {
                return isRefundable;
            }

            public void setIsRefundable(String isRefundable) {
                this.isRefundable = isRefundable;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getIsShoppingCart() {
                return isShoppingCart;
            }

            public void setIsShoppingCart(String isShoppingCart) {
                this.isShoppingCart = isShoppingCart;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public Object getIsWindow() {
                return isWindow;
            }

            public void setIsWindow(Object isWindow) {
                this.isWindow = isWindow;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                this.platformPreferentialPrice = platformPreferentialPrice;
            }

            public ProductCmsBeanXXX getProductCms() {
                return productCms;
            }

            public void setProductCms(ProductCmsBeanXXX productCms) {
                this.productCms = productCms;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public BigDecimal getRecommendPrice() {
                return recommendPrice;
            }

            public void setRecommendPrice(BigDecimal recommendPrice) {
                this.recommendPrice = recommendPrice;
            }

            public Object getRecommendedArticle() {
                return recommendedArticle;
            }

            public void setRecommendedArticle(Object recommendedArticle) {
                this.recommendedArticle = recommendedArticle;
            }

            public Object getRecommendedProduct() {
                return recommendedProduct;
            }

            public void setRecommendedProduct(Object recommendedProduct) {
                this.recommendedProduct = recommendedProduct;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public Object getScorePrice() {
                return scorePrice;
            }

            public void setScorePrice(Object scorePrice) {
                this.scorePrice = scorePrice;
            }

            public Object getScoreType() {
                return scoreType;
            }

            public void setScoreType(Object scoreType) {
                this.scoreType = scoreType;
            }

            public Object getSortKnowledgeDtoList() {
                return sortKnowledgeDtoList;
            }

            public void setSortKnowledgeDtoList(Object sortKnowledgeDtoList) {
                this.sortKnowledgeDtoList = sortKnowledgeDtoList;
            }

            public int getSpecial() {
                return special;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public String getSpecialType() {
                return specialType;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public Object getTicketUrl() {
                return ticketUrl;
            }

            public void setTicketUrl(Object ticketUrl) {
                this.ticketUrl = ticketUrl;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }

            /**
             * Returns the live list; iterate with a null check, since an unset list is null rather
             * than empty.
             */
            public List<SkuListBeanXXX> getSkuList() {
                return skuList;
            }

            /**
             * Keeps the caller's list; later changes to that list by the caller show up here.
             */
            public void setSkuList(List<SkuListBeanXXX> skuList) {
                this.skuList = skuList;
            }

            /**
             * Activity price for one product and SKU: ids, scope and type text, a detail text and
             * an origin/preferential price pair. Nothing derives one price from the other; a
             * saving must be computed by the caller, e.g. originPrice 100.00 subtract
             * preferentialPrice 79.90 gives 20.10, and subtract throws NullPointerException if
             * either value is null.
             */
            public static class ActivictPriceBean {

                /**
                 * Int id, 0 when unset.
                 */
                public int activityId;
                /**
                 * String here, while the same-named field in ActivitySDtoBeanXXX is Object.
                 */
                public String companyCode;
                public String detail;
                /**
                 * Untyped; no arithmetic on it is done here, and it stays null when unset.
                 */
                public Object discount;
                /**
                 * Exact decimal base of the activity price; may be null.
                 */
                public BigDecimal originPrice;
                /**
                 * Exact decimal; no check keeps it at or below originPrice.
                 */
                public BigDecimal preferentialPrice;
                /**
                 * Int back-reference; not checked against the enclosing product's id.
                 */
                public int productId;
                /**
                 * Object here, while the enclosing record's productType is String.
                 */
                public Object productType;
                /**
                 * Int SKU id; not checked against any entry in skuList.
                 */
                public int skuId;
                /**
                 * String here, while ActivitySDtoBeanXXX holds a field of the same name as Object.
                 */
                public String targetScopeType;
                /**
                 * Text stored as given; no allowed values are listed or checked.
                 */
                public String type;
                /**
                 * Text stored as given; may be null.
                 */
                public String userScopeType;

                public int getActivityId() {
                    return activityId;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public Object getProductType() {
                    return productType;
                }

                public void setProductType(Object productType) {
                    this.productType = productType;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public String getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(String targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Activity summary with a time window kept twice, as long start and end and as String
             * startTime and endTime, plus BigDecimal prices and one skuId. The setters for the
             * long and the text form are independent, so code that writes one should write the
             * other.
             */
            public static class ActivitySDtoBeanXXX {

                /**
                 * Object here, unlike the String field of the same name in ActivictPriceBean.
                 */
                public Object companyCode;
                public Object discount;
                /**
                 * Long, so values beyond 2147483647 fit. No unit or format is stated here, and
                 * setEnd leaves endTime unchanged.
                 */
                public long end;
                /**
                 * Text form of the end of the window; not parsed or compared with end.
                 */
                public String endTime;
                /**
                 * Exact decimal; null when absent.
                 */
                public BigDecimal originPrice;
                /**
                 * Exact decimal; nothing here checks it against originPrice.
                 */
                public BigDecimal preferentialPrice;
                /**
                 * Single SKU id; 0 when unset.
                 */
                public int skuId;
                /**
                 * Long start of the window; nothing checks that start is no greater than end.
                 */
                public long start;
                /**
                 * Text form of the start; independent of start.
                 */
                public String startTime;
                /**
                 * Untyped; readers must check the stored type.
                 */
                public Object targetScopeType;
                /**
                 * Text stored as given.
                 */
                public String userScopeType;

                public Object getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(Object companyCode) {
                    this.companyCode = companyCode;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public long getEnd() {
                    return end;
                }

                public void setEnd(long end) {
                    this.end = end;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public long getStart() {
                    return start;
                }

                public void setStart(long start) {
                    this.start = start;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public Object getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(Object targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Display content for the product: title, subtitle, image text fields, a detail text,
             * status and its own id, plus a productId back-reference that nothing here checks
             * against the enclosing record.
             */
            public static class ProductCmsBeanXXX {

                public String createTime;
                /**
                 * Id of this content row, separate from productId.
                 */
                public int id;
                public String lastUpdateTime;
                /**
                 * Object, while the other image fields are String, so it cannot be handled as text
                 * without a type check.
                 */
                public Object productDetailImg;
                /**
                 * Text stored as given; its format is not checked.
                 */
                public String productDetailParatext;
                /**
                 * Image reference as text, not validated here.
                 */
                public String productDisplayImg;
                /**
                 * Back-reference to a product; may differ from the enclosing record's id, since no
                 * code here links them.
                 */
                public int productId;
                /**
                 * Text, not a list, even though a scroll area suggests several images; any
                 * splitting is left to the reader.
                 */
                public String productScrollImg;
                public String productSubtitle;
                /**
                 * Text image reference; null when absent.
                 */
                public String productThumbnailImg;
                /**
                 * Title text, separate from the enclosing record's productName.
                 */
                public String productTitle;
                public String status;
                /**
                 * Object here, matching the enclosing record's ticketUrl, which is also Object.
                 */
                public Object ticketUrl;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public Object getProductDetailImg() {
                    return productDetailImg;
                }

                public void setProductDetailImg(Object productDetailImg) {
                    this.productDetailImg = productDetailImg;
                }

                public String getProductDetailParatext() {
                    return productDetailParatext;
                }

                public void setProductDetailParatext(String productDetailParatext) {
                    this.productDetailParatext = productDetailParatext;
                }

                public String getProductDisplayImg() {
                    return productDisplayImg;
                }

                public void setProductDisplayImg(String productDisplayImg) {
                    this.productDisplayImg = productDisplayImg;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getProductScrollImg() {
                    return productScrollImg;
                }

                public void setProductScrollImg(String productScrollImg) {
                    this.productScrollImg = productScrollImg;
                }

                public String getProductSubtitle() {
                    return productSubtitle;
                }

                public void setProductSubtitle(String productSubtitle) {
                    this.productSubtitle = productSubtitle;
                }

                public String getProductThumbnailImg() {
                    return productThumbnailImg;
                }

                public void setProductThumbnailImg(String productThumbnailImg) {
                    this.productThumbnailImg = productThumbnailImg;
                }

                public String getProductTitle() {
                    return productTitle;
                }

                public void setProductTitle(String productTitle) {
                    this.productTitle = productTitle;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getTicketUrl() {
                    return ticketUrl;
                }

                public void setTicketUrl(Object ticketUrl) {
                    this.ticketUrl = ticketUrl;
                }
            }

            /**
             * One SKU of the product. Its three price fields are int, so they hold whole numbers
             * only, unlike the BigDecimal prices one level up; an amount such as 19.90 cannot be
             * stored in them.
             */
            public static class SkuListBeanXXX {

                /**
                 * A single object, not a collection; its prices are double, unlike the BigDecimal
                 * prices in activitySDto on the enclosing record.
                 */
                public ActivitySDtosBeanXXX activitySDtos;
                /**
                 * Untyped; nothing here reads it.
                 */
                public Object blackList;
                public String createTime;
                public String displayObject;
                /**
                 * SKU id; the options in spuList point back to it through their skuId, which
                 * nothing here checks.
                 */
                public int id;
                public String lastUpdateTime;
                /**
                 * Back-reference to the enclosing product; not checked.
                 */
                public int productId;
                /**
                 * Sales for this SKU alone; not summed into the product's sales.
                 */
                public int sales;
                /**
                 * Int price, 0 by default, so an unset price and a price of zero look the same.
                 */
                public int skuBasicPrice;
                /**
                 * Image reference as text.
                 */
                public String skuImg;
                /**
                 * Int; nothing checks that it is no greater than skuBasicPrice.
                 */
                public int skuLowestPrice;
                /**
                 * Name text stored as given.
                 */
                public String skuName;
                /**
                 * Int stock count for this SKU; nothing checks it against the spuQuantity values
                 * in spuList.
                 */
                public int skuQuantity;
                /**
                 * Int price beside skuBasicPrice; no relation between them is enforced.
                 */
                public int skuRecommendPrice;
                /**
                 * Text stored as given.
                 */
                public String specialType;
                public String status;
                public Object whiteList;
                /**
                 * Options under this SKU; null when unset, and the getter returns this same list.
                 */
                public List<SpuListBeanXXX> spuList;

                public ActivitySDtosBeanXXX getActivitySDtos() {
                    return activitySDtos;
                }

                public void setActivitySDtos(ActivitySDtosBeanXXX activitySDtos) {
                    this.activitySDtos = activitySDtos;
                }

                public Object getBlackList() {
                    return blackList;
                }

                public void setBlackList(Object blackList) {
                    this.blackList = blackList;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public int getSales() {
                    return sales;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                /**
                 * Returns an int. To combine it with BigDecimal prices, widen it first, e.g.
                 * BigDecimal.valueOf(skuBasicPrice).
                 */
                public int getSkuBasicPrice() {
                    return skuBasicPrice;
                }

                public void setSkuBasicPrice(int skuBasicPrice) {
                    this.skuBasicPrice = skuBasicPrice;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public void setSkuImg(String skuImg) {
                    this.skuImg = skuImg;
                }

                public int getSkuLowestPrice() {
                    return skuLowestPrice;
                }

                public void setSkuLowestPrice(int skuLowestPrice) {
                    this.skuLowestPrice = skuLowestPrice;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public int getSkuQuantity() {
                    return skuQuantity;
                }

                public void setSkuQuantity(int skuQuantity) {
                    this.skuQuantity = skuQuantity;
                }

                public int getSkuRecommendPrice() {
                    return skuRecommendPrice;
                }

                public void setSkuRecommendPrice(int skuRecommendPrice) {
                    this.skuRecommendPrice = skuRecommendPrice;
                }

                public String getSpecialType() {
                    return specialType;
                }

                public void setSpecialType(String specialType) {
                    this.specialType = specialType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getWhiteList() {
                    return whiteList;
                }

                public void setWhiteList(Object whiteList) {
                    this.whiteList = whiteList;
                }

                public List<SpuListBeanXXX> getSpuList() {
                    return spuList;
                }

                public void setSpuList(List<SpuListBeanXXX> spuList) {
                    this.spuList = spuList;
                }

                /**
                 * Same fields as ActivitySDtoBeanXXX except that the two prices are double, so a
                 * value like 0.1 is a binary approximation. For exact arithmetic, convert with
                 * BigDecimal.valueOf(double), which uses the shortest decimal string:
                 * valueOf(19.9) gives 19.9, while new BigDecimal(19.9) gives a long binary
                 * expansion.
                 */
                public static class ActivitySDtosBeanXXX {

                    public Object companyCode;
                    public Object discount;
                    /**
                     * Long end of the window, set independently of endTime.
                     */
                    public long end;
                    public String endTime;
                    /**
                     * Primitive double, so an absent value reads as 0.0 and cannot be told apart
                     * from a real zero price.
                     */
                    public double originPrice;
                    /**
                     * Primitive double; compare with a tolerance or after conversion to BigDecimal
                     * rather than with ==, since sums of doubles such as 0.1 + 0.2 do not equal
                     * 0.3 exactly.
                     */
                    public double preferentialPrice;
                    /**
                     * SKU id; not checked against the enclosing SkuListBeanXXX.id.
                     */
                    public int skuId;
                    /**
                     * Long start of the window, independent of startTime.
                     */
                    public long start;
                    public String startTime;
                    public Object targetScopeType;
                    public String userScopeType;

                    public Object getCompanyCode() {
                        return companyCode;
                    }

                    public void setCompanyCode(Object companyCode) {
                        this.companyCode = companyCode;
                    }

                    public Object getDiscount() {
                        return discount;
                    }

                    public void setDiscount(Object discount) {
                        this.discount = discount;
                    }

                    public long getEnd() {
                        return end;
                    }

                    public void setEnd(long end) {
                        this.end = end;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public double getOriginPrice() {
                        return originPrice;
                    }

                    public void setOriginPrice(double originPrice) {
                        this.originPrice = originPrice;
                    }

                    public double getPreferentialPrice() {
                        return preferentialPrice;
                    }

                    public void setPreferentialPrice(double preferentialPrice) {
                        this.preferentialPrice = preferentialPrice;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public long getStart() {
                        return start;
                    }

                    public void setStart(long start) {
                        this.start = start;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public Object getTargetScopeType() {
                        return targetScopeType;
                    }

                    public void setTargetScopeType(Object targetScopeType) {
                        this.targetScopeType = targetScopeType;
                    }

                    public String getUserScopeType() {
                        return userScopeType;
                    }

                    public void setUserScopeType(String userScopeType) {
                        this.userScopeType = userScopeType;
                    }
                }

                /**
                 * One option entry under a SKU, linked back by skuId, with its own name, stock
                 * count, sales count and status text.
                 */
                public static class SpuListBeanXXX {

                    /**
                     * Untyped id; may arrive as any value type or null.
                     */
                    public Object attrId;
                    /**
                     * Untyped; nothing here parses it as JSON, so a reader gets back whatever
                     * object was stored.
                     */
                    public Object attrJson;
                    public String createTime;
                    /**
                     * Id of this option entry.
                     */
                    public int id;
                    public String lastUpdateTime;
                    /**
                     * Sales for this option alone; not added into the SKU's sales.
                     */
                    public int sales;
                    /**
                     * Back-reference; not checked against the enclosing SKU's id.
                     */
                    public int skuId;
                    /**
                     * Name text stored as given.
                     */
                    public String spuName;
                    /**
                     * Int stock for this option; 0 when unset.
                     */
                    public int spuQuantity;
                    /**
                     * Text status; no allowed values are checked.
                     */
                    public String status;

                    public Object getAttrId() {
                        return attrId;
                    }

                    public void setAttrId(Object attrId) {
                        this.attrId = attrId;
                    }

                    public Object getAttrJson() {
                        return attrJson;
                    }

                    public void setAttrJson(Object attrJson) {
                        this.attrJson = attrJson;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public int getSales() {
                        return sales;
                    }

                    public void setSales(int sales) {
                        this.sales = sales;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public int getSpuQuantity() {
                        return spuQuantity;
                    }

                    public void setSpuQuantity(int spuQuantity) {
                        this.spuQuantity = spuQuantity;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }

        /**
         * Product record for the share slot. It has the same fields and accessors as the integral
         * record, but its nested types carry the XX suffix and are different classes, so an
         * IntegralMaxProductInfoBean.SkuListBeanXXX cannot go into this skuList.
         */
        public static class ShareMaxProductInfoBean {

            /**
             * Untyped, as in the other product records; returned exactly as stored.
             */
            public Object activictInfos;
            /**
             * Refers to the ActivictPriceBean declared inside ShareMaxProductInfoBean. Code
             * outside must write the full path, since four classes of this simple name exist in
             * the file.
             */
            public ActivictPriceBean activictPrice;
            /**
             * Typed ActivitySDtoBeanXX, the share-slot copy; null when absent.
             */
            public ActivitySDtoBeanXX activitySDto;
            public Object articleId;
            /**
             * Exact decimal; null when unset, so call compareTo only after a null check.
             */
            public BigDecimal basePrice;
            public Object blackList;
            public Object coinsRecordPrice;
            /**
             * False by default; not linked to collectCount.
             */
            public boolean collect;
            /**
             * Int count; 0 when unset.
             */
            public int collectCount;
            public String correlationType;
            public String createTime;
            public String displayObject;
            public String displayScope;
            /**
             * Product id; compare it with productCms.productId yourself, since nothing here ties
             * them together.
             */
            public int id;
            /**
             * Text flag; compare with equals against a literal placed first so null is handled.
             */
            public String isRefundable;
            public String isShare;
            public String isShoppingCart;
            public String isTicket;
            /**
             * Object, unlike the neighbouring String flags.
             */
            public Object isWindow;
            public String lastUpdateTime;
            /**
             * Exact decimal, independent of basePrice and recommendPrice.
             */
            public BigDecimal platformPreferentialPrice;
            /**
             * Share-slot display content of type ProductCmsBeanXX.
             */
            public ProductCmsBeanXX productCms;
            public String productLogisticsType;
            public String productName;
            public String productNum;
            /**
             * Product-level int quantity; not derived from the SKUs.
             */
            public int productQuantity;
            /**
             * String, while activictPrice.productType in this record is Object.
             */
            public String productType;
            public BigDecimal recommendPrice;
            public Object recommendedArticle;
            public Object recommendedProduct;
            /**
             * Product-level sales; separate from the sales fields of each SKU and option.
             */
            public int sales;
            public Object scorePrice;
            public Object scoreType;
            public Object sortKnowledgeDtoList;
            /**
             * Int, while specialType is String; each is set on its own.
             */
            public int special;
            public String specialType;
            public String status;
            public int supplierId;
            public Object ticketUrl;
            public Object whiteList;
            /**
             * SKUs of type SkuListBeanXX, with int prices; null or empty are both possible.
             */
            public List<SkuListBeanXX> skuList;

            public Object getActivictInfos() {
                return activictInfos;
            }

            public void setActivictInfos(Object activictInfos) {
                this.activictInfos = activictInfos;
            }

            public ActivictPriceBean getActivictPrice() {
                return activictPrice;
            }

            public void setActivictPrice(ActivictPriceBean activictPrice) {
                this.activictPrice = activictPrice;
            }

            public ActivitySDtoBeanXX getActivitySDto() {
                return activitySDto;
            }

            public void setActivitySDto(ActivitySDtoBeanXX activitySDto) {
                this.activitySDto = activitySDto;
            }

            public Object getArticleId() {
                return articleId;
            }

            public void setArticleId(Object articleId) {
                this.articleId = articleId;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public Object getBlackList() {
                return blackList;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public Object getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            public void setCoinsRecordPrice(Object coinsRecordPrice) {
                this.coinsRecordPrice = coinsRecordPrice;
            }

            /**
             * Primitive boolean; never null.
             */
            public boolean isCollect() {
                return collect;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCorrelationType() {
                return correlationType;
            }

            public void setCorrelationType(String correlationType) {
                this.correlationType = correlationType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public String getDisplayScope() {
                return displayScope;
            }

            public void setDisplayScope(String displayScope) {
                this.displayScope = displayScope;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsRefundable() {
                return isRefundable;
            }

            public void setIsRefundable(String isRefundable) {
                this.isRefundable = isRefundable;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getIsShoppingCart() {
                return isShoppingCart;
            }

            public void setIsShoppingCart(String isShoppingCart) {
                this.isShoppingCart = isShoppingCart;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public Object getIsWindow() {
                return isWindow;
            }

            public void setIsWindow(Object isWindow) {
                this.isWindow = isWindow;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                this.platformPreferentialPrice = platformPreferentialPrice;
            }

            public ProductCmsBeanXX getProductCms() {
                return productCms;
            }

            public void setProductCms(ProductCmsBeanXX productCms) {
                this.productCms = productCms;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public BigDecimal getRecommendPrice() {
                return recommendPrice;
            }

            public void setRecommendPrice(BigDecimal recommendPrice) {
                this.recommendPrice = recommendPrice;
            }

            public Object getRecommendedArticle() {
                return recommendedArticle;
            }

            public void setRecommendedArticle(Object recommendedArticle) {
                this.recommendedArticle = recommendedArticle;
            }

            public Object getRecommendedProduct() {
                return recommendedProduct;
            }

            public void setRecommendedProduct(Object recommendedProduct) {
                this.recommendedProduct = recommendedProduct;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public Object getScorePrice() {
                return scorePrice;
            }

            public void setScorePrice(Object scorePrice) {
                this.scorePrice = scorePrice;
            }

            public Object getScoreType() {
                return scoreType;
            }

            public void setScoreType(Object scoreType) {
                this.scoreType = scoreType;
            }

            public Object getSortKnowledgeDtoList() {
                return sortKnowledgeDtoList;
            }

            public void setSortKnowledgeDtoList(Object sortKnowledgeDtoList) {
                this.sortKnowledgeDtoList = sortKnowledgeDtoList;
            }

            public int getSpecial() {
                return special;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public String getSpecialType() {
                return specialType;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public Object getTicketUrl() {
                return ticketUrl;
            }

            public void setTicketUrl(Object ticketUrl) {
                this.ticketUrl = ticketUrl;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<SkuListBeanXX> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuListBeanXX> skuList) {
                this.skuList = skuList;
            }

            /**
             * Activity price for the share slot. It has the same fields as the integral record's
             * ActivictPriceBean but is a distinct type, so values must be copied field by field to
             * move between slots.
             */
            public static class ActivictPriceBean {

                public int activityId;
                /**
                 * String text here; the matching field in ActivitySDtoBeanXX is Object.
                 */
                public String companyCode;
                public String detail;
                public Object discount;
                /**
                 * Exact decimal; null possible.
                 */
                public BigDecimal originPrice;
                /**
                 * Exact decimal; no ordering against originPrice is enforced.
                 */
                public BigDecimal preferentialPrice;
                /**
                 * Back-reference to a product; not checked against the enclosing record's id.
                 */
                public int productId;
                public Object productType;
                /**
                 * SKU id; not matched against skuList.
                 */
                public int skuId;
                public String targetScopeType;
                /**
                 * Text stored as given.
                 */
                public String type;
                public String userScopeType;

                public int getActivityId() {
                    return activityId;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public Object getProductType() {
                    return productType;
                }

                public void setProductType(Object productType) {
                    this.productType = productType;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public String getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(String targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Share-slot activity summary with a long and a text form of the start and end and
             * BigDecimal prices; the long and text forms are set independently.
             */
            public static class ActivitySDtoBeanXX {

                public Object companyCode;
                public Object discount;
                /**
                 * Long end, independent of endTime.
                 */
                public long end;
                public String endTime;
                /**
                 * Exact decimal, unlike the double prices in ActivitySDtosBeanXX.
                 */
                public BigDecimal originPrice;
                /**
                 * Exact decimal; may be null.
                 */
                public BigDecimal preferentialPrice;
                public int skuId;
                /**
                 * Long start; no check against end.
                 */
                public long start;
                public String startTime;
                public Object targetScopeType;
                public String userScopeType;

                public Object getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(Object companyCode) {
                    this.companyCode = companyCode;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public long getEnd() {
                    return end;
                }

                public void setEnd(long end) {
                    this.end = end;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public long getStart() {
                    return start;
                }

                public void setStart(long start) {
                    this.start = start;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public Object getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(Object targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Share-slot display content with the same fields as the integral record's content
             * type; productId is not tied to the enclosing product's id.
             */
            public static class ProductCmsBeanXX {

                public String createTime;
                public int id;
                public String lastUpdateTime;
                /**
                 * Object, while the other image fields here are String.
                 */
                public Object productDetailImg;
                public String productDetailParatext;
                public String productDisplayImg;
                /**
                 * Back-reference; not checked.
                 */
                public int productId;
                public String productScrollImg;
                public String productSubtitle;
                public String productThumbnailImg;
                /**
                 * Title text, separate from productName on the enclosing record.
                 */
                public String productTitle;
                public String status;
                public Object ticketUrl;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public Object getProductDetailImg() {
                    return productDetailImg;
                }

                public void setProductDetailImg(Object productDetailImg) {
                    this.productDetailImg = productDetailImg;
                }

                public String getProductDetailParatext() {
                    return productDetailParatext;
                }

                public void setProductDetailParatext(String productDetailParatext) {
                    this.productDetailParatext = productDetailParatext;
                }

                public String getProductDisplayImg() {
                    return productDisplayImg;
                }

                public void setProductDisplayImg(String productDisplayImg) {
                    this.productDisplayImg = productDisplayImg;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getProductScrollImg() {
                    return productScrollImg;
                }

                public void setProductScrollImg(String productScrollImg) {
                    this.productScrollImg = productScrollImg;
                }

                public String getProductSubtitle() {
                    return productSubtitle;
                }

                public void setProductSubtitle(String productSubtitle) {
                    this.productSubtitle = productSubtitle;
                }

                public String getProductThumbnailImg() {
                    return productThumbnailImg;
                }

                public void setProductThumbnailImg(String productThumbnailImg) {
                    this.productThumbnailImg = productThumbnailImg;
                }

                public String getProductTitle() {
                    return productTitle;
                }

                public void setProductTitle(String productTitle) {
                    this.productTitle = productTitle;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getTicketUrl() {
                    return ticketUrl;
                }

                public void setTicketUrl(Object ticketUrl) {
                    this.ticketUrl = ticketUrl;
                }
            }

            /**
             * One SKU in the share slot. Its prices are int, as in the integral and withClient
             * slots, whereas the purchase slot's SKU prices are BigDecimal; code that handles SKUs
             * from every slot has to deal with both types.
             */
            public static class SkuListBeanXX {

                /**
                 * A single object with double prices; null when absent.
                 */
                public ActivitySDtosBeanXX activitySDtos;
                public Object blackList;
                public String createTime;
                public String displayObject;
                /**
                 * SKU id that the options in spuList point back to; no link is checked.
                 */
                public int id;
                public String lastUpdateTime;
                public int productId;
                public int sales;
                /**
                 * Int price; fractions cannot be stored.
                 */
                public int skuBasicPrice;
                public String skuImg;
                /**
                 * Int; nothing checks that it is no greater than the other prices.
                 */
                public int skuLowestPrice;
                public String skuName;
                /**
                 * Int stock count; not compared with option quantities.
                 */
                public int skuQuantity;
                public int skuRecommendPrice;
                public String specialType;
                public String status;
                public Object whiteList;
                /**
                 * Options for this SKU; null when unset.
                 */
                public List<SpuListBeanXX> spuList;

                public ActivitySDtosBeanXX getActivitySDtos() {
                    return activitySDtos;
                }

                public void setActivitySDtos(ActivitySDtosBeanXX activitySDtos) {
                    this.activitySDtos = activitySDtos;
                }

                public Object getBlackList() {
                    return blackList;
                }

                public void setBlackList(Object blackList) {
                    this.blackList = blackList;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public int getSales() {
                    return sales;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                public int getSkuBasicPrice() {
                    return skuBasicPrice;
                }

                public void setSkuBasicPrice(int skuBasicPrice) {
                    this.skuBasicPrice = skuBasicPrice;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public void setSkuImg(String skuImg) {
                    this.skuImg = skuImg;
                }

                public int getSkuLowestPrice() {
                    return skuLowestPrice;
                }

                public void setSkuLowestPrice(int skuLowestPrice) {
                    this.skuLowestPrice = skuLowestPrice;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public int getSkuQuantity() {
                    return skuQuantity;
                }

                public void setSkuQuantity(int skuQuantity) {
                    this.skuQuantity = skuQuantity;
                }

                public int getSkuRecommendPrice() {
                    return skuRecommendPrice;
                }

                public void setSkuRecommendPrice(int skuRecommendPrice) {
                    this.skuRecommendPrice = skuRecommendPrice;
                }

                public String getSpecialType() {
                    return specialType;
                }

                public void setSpecialType(String specialType) {
                    this.specialType = specialType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getWhiteList() {
                    return whiteList;
                }

                public void setWhiteList(Object whiteList) {
                    this.whiteList = whiteList;
                }

                public List<SpuListBeanXX> getSpuList() {
                    return spuList;
                }

                public void setSpuList(List<SpuListBeanXX> spuList) {
                    this.spuList = spuList;
                }

                /**
                 * Share-slot copy of the per-SKU activity with double prices. The long start and
                 * end sit beside text forms that are set independently.
                 */
                public static class ActivitySDtosBeanXX {

                    public Object companyCode;
                    public Object discount;
                    public long end;
                    public String endTime;
                    /**
                     * Double, 0.0 when absent, so an unset price reads as zero.
                     */
                    public double originPrice;
                    /**
                     * Double; do exact sums after converting with BigDecimal.valueOf.
                     */
                    public double preferentialPrice;
                    /**
                     * SKU id, not checked against the enclosing SKU's id.
                     */
                    public int skuId;
                    public long start;
                    public String startTime;
                    public Object targetScopeType;
                    public String userScopeType;

                    public Object getCompanyCode() {
                        return companyCode;
                    }

                    public void setCompanyCode(Object companyCode) {
                        this.companyCode = companyCode;
                    }

                    public Object getDiscount() {
                        return discount;
                    }

                    public void setDiscount(Object discount) {
                        this.discount = discount;
                    }

                    public long getEnd() {
                        return end;
                    }

                    public void setEnd(long end) {
                        this.end = end;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public double getOriginPrice() {
                        return originPrice;
                    }

                    public void setOriginPrice(double originPrice) {
                        this.originPrice = originPrice;
                    }

                    public double getPreferentialPrice() {
                        return preferentialPrice;
                    }

                    public void setPreferentialPrice(double preferentialPrice) {
                        this.preferentialPrice = preferentialPrice;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public long getStart() {
                        return start;
                    }

                    public void setStart(long start) {
                        this.start = start;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public Object getTargetScopeType() {
                        return targetScopeType;
                    }

                    public void setTargetScopeType(Object targetScopeType) {
                        this.targetScopeType = targetScopeType;
                    }

                    public String getUserScopeType() {
                        return userScopeType;
                    }

                    public void setUserScopeType(String userScopeType) {
                        this.userScopeType = userScopeType;
                    }
                }

                /**
                 * Share-slot option entry under a SKU, linked back by skuId.
                 */
                public static class SpuListBeanXX {

                    /**
                     * Untyped id.
                     */
                    public Object attrId;
                    /**
                     * Untyped; not parsed here.
                     */
                    public Object attrJson;
                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    public int sales;
                    /**
                     * Back-reference; not checked.
                     */
                    public int skuId;
                    public String spuName;
                    /**
                     * Int stock for this option, 0 when unset.
                     */
                    public int spuQuantity;
                    public String status;

                    public Object getAttrId() {
                        return attrId;
                    }

                    public void setAttrId(Object attrId) {
                        this.attrId = attrId;
                    }

                    public Object getAttrJson() {
                        return attrJson;
                    }

                    public void setAttrJson(Object attrJson) {
                        this.attrJson = attrJson;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public int getSales() {
                        return sales;
                    }

                    public void setSales(int sales) {
                        this.sales = sales;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public int getSpuQuantity() {
                        return spuQuantity;
                    }

                    public void setSpuQuantity(int spuQuantity) {
                        this.spuQuantity = spuQuantity;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }

        /**
         * Product record for the withClient slot, with the same fields as the other records and
         * nested types carrying the X suffix. Like the others, its nested classes are separate
         * types, so share and integral objects cannot be assigned into it.
         */
        public static class WithClientMaxProductInfoBean {

            /**
             * Untyped, returned exactly as stored.
             */
            public Object activictInfos;
            /**
             * Resolves to WithClientMaxProductInfoBean.ActivictPriceBean, the class declared
             * inside this record.
             */
            public ActivictPriceBean activictPrice;
            /**
             * Typed ActivitySDtoBeanX; null when absent.
             */
            public ActivitySDtoBeanX activitySDto;
            public Object articleId;
            /**
             * Exact decimal; BigDecimal values are immutable, so arithmetic such as add returns a
             * new value and leaves this field unchanged until set again.
             */
            public BigDecimal basePrice;
            public Object blackList;
            public Object coinsRecordPrice;
            /**
             * False when unset.
             */
            public boolean collect;
            public int collectCount;
            public String correlationType;
            public String createTime;
            public String displayObject;
            public String displayScope;
            /**
             * Product id; nothing checks it against withClientMaxProductId in the enclosing
             * DataBean.
             */
            public int id;
            /**
             * Text flag; handle null before comparing.
             */
            public String isRefundable;
            public String isShare;
            public String isShoppingCart;
            public String isTicket;
            /**
             * Object, unlike the String flags around it.
             */
            public Object isWindow;
            public String lastUpdateTime;
            /**
             * Exact decimal, set separately from the other prices.
             */
            public BigDecimal platformPreferentialPrice;
            /**
             * withClient-slot display content of type ProductCmsBeanX.
             */
            public ProductCmsBeanX productCms;
            public String productLogisticsType;
            public String productName;
            public String productNum;
            /**
             * Int product quantity; not derived from the SKUs.
             */
            public int productQuantity;
            public String productType;
            public BigDecimal recommendPrice;
            public Object recommendedArticle;
            public Object recommendedProduct;
            /**
             * Product-level sales count.
             */
            public int sales;
            public Object scorePrice;
            public Object scoreType;
            public Object sortKnowledgeDtoList;
            public int special;
            public String specialType;
            public String status;
            public int supplierId;
            public Object ticketUrl;
            public Object whiteList;
            /**
             * SKUs of type SkuListBeanX; null when unset.
             */
            public List<SkuListBeanX> skuList;

            public Object getActivictInfos() {
                return activictInfos;
            }

            public void setActivictInfos(Object activictInfos) {
                this.activictInfos = activictInfos;
            }

            public ActivictPriceBean getActivictPrice() {
                return activictPrice;
            }

            public void setActivictPrice(ActivictPriceBean activictPrice) {
                this.activictPrice = activictPrice;
            }

            public ActivitySDtoBeanX getActivitySDto() {
                return activitySDto;
            }

            public void setActivitySDto(ActivitySDtoBeanX activitySDto) {
                this.activitySDto = activitySDto;
            }

            public Object getArticleId() {
                return articleId;
            }

            public void setArticleId(Object articleId) {
                this.articleId = articleId;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public Object getBlackList() {
                return blackList;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public Object getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            public void setCoinsRecordPrice(Object coinsRecordPrice) {
                this.coinsRecordPrice = coinsRecordPrice;
            }

            public boolean isCollect() {
                return collect;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCorrelationType() {
                return correlationType;
            }

            public void setCorrelationType(String correlationType) {
                this.correlationType = correlationType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public String getDisplayScope() {
                return displayScope;
            }

            public void setDisplayScope(String displayScope) {
                this.displayScope = displayScope;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsRefundable() {
                return isRefundable;
            }

            public void setIsRefundable(String isRefundable) {
                this.isRefundable = isRefundable;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getIsShoppingCart() {
                return isShoppingCart;
            }

            public void setIsShoppingCart(String isShoppingCart) {
                this.isShoppingCart = isShoppingCart;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public Object getIsWindow() {
                return isWindow;
            }

            public void setIsWindow(Object isWindow) {
                this.isWindow = isWindow;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                this.platformPreferentialPrice = platformPreferentialPrice;
            }

            public ProductCmsBeanX getProductCms() {
                return productCms;
            }

            public void setProductCms(ProductCmsBeanX productCms) {
                this.productCms = productCms;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public BigDecimal getRecommendPrice() {
                return recommendPrice;
            }

            public void setRecommendPrice(BigDecimal recommendPrice) {
                this.recommendPrice = recommendPrice;
            }

            public Object getRecommendedArticle() {
                return recommendedArticle;
            }

            public void setRecommendedArticle(Object recommendedArticle) {
                this.recommendedArticle = recommendedArticle;
            }

            public Object getRecommendedProduct() {
                return recommendedProduct;
            }

            public void setRecommendedProduct(Object recommendedProduct) {
                this.recommendedProduct = recommendedProduct;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public Object getScorePrice() {
                return scorePrice;
            }

            public void setScorePrice(Object scorePrice) {
                this.scorePrice = scorePrice;
            }

            public Object getScoreType() {
                return scoreType;
            }

            public void setScoreType(Object scoreType) {
                this.scoreType = scoreType;
            }

            public Object getSortKnowledgeDtoList() {
                return sortKnowledgeDtoList;
            }

            public void setSortKnowledgeDtoList(Object sortKnowledgeDtoList) {
                this.sortKnowledgeDtoList = sortKnowledgeDtoList;
            }

            public int getSpecial() {
                return special;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public String getSpecialType() {
                return specialType;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public Object getTicketUrl() {
                return ticketUrl;
            }

            public void setTicketUrl(Object ticketUrl) {
                this.ticketUrl = ticketUrl;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }

            public List<SkuListBeanX> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuListBeanX> skuList) {
                this.skuList = skuList;
            }

            /**
             * Activity price for the withClient slot; a distinct type from the same-named classes
             * in the other records even though its fields match.
             */
            public static class ActivictPriceBean {

                public int activityId;
                public String companyCode;
                public String detail;
                public Object discount;
                /**
                 * Exact decimal; may be null.
                 */
                public BigDecimal originPrice;
                /**
                 * Exact decimal; not checked against originPrice.
                 */
                public BigDecimal preferentialPrice;
                /**
                 * Back-reference; not checked.
                 */
                public int productId;
                public Object productType;
                /**
                 * SKU id; not matched against skuList.
                 */
                public int skuId;
                public String targetScopeType;
                public String type;
                public String userScopeType;

                public int getActivityId() {
                    return activityId;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public Object getProductType() {
                    return productType;
                }

                public void setProductType(Object productType) {
                    this.productType = productType;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public String getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(String targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * withClient-slot activity summary. Its long and text forms of start and end are set
             * separately, and its prices are BigDecimal.
             */
            public static class ActivitySDtoBeanX {

                public Object companyCode;
                public Object discount;
                /**
                 * Long end; setting it leaves endTime unchanged.
                 */
                public long end;
                public String endTime;
                /**
                 * Exact decimal.
                 */
                public BigDecimal originPrice;
                public BigDecimal preferentialPrice;
                public int skuId;
                /**
                 * Long start; no ordering against end is enforced.
                 */
                public long start;
                public String startTime;
                public Object targetScopeType;
                public String userScopeType;

                public Object getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(Object companyCode) {
                    this.companyCode = companyCode;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public long getEnd() {
                    return end;
                }

                public void setEnd(long end) {
                    this.end = end;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public long getStart() {
                    return start;
                }

                public void setStart(long start) {
                    this.start = start;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public Object getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(Object targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * withClient-slot display content; its productId is not tied to the enclosing record.
             */
            public static class ProductCmsBeanX {

                public String createTime;
                public int id;
                public String lastUpdateTime;
                /**
                 * Object, while the other image fields are String.
                 */
                public Object productDetailImg;
                public String productDetailParatext;
                public String productDisplayImg;
                /**
                 * Back-reference; not checked.
                 */
                public int productId;
                public String productScrollImg;
                public String productSubtitle;
                public String productThumbnailImg;
                public String productTitle;
                public String status;
                public Object ticketUrl;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public Object getProductDetailImg() {
                    return productDetailImg;
                }

                public void setProductDetailImg(Object productDetailImg) {
                    this.productDetailImg = productDetailImg;
                }

                public String getProductDetailParatext() {
                    return productDetailParatext;
                }

                public void setProductDetailParatext(String productDetailParatext) {
                    this.productDetailParatext = productDetailParatext;
                }

                public String getProductDisplayImg() {
                    return productDisplayImg;
                }

                public void setProductDisplayImg(String productDisplayImg) {
                    this.productDisplayImg = productDisplayImg;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getProductScrollImg() {
                    return productScrollImg;
                }

                public void setProductScrollImg(String productScrollImg) {
                    this.productScrollImg = productScrollImg;
                }

                public String getProductSubtitle() {
                    return productSubtitle;
                }

                public void setProductSubtitle(String productSubtitle) {
                    this.productSubtitle = productSubtitle;
                }

                public String getProductThumbnailImg() {
                    return productThumbnailImg;
                }

                public void setProductThumbnailImg(String productThumbnailImg) {
                    this.productThumbnailImg = productThumbnailImg;
                }

                public String getProductTitle() {
                    return productTitle;
                }

                public void setProductTitle(String productTitle) {
                    this.productTitle = productTitle;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getTicketUrl() {
                    return ticketUrl;
                }

                public void setTicketUrl(Object ticketUrl) {
                    this.ticketUrl = ticketUrl;
                }
            }

            /**
             * One SKU in the withClient slot, with int prices like the integral and share slots.
             */
            public static class SkuListBeanX {

                /**
                 * A single object with double prices.
                 */
                public ActivitySDtosBeanX activitySDtos;
                public Object blackList;
                public String createTime;
                public String displayObject;
                /**
                 * SKU id; the options point back to it without a check.
                 */
                public int id;
                public String lastUpdateTime;
                public int productId;
                public int sales;
                /**
                 * Int price; 0 when unset, which is the same as a real zero.
                 */
                public int skuBasicPrice;
                public String skuImg;
                /**
                 * Int; no ordering against the other price fields.
                 */
                public int skuLowestPrice;
                public String skuName;
                /**
                 * Int stock for this SKU.
                 */
                public int skuQuantity;
                public int skuRecommendPrice;
                public String specialType;
                public String status;
                public Object whiteList;
                /**
                 * Options for this SKU; null when unset.
                 */
                public List<SpuListBeanX> spuList;

                public ActivitySDtosBeanX getActivitySDtos() {
                    return activitySDtos;
                }

                public void setActivitySDtos(ActivitySDtosBeanX activitySDtos) {
                    this.activitySDtos = activitySDtos;
                }

                public Object getBlackList() {
                    return blackList;
                }

                public void setBlackList(Object blackList) {
                    this.blackList = blackList;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public int getSales() {
                    return sales;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                public int getSkuBasicPrice() {
                    return skuBasicPrice;
                }

                public void setSkuBasicPrice(int skuBasicPrice) {
                    this.skuBasicPrice = skuBasicPrice;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public void setSkuImg(String skuImg) {
                    this.skuImg = skuImg;
                }

                public int getSkuLowestPrice() {
                    return skuLowestPrice;
                }

                public void setSkuLowestPrice(int skuLowestPrice) {
                    this.skuLowestPrice = skuLowestPrice;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public int getSkuQuantity() {
                    return skuQuantity;
                }

                public void setSkuQuantity(int skuQuantity) {
                    this.skuQuantity = skuQuantity;
                }

                public int getSkuRecommendPrice() {
                    return skuRecommendPrice;
                }

                public void setSkuRecommendPrice(int skuRecommendPrice) {
                    this.skuRecommendPrice = skuRecommendPrice;
                }

                public String getSpecialType() {
                    return specialType;
                }

                public void setSpecialType(String specialType) {
                    this.specialType = specialType;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getWhiteList() {
                    return whiteList;
                }

                public void setWhiteList(Object whiteList) {
                    this.whiteList = whiteList;
                }

                public List<SpuListBeanX> getSpuList() {
                    return spuList;
                }

                public void setSpuList(List<SpuListBeanX> spuList) {
                    this.spuList = spuList;
                }

                /**
                 * withClient-slot per-SKU activity with double prices and separate long and text
                 * window fields.
                 */
                public static class ActivitySDtosBeanX {

                    public Object companyCode;
                    public Object discount;
                    public long end;
                    public String endTime;
                    /**
                     * Double, 0.0 by default.
                     */
                    public double originPrice;
                    /**
                     * Double; convert with BigDecimal.valueOf before exact arithmetic.
                     */
                    public double preferentialPrice;
                    /**
                     * SKU id; not checked against the enclosing SKU.
                     */
                    public int skuId;
                    public long start;
                    public String startTime;
                    public Object targetScopeType;
                    public String userScopeType;

                    public Object getCompanyCode() {
                        return companyCode;
                    }

                    public void setCompanyCode(Object companyCode) {
                        this.companyCode = companyCode;
                    }

                    public Object getDiscount() {
                        return discount;
                    }

                    public void setDiscount(Object discount) {
                        this.discount = discount;
                    }

                    public long getEnd() {
                        return end;
                    }

                    public void setEnd(long end) {
                        this.end = end;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public double getOriginPrice() {
                        return originPrice;
                    }

                    public void setOriginPrice(double originPrice) {
                        this.originPrice = originPrice;
                    }

                    public double getPreferentialPrice() {
                        return preferentialPrice;
                    }

                    public void setPreferentialPrice(double preferentialPrice) {
                        this.preferentialPrice = preferentialPrice;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public long getStart() {
                        return start;
                    }

                    public void setStart(long start) {
                        this.start = start;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public Object getTargetScopeType() {
                        return targetScopeType;
                    }

                    public void setTargetScopeType(Object targetScopeType) {
                        this.targetScopeType = targetScopeType;
                    }

                    public String getUserScopeType() {
                        return userScopeType;
                    }

                    public void setUserScopeType(String userScopeType) {
                        this.userScopeType = userScopeType;
                    }
                }

                /**
                 * withClient-slot option entry under a SKU.
                 */
                public static class SpuListBeanX {

                    public Object attrId;
                    /**
                     * Untyped; not parsed.
                     */
                    public Object attrJson;
                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    public int sales;
                    /**
                     * Back-reference; not checked.
                     */
                    public int skuId;
                    public String spuName;
                    /**
                     * Int stock, 0 when unset.
                     */
                    public int spuQuantity;
                    public String status;

                    public Object getAttrId() {
                        return attrId;
                    }

                    public void setAttrId(Object attrId) {
                        this.attrId = attrId;
                    }

                    public Object getAttrJson() {
                        return attrJson;
                    }

                    public void setAttrJson(Object attrJson) {
                        this.attrJson = attrJson;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public int getSales() {
                        return sales;
                    }

                    public void setSales(int sales) {
                        this.sales = sales;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public int getSpuQuantity() {
                        return spuQuantity;
                    }

                    public void setSpuQuantity(int spuQuantity) {
                        this.spuQuantity = spuQuantity;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }

        /**
         * Product record for the purchase slot, with unsuffixed nested type names. It differs from
         * the other three records in its SKU class, whose price fields are BigDecimal instead of
         * int.
         */
        public static class PurchaseMaxProductInfoBean {

            public Object activictInfos;
            /**
             * Resolves to PurchaseMaxProductInfoBean.ActivictPriceBean, declared inside this
             * record.
             */
            public ActivictPriceBean activictPrice;
            /**
             * Typed ActivitySDtoBean; null when absent.
             */
            public ActivitySDtoBean activitySDto;
            public Object articleId;
            /**
             * Exact decimal; null when unset.
             */
            public BigDecimal basePrice;
            public Object blackList;
            public Object coinsRecordPrice;
            /**
             * False by default.
             */
            public boolean collect;
            public int collectCount;
            public String correlationType;
            public String createTime;
            public String displayObject;
            public String displayScope;
            /**
             * Product id; nothing checks it against purchaseMaxProductId in DataBean.
             */
            public int id;
            /**
             * Text flag; compare with a literal placed first so null is safe.
             */
            public String isRefundable;
            public String isShare;
            public String isShoppingCart;
            public String isTicket;
            /**
             * Object, unlike the neighbouring String flags.
             */
            public Object isWindow;
            public String lastUpdateTime;
            /**
             * Exact decimal, set separately from basePrice.
             */
            public BigDecimal platformPreferentialPrice;
            /**
             * Purchase-slot display content of type ProductCmsBean.
             */
            public ProductCmsBean productCms;
            public String productLogisticsType;
            public String productName;
            public String productNum;
            /**
             * Int product quantity.
             */
            public int productQuantity;
            public String productType;
            public BigDecimal recommendPrice;
            public Object recommendedArticle;
            public Object recommendedProduct;
            /**
             * Product-level sales count.
             */
            public int sales;
            public Object scorePrice;
            public Object scoreType;
            public Object sortKnowledgeDtoList;
            public int special;
            public String specialType;
            public String status;
            public int supplierId;
            public Object ticketUrl;
            public Object whiteList;
            /**
             * SKUs with BigDecimal prices; null when unset.
             */
            public List<SkuListBean> skuList;

            public Object getActivictInfos() {
                return activictInfos;
            }

            public void setActivictInfos(ActivictPriceBean activictInfos) {
                this.activictInfos = activictInfos;
            }

            public ActivictPriceBean getActivictPrice() {
                return activictPrice;
            }

            public void setActivictPrice(ActivictPriceBean activictPrice) {
                this.activictPrice = activictPrice;
            }

            public ActivitySDtoBean getActivitySDto() {
                return activitySDto;
            }

            public void setActivitySDto(ActivitySDtoBean activitySDto) {
                this.activitySDto = activitySDto;
            }

            public Object getArticleId() {
                return articleId;
            }

            public void setArticleId(Object articleId) {
                this.articleId = articleId;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public Object getBlackList() {
                return blackList;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public Object getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            public void setCoinsRecordPrice(Object coinsRecordPrice) {
                this.coinsRecordPrice = coinsRecordPrice;
            }

            public boolean isCollect() {
                return collect;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public String getCorrelationType() {
                return correlationType;
            }

            public void setCorrelationType(String correlationType) {
                this.correlationType = correlationType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public String getDisplayScope() {
                return displayScope;
            }

            public void setDisplayScope(String displayScope) {
                this.displayScope = displayScope;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsRefundable() {
                return isRefundable;
            }

            public void setIsRefundable(String isRefundable) {
                this.isRefundable = isRefundable;
            }

            public String getIsShare() {
                return isShare;
            }

            public void setIsShare(String isShare) {
                this.isShare = isShare;
            }

            public String getIsShoppingCart() {
                return isShoppingCart;
            }

            public void setIsShoppingCart(String isShoppingCart) {
                this.isShoppingCart = isShoppingCart;
            }

            public String getIsTicket() {
                return isTicket;
            }

            public void setIsTicket(String isTicket) {
                this.isTicket = isTicket;
            }

            public Object getIsWindow() {
                return isWindow;
            }

            public void setIsWindow(Object isWindow) {
                this.isWindow = isWindow;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                this.platformPreferentialPrice = platformPreferentialPrice;
            }

            public ProductCmsBean getProductCms() {
                return productCms;
            }

            public void setProductCms(ProductCmsBean productCms) {
                this.productCms = productCms;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public String getProductType() {
                return productType;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public BigDecimal getRecommendPrice() {
                return recommendPrice;
            }

            public void setRecommendPrice(BigDecimal recommendPrice) {
                this.recommendPrice = recommendPrice;
            }

            public Object getRecommendedArticle() {
                return recommendedArticle;
            }

            public void setRecommendedArticle(Object recommendedArticle) {
                this.recommendedArticle = recommendedArticle;
            }

            public Object getRecommendedProduct() {
                return recommendedProduct;
            }

            public void setRecommendedProduct(Object recommendedProduct) {
                this.recommendedProduct = recommendedProduct;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public Object getScorePrice() {
                return scorePrice;
            }

            public void setScorePrice(Object scorePrice) {
                this.scorePrice = scorePrice;
            }

            public Object getScoreType() {
                return scoreType;
            }

            public void setScoreType(Object scoreType) {
                this.scoreType = scoreType;
            }

            public Object getSortKnowledgeDtoList() {
                return sortKnowledgeDtoList;
            }

            public void setSortKnowledgeDtoList(Object sortKnowledgeDtoList) {
                this.sortKnowledgeDtoList = sortKnowledgeDtoList;
            }

            public int getSpecial() {
                return special;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public String getSpecialType() {
                return specialType;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public Object getTicketUrl() {
                return ticketUrl;
            }

            public void setTicketUrl(Object ticketUrl) {
                this.ticketUrl = ticketUrl;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }

            /**
             * Returns the live list; elements are SkuListBean, whose price getters return
             * BigDecimal, which may be null.
             */
            public List<SkuListBean> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuListBean> skuList) {
                this.skuList = skuList;
            }

            /**
             * Activity price for the purchase slot; same fields as the other three
             * ActivictPriceBean classes but a distinct type.
             */
            public static class ActivictPriceBean {

                public int activityId;
                public String companyCode;
                public String detail;
                public Object discount;
                /**
                 * Exact decimal; may be null.
                 */
                public BigDecimal originPrice;
                /**
                 * Exact decimal; no check against originPrice.
                 */
                public BigDecimal preferentialPrice;
                /**
                 * Back-reference; not checked.
                 */
                public int productId;
                public Object productType;
                /**
                 * SKU id; not matched against skuList.
                 */
                public int skuId;
                public String targetScopeType;
                public String type;
                public String userScopeType;

                public int getActivityId() {
                    return activityId;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public Object getProductType() {
                    return productType;
                }

                public void setProductType(Object productType) {
                    this.productType = productType;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public String getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(String targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Purchase-slot activity summary with BigDecimal prices and separate long and text
             * window fields.
             */
            public static class ActivitySDtoBean {

                public Object companyCode;
                public Object discount;
                /**
                 * Long end; independent of endTime.
                 */
                public long end;
                public String endTime;
                /**
                 * Exact decimal.
                 */
                public BigDecimal originPrice;
                public BigDecimal preferentialPrice;
                public int skuId;
                /**
                 * Long start; no check against end.
                 */
                public long start;
                public String startTime;
                public Object targetScopeType;
                public String userScopeType;

                public Object getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(Object companyCode) {
                    this.companyCode = companyCode;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                public long getEnd() {
                    return end;
                }

                public void setEnd(long end) {
                    this.end = end;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public BigDecimal getOriginPrice() {
                    return originPrice;
                }

                public void setOriginPrice(BigDecimal originPrice) {
                    this.originPrice = originPrice;
                }

                public BigDecimal getPreferentialPrice() {
                    return preferentialPrice;
                }

                public void setPreferentialPrice(BigDecimal preferentialPrice) {
                    this.preferentialPrice = preferentialPrice;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public long getStart() {
                    return start;
                }

                public void setStart(long start) {
                    this.start = start;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public Object getTargetScopeType() {
                    return targetScopeType;
                }

                public void setTargetScopeType(Object targetScopeType) {
                    this.targetScopeType = targetScopeType;
                }

                public String getUserScopeType() {
                    return userScopeType;
                }

                public void setUserScopeType(String userScopeType) {
                    this.userScopeType = userScopeType;
                }
            }

            /**
             * Purchase-slot display content; productId is not tied to the enclosing record.
             */
            public static class ProductCmsBean {

                public String createTime;
                public int id;
                public String lastUpdateTime;
                /**
                 * Object, while the other image fields are String.
                 */
                public Object productDetailImg;
                public String productDetailParatext;
                public String productDisplayImg;
                /**
                 * Back-reference; not checked.
                 */
                public int productId;
                public String productScrollImg;
                public String productSubtitle;
                public String productThumbnailImg;
                public String productTitle;
                public String status;
                public Object ticketUrl;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public Object getProductDetailImg() {
                    return productDetailImg;
                }

                public void setProductDetailImg(Object productDetailImg) {
                    this.productDetailImg = productDetailImg;
                }

                public String getProductDetailParatext() {
                    return productDetailParatext;
                }

                public void setProductDetailParatext(String productDetailParatext) {
                    this.productDetailParatext = productDetailParatext;
                }

                public String getProductDisplayImg() {
                    return productDisplayImg;
                }

                public void setProductDisplayImg(String productDisplayImg) {
                    this.productDisplayImg = productDisplayImg;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getProductScrollImg() {
                    return productScrollImg;
                }

                public void setProductScrollImg(String productScrollImg) {
                    this.productScrollImg = productScrollImg;
                }

                public String getProductSubtitle() {
                    return productSubtitle;
                }

                public void setProductSubtitle(String productSubtitle) {
                    this.productSubtitle = productSubtitle;
                }

                public String getProductThumbnailImg() {
                    return productThumbnailImg;
                }

                public void setProductThumbnailImg(String productThumbnailImg) {
                    this.productThumbnailImg = productThumbnailImg;
                }

                public String getProductTitle() {
                    return productTitle;
                }

                public void setProductTitle(String productTitle) {
                    this.productTitle = productTitle;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getTicketUrl() {
                    return ticketUrl;
                }

                public void setTicketUrl(Object ticketUrl) {
                    this.ticketUrl = ticketUrl;
                }
            }

            /**
             * One SKU in the purchase slot. Unlike the int-priced SKU classes of the other slots,
             * its three prices are BigDecimal, so they can be null and can hold fractions such as
             * 19.90.
             */
            public static class SkuListBean {

                /**
                 * A single object with double prices, while this SKU's own prices are BigDecimal;
                 * mixing them needs BigDecimal.valueOf on the double side.
                 */
                public ActivitySDtosBean activitySDtos;
                public Object blackList;
                public String createTime;
                public String displayObject;
                /**
                 * SKU id; options point back to it without a check.
                 */
                public int id;
                public String lastUpdateTime;
                public int productId;
                public int sales;
                /**
                 * BigDecimal, null when unset rather than 0 as in the int-priced SKU classes, so
                 * guard before calling compareTo or arithmetic methods.
                 */
                public BigDecimal skuBasicPrice;
                public String skuImg;
                /**
                 * BigDecimal; nothing checks that it is no greater than skuBasicPrice.
                 */
                public BigDecimal skuLowestPrice;
                public String skuName;
                /**
                 * Int stock for this SKU.
                 */
                public int skuQuantity;
                /**
                 * BigDecimal; no relation to the other prices is enforced.
                 */
                public BigDecimal skuRecommendPrice;
                public String specialType;
                /**
                 * Options for this SKU; null when unset. It is declared before status here, which
                 * has no effect on behaviour.
                 */
                public List<SpuListBean> spuList;
                public String status;
                public Object whiteList;

                public ActivitySDtosBean getActivitySDtos() {
                    return activitySDtos;
                }

                public void setActivitySDtos(ActivitySDtosBean activitySDtos) {
                    this.activitySDtos = activitySDtos;
                }

                public Object getBlackList() {
                    return blackList;
                }

                public void setBlackList(Object blackList) {
                    this.blackList = blackList;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public void setDisplayObject(String displayObject) {
                    this.displayObject = displayObject;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public int getSales() {
                    return sales;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                /**
                 * Returns BigDecimal, where the other slots' SKU classes return int; callers
                 * shared across slots cannot use one return type for both.
                 */
                public BigDecimal getSkuBasicPrice() {
                    return skuBasicPrice;
                }

                public void setSkuBasicPrice(BigDecimal skuBasicPrice) {
                    this.skuBasicPrice = skuBasicPrice;
                }

                public String getSkuImg() {
                    return skuImg;
                }

                public void setSkuImg(String skuImg) {
                    this.skuImg = skuImg;
                }

                public BigDecimal getSkuLowestPrice() {
                    return skuLowestPrice;
                }

                public void setSkuLowestPrice(BigDecimal skuLowestPrice) {
                    this.skuLowestPrice = skuLowestPrice;
                }

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public int getSkuQuantity() {
                    return skuQuantity;
                }

                public void setSkuQuantity(int skuQuantity) {
                    this.skuQuantity = skuQuantity;
                }

                public BigDecimal getSkuRecommendPrice() {
                    return skuRecommendPrice;
                }

                public void setSkuRecommendPrice(BigDecimal skuRecommendPrice) {
                    this.skuRecommendPrice = skuRecommendPrice;
                }

                public String getSpecialType() {
                    return specialType;
                }

                public void setSpecialType(String specialType) {
                    this.specialType = specialType;
                }

                public List<SpuListBean> getSpuList() {
                    return spuList;
                }

                public void setSpuList(List<SpuListBean> spuList) {
                    this.spuList = spuList;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getWhiteList() {
                    return whiteList;
                }

                public void setWhiteList(Object whiteList) {
                    this.whiteList = whiteList;
                }

                /**
                 * Purchase-slot per-SKU activity. Its prices are double even though the enclosing
                 * SKU's prices are BigDecimal.
                 */
                public static class ActivitySDtosBean {

                    public Object companyCode;
                    public Object discount;
                    public long end;
                    public String endTime;
                    /**
                     * Double, 0.0 when absent.
                     */
                    public double originPrice;
                    /**
                     * Double; compare with tolerance or after BigDecimal.valueOf conversion.
                     */
                    public double preferentialPrice;
                    /**
                     * SKU id; not checked against the enclosing SKU.
                     */
                    public int skuId;
                    public long start;
                    public String startTime;
                    public Object targetScopeType;
                    public String userScopeType;

                    public Object getCompanyCode() {
                        return companyCode;
                    }

                    public void setCompanyCode(Object companyCode) {
                        this.companyCode = companyCode;
                    }

                    public Object getDiscount() {
                        return discount;
                    }

                    public void setDiscount(Object discount) {
                        this.discount = discount;
                    }

                    public long getEnd() {
                        return end;
                    }

                    public void setEnd(long end) {
                        this.end = end;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public double getOriginPrice() {
                        return originPrice;
                    }

                    public void setOriginPrice(double originPrice) {
                        this.originPrice = originPrice;
                    }

                    public double getPreferentialPrice() {
                        return preferentialPrice;
                    }

                    public void setPreferentialPrice(double preferentialPrice) {
                        this.preferentialPrice = preferentialPrice;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public long getStart() {
                        return start;
                    }

                    public void setStart(long start) {
                        this.start = start;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public Object getTargetScopeType() {
                        return targetScopeType;
                    }

                    public void setTargetScopeType(Object targetScopeType) {
                        this.targetScopeType = targetScopeType;
                    }

                    public String getUserScopeType() {
                        return userScopeType;
                    }

                    public void setUserScopeType(String userScopeType) {
                        this.userScopeType = userScopeType;
                    }
                }

                /**
                 * Purchase-slot option entry under a SKU, linked back by skuId.
                 */
                public static class SpuListBean {

                    public Object attrId;
                    /**
                     * Untyped; not parsed here.
                     */
                    public Object attrJson;
                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    public int sales;
                    /**
                     * Back-reference; not checked.
                     */
                    public int skuId;
                    public String spuName;
                    /**
                     * Int stock, 0 when unset.
                     */
                    public int spuQuantity;
                    public String status;

                    public Object getAttrId() {
                        return attrId;
                    }

                    public void setAttrId(Object attrId) {
                        this.attrId = attrId;
                    }

                    public Object getAttrJson() {
                        return attrJson;
                    }

                    public void setAttrJson(Object attrJson) {
                        this.attrJson = attrJson;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public int getSales() {
                        return sales;
                    }

                    public void setSales(int sales) {
                        this.sales = sales;
                    }

                    public int getSkuId() {
                        return skuId;
                    }

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public String getSpuName() {
                        return spuName;
                    }

                    public void setSpuName(String spuName) {
                        this.spuName = spuName;
                    }

                    public int getSpuQuantity() {
                        return spuQuantity;
                    }

                    public void setSpuQuantity(int spuQuantity) {
                        this.spuQuantity = spuQuantity;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
