/*
 * Mutable holders for a response made of an int code, a String message, an untyped pageInfo and a
 * list of DataBean records. Each DataBean carries one ActivictPriceBean, one ProductCmsBean, a
 * list of ActivictInfosBean and a list of SkuListBean, and each SkuListBean in turn carries one
 * ActivitySDtosBean and a list of SpuListBean. No class here runs any logic: every field is public
 * and also has a getter and setter that read or write that same field, so a direct field write and
 * a setter call have the same effect. Nothing checks or links values, so ids such as productId and
 * skuId that repeat across levels agree only if whoever fills the tree keeps them in agreement.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top of the tree. No constructor is declared, so the implicit no-argument one leaves code at 0
 * and every reference field null until they are assigned directly or through the setters.
 */
public class SelGiftCardRecordBean {

    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an assigned 0.
     */
    public int code;
    /**
     * Starts null, so a caller that shows or compares the message needs a null check first.
     */
    public String message;
    /**
     * Declared Object, so any value can be stored here. A reader must test its runtime type with
     * instanceof before casting, because a wrong cast throws ClassCastException.
     */
    public Object pageInfo;
    /**
     * Starts null rather than empty, so a loop over getData() or over this field needs a null
     * check before it iterates.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as it is, with no copy, so later changes to that list
     * show through getData() and through the public field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the response. Being static, it needs no outer SelGiftCardRecordBean instance
     * and can be built on its own through its implicit no-argument constructor, which leaves every
     * int at 0 and every reference null.
     */
    public static class DataBean {

        /**
         * A single object, not a list, unlike activictInfos further down; it stays null when
         * nothing has been assigned.
         */
        public ActivictPriceBean activictPrice;
        /**
         * Typed Object like pageInfo, so its content is opaque to this class and must be
         * type-checked before any cast.
         */
        public Object activitySDto;
        public Object articleId;
        /**
         * Prices in these classes are BigDecimal, so compare them with compareTo rather than
         * equals: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales
         * differ, while compareTo returns 0 for the same pair.
         */
        public BigDecimal basePrice;
        public Object blackList;
        /**
         * Starts null like every BigDecimal field here, so arithmetic such as
         * basePrice.subtract(coinsRecordPrice) throws NullPointerException if either side was
         * never set.
         */
        public BigDecimal coinsRecordPrice;
        public Object collect;
        public Object collectCount;
        public String correlationType;
        /**
         * Times are kept as raw String values with no parsing, so a caller that orders records by
         * time must parse them itself. A plain string comparison only orders correctly when every
         * value uses one fixed-width format.
         */
        public String createTime;
        public String displayObject;
        public String displayScope;
        /**
         * A primitive int. It defaults to 0 and holds only values from -2147483648 to 2147483647.
         */
        public int id;
        /**
         * Flag-like fields such as isRefundable, isShare, isShoppingCart and isTicket are Strings,
         * not booleans. A check has to compare text with equals, and an unset flag is null rather
         * than false.
         */
        public String isRefundable;
        public String isShare;
        public String isShoppingCart;
        public String isTicket;
        /**
         * Typed Object while its neighbouring is- fields are String, so code that reads it cannot
         * assume a String without an instanceof test.
         */
        public Object isWindow;
        public String lastUpdateTime;
        public BigDecimal platformPreferentialPrice;
        /**
         * A single ProductCmsBean. Its own productId field is not compared with anything in this
         * record.
         */
        public ProductCmsBean productCms;
        public String productLogisticsType;
        public String productName;
        public Object productNum;
        /**
         * A primitive int, so unlike the Object-typed productNum above it can never be null; an
         * absent value reads as 0.
         */
        public int productQuantity;
        public String productType;
        public BigDecimal recommendPrice;
        public Object recommendedArticle;
        public Object recommendedProduct;
        public int sales;
        public Object scorePrice;
        public String scoreType;
        /**
         * Named like a list but typed Object, so it cannot be iterated without first checking and
         * casting its runtime type.
         */
        public Object sortKnowledgeDtoList;
        /**
         * special is an int and specialType is a String. The two are stored independently, so
         * setting one never changes the other.
         */
        public int special;
        public String specialType;
        public String status;
        /**
         * Defaults to 0 when unset. Nothing here checks that it refers to an existing supplier.
         */
        public int supplierId;
        public Object ticketUrl;
        public Object whiteList;
        /**
         * Lists of nested beans start null, so a missing list and an empty list are different
         * states that callers must handle separately.
         */
        public List<ActivictInfosBean> activictInfos;
        /**
         * Each SkuListBean carries its own productId. Nothing here ties that value to this
         * record's id or to any other product id in the tree.
         */
        public List<SkuListBean> skuList;

        public ActivictPriceBean getActivictPrice() {
            return activictPrice;
        }

        public void setActivictPrice(ActivictPriceBean activictPrice) {
            this.activictPrice = activictPrice;
        }

        public Object getActivitySDto() {
            return activitySDto;
        }

        public void setActivitySDto(Object activitySDto) {
            this.activitySDto = activitySDto;
        }

        public Object getArticleId() {
            return articleId;
        }

        public void setArticleId(Object articleId) {
            this.articleId = articleId;
        }

        /**
         * Returns the stored BigDecimal itself. BigDecimal is immutable, so a caller cannot change
         * this record's price through the returned value, only by calling the setter.
         */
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

        public BigDecimal getCoinsRecordPrice() {
            return coinsRecordPrice;
        }

        public void setCoinsRecordPrice(BigDecimal coinsRecordPrice) {
            this.coinsRecordPrice = coinsRecordPrice;
        }

        public Object getCollect() {
            return collect;
        }

        public void setCollect(Object collect) {
            this.collect = collect;
        }

        public Object getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(Object collectCount) {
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

        public Object getProductNum() {
            return productNum;
        }

        public void setProductNum(Object productNum) {
            this.productNum = productNum;
        }

        /**
         * Returns 0 when setProductQuantity was never called and the field was never written
         * directly.
         */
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

        public String getScoreType() {
            return scoreType;
        }

        public void setScoreType(String scoreType) {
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
         * Returns the same list object held in the field, not a copy, so adding or removing items
         * through the result changes this record.
         */
        public List<ActivictInfosBean> getActivictInfos() {
            return activictInfos;
        }

        /**
         * Keeps the given reference without copying it, so the caller and this record share one
         * list afterwards.
         */
        public void setActivictInfos(List<ActivictInfosBean> activictInfos) {
            this.activictInfos = activictInfos;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        /**
         * Like setActivictInfos, this shares the caller's list rather than copying it, so passing
         * null makes getSkuList() return null.
         */
        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        /**
         * Held once per DataBean. It carries its own productId and skuId, which nothing here
         * compares with the enclosing record or its skuList.
         */
        public static class ActivictPriceBean {

            public int activityId;
            public String companyCode;
            public String detail;
            /**
             * Typed Object, so a numeric discount is not usable as a number until its runtime type
             * has been checked and cast.
             */
            public Object discount;
            /**
             * originPrice and preferentialPrice are separate BigDecimal values. No code derives
             * one from the other or from discount, so whatever fills them must keep them
             * consistent.
             */
            public BigDecimal originPrice;
            public BigDecimal preferentialPrice;
            public int productId;
            /**
             * Object here, while DataBean.productType is a String, so a value copied between the
             * two needs a type check or conversion.
             */
            public Object productType;
            /**
             * Defaults to 0 when unset, so a caller that looks up a SkuListBean by this id should
             * treat 0 as possibly unassigned.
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
         * Groups title, subtitle, text and image strings for one record. Every String starts null
         * and none is checked, so a caller needs a null check for each field it reads.
         */
        public static class ProductCmsBean {

            public String createTime;
            /**
             * This bean's own id, separate from productId below and from DataBean.id; all three
             * default to 0 independently.
             */
            public int id;
            public String lastUpdateTime;
            public String productDetailImg;
            public String productDetailParatext;
            public String productDisplayImg;
            public int productId;
            public String productScrollImg;
            public String productSubtitle;
            public String productThumbnailImg;
            public String productTitle;
            public String status;
            /**
             * A second ticketUrl, also typed Object, separate from DataBean.ticketUrl; setting one
             * does not change the other.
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

            public String getProductDetailImg() {
                return productDetailImg;
            }

            public void setProductDetailImg(String productDetailImg) {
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
         * Element type of DataBean.activictInfos. Unlike ActivictPriceBean it holds no price or id
         * fields, only Strings plus the untyped remain.
         */
        public static class ActivictInfosBean {

            public String companyCode;
            public String detail;
            public String name;
            /**
             * Typed Object, so a count or amount stored here needs a type check before any
             * arithmetic.
             */
            public Object remain;
            public String type;
            public String url;
            public String userScopeType;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getRemain() {
                return remain;
            }

            public void setRemain(Object remain) {
                this.remain = remain;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUserScopeType() {
                return userScopeType;
            }

            public void setUserScopeType(String userScopeType) {
                this.userScopeType = userScopeType;
            }
        }

        /**
         * Element type of DataBean.skuList and parent of ActivitySDtosBean and SpuListBean, making
         * this the third level under the top-level response.
         */
        public static class SkuListBean {

            /**
             * Despite the plural name this is a single ActivitySDtosBean, not a list; it stays
             * null until assigned.
             */
            public ActivitySDtosBean activitySDtos;
            public Object blackList;
            public String createTime;
            public String displayObject;
            public int id;
            /**
             * An int rather than a boolean. The code gives no meaning to particular values, and an
             * unset value reads as 0.
             */
            public int inactive;
            public String lastUpdateTime;
            public String liquidatedDamages;
            public int productId;
            public String purchaseSeparately;
            public int sales;
            /**
             * skuBasicPrice, skuLowestPrice and skuRecommendPrice are independent BigDecimal
             * fields. Nothing keeps skuLowestPrice at or below the others, so a caller that wants
             * a true minimum must compare them itself with compareTo.
             */
            public BigDecimal skuBasicPrice;
            public String skuImg;
            public BigDecimal skuLowestPrice;
            public String skuName;
            /**
             * A primitive int that defaults to 0; no code here adds up the spuQuantity values of
             * spuList into it.
             */
            public int skuQuantity;
            public BigDecimal skuRecommendPrice;
            public String skuType;
            public String specialType;
            /**
             * Typed Object while spuList below is a typed List, so only spuList can be iterated
             * without a cast.
             */
            public Object spuSortDtoList;
            public String status;
            public Object whiteList;
            /**
             * Starts null. Each element's skuId is meant to be read beside this bean's id, but
             * nothing enforces a match.
             */
            public List<SpuListBean> spuList;

            /**
             * Returns the single nested bean or null. A caller must check for null before reading
             * its prices.
             */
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

            public int getInactive() {
                return inactive;
            }

            public void setInactive(int inactive) {
                this.inactive = inactive;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public String getLiquidatedDamages() {
                return liquidatedDamages;
            }

            public void setLiquidatedDamages(String liquidatedDamages) {
                this.liquidatedDamages = liquidatedDamages;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getPurchaseSeparately() {
                return purchaseSeparately;
            }

            public void setPurchaseSeparately(String purchaseSeparately) {
                this.purchaseSeparately = purchaseSeparately;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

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

            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public String getSpecialType() {
                return specialType;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            public Object getSpuSortDtoList() {
                return spuSortDtoList;
            }

            public void setSpuSortDtoList(Object spuSortDtoList) {
                this.spuSortDtoList = spuSortDtoList;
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
             * Returns the held list itself, so changes made through the result are changes to this
             * SKU.
             */
            public List<SpuListBean> getSpuList() {
                return spuList;
            }

            public void setSpuList(List<SpuListBean> spuList) {
                this.spuList = spuList;
            }

            /**
             * Holds a time window twice, as long start and end and as String startTime and
             * endTime, with nothing keeping the two forms in step.
             */
            public static class ActivitySDtosBean {

                public String companyCode;
                public Object discount;
                /**
                 * A long rather than an int, so values above 2147483647 fit. An unset value reads
                 * as 0, and nothing checks that start is not after end.
                 */
                public long end;
                /**
                 * Stored as text with no parsing, so it can disagree with the numeric end field
                 * above.
                 */
                public String endTime;
                public BigDecimal originPrice;
                public BigDecimal preferentialPrice;
                /**
                 * Nothing compares this skuId with the id of the enclosing SkuListBean.
                 */
                public int skuId;
                /**
                 * Like end, this defaults to 0, so a caller cannot tell an unset start from an
                 * assigned 0.
                 */
                public long start;
                public String startTime;
                /**
                 * Typed Object here, while ActivictPriceBean.targetScopeType is a String, so code
                 * shared between the two needs a type check.
                 */
                public Object targetScopeType;
                public String userScopeType;

                public String getCompanyCode() {
                    return companyCode;
                }

                public void setCompanyCode(String companyCode) {
                    this.companyCode = companyCode;
                }

                public Object getDiscount() {
                    return discount;
                }

                public void setDiscount(Object discount) {
                    this.discount = discount;
                }

                /**
                 * Returns the raw long as stored; no conversion or range check happens here.
                 */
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
             * Element type of SkuListBean.spuList and the deepest level of the tree. It points
             * back up only through its int skuId, which nothing here checks against the parent's
             * id.
             */
            public static class SpuListBean {

                /**
                 * attrId and attrJson are both Object. attrJson is not parsed anywhere in this
                 * class, so whatever value is stored comes back unchanged.
                 */
                public Object attrId;
                public Object attrJson;
                public String createTime;
                /**
                 * Defaults to 0 like every int id in this tree, so 0 cannot mark a missing entry
                 * reliably.
                 */
                public int id;
                public String lastUpdateTime;
                public int sales;
                public int skuId;
                public String spuName;
                /**
                 * No code sums spuQuantity across a spuList into the parent's skuQuantity, so the
                 * two counts can disagree.
                 */
                public int spuQuantity;
                /**
                 * Typed Object while SkuListBean.skuType is a String, so the two cannot be
                 * compared without a type check.
                 */
                public Object spuType;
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

                public Object getSpuType() {
                    return spuType;
                }

                public void setSpuType(Object spuType) {
                    this.spuType = spuType;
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
