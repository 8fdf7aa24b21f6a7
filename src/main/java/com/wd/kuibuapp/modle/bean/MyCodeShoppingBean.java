/*
 * Holds a paged list of product entries plus a status code and message as a tree of plain mutable
 * objects. The outer class carries code, message and pageInfo and one DataBean. DataBean carries
 * paging counters and a list of ListBean entries. Each ListBean carries price, stock and status
 * fields and may link one ProductCmsBean and one ActivictPriceBean. No method computes anything:
 * every getter returns its field as stored and every setter overwrites it without checks, so
 * reaching an item's price means going through data, then list, then the item, and any of those
 * links may be null.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top of the tree. Because every field is public, a caller can assign fields directly or use the
 * setters with the same result, and no constructor is declared, so a new instance starts with code
 * 0 and null everywhere else.
 */
public class MyCodeShoppingBean {

    /**
     * Plain int, so an instance that was never filled reads 0 here, and the class gives no meaning
     * to any particular value.
     */
    public int code;
    /**
     * Stays null until setData or a direct assignment, so getData().getList() throws
     * NullPointerException on an unfilled instance.
     */
    public DataBean data;
    public String message;
    /**
     * Typed as Object, so any value can be stored; a caller must test it with instanceof before
     * casting, since a wrong cast throws ClassCastException.
     */
    public Object pageInfo;

    /**
     * The accessors add nothing beyond the public fields; a check later placed in a setter would
     * not cover code that writes the field directly.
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

    /**
     * Returns exactly what was stored, which may be null or an object of any class.
     */
    public Object getPageInfo() {
        return pageInfo;
    }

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
     * Static nested class, so it can be created as new MyCodeShoppingBean.DataBean() without an
     * outer instance. It holds one page of results and its paging counters.
     */
    public static class DataBean {

        /**
         * The paging counters below are stored independently: no setter derives or updates another
         * counter, so keeping them consistent with each other and with the list is up to whoever
         * fills them.
         */
        public int endRow;
        /**
         * Booleans default to false, so an unfilled page reports no next page and no previous page
         * rather than an unknown state.
         */
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        /**
         * Accessors for this field are named isIsFirstPage and setIsFirstPage, doubling the
         * prefix; a rename must change the field and both accessors together to keep the pairing.
         */
        public boolean isFirstPage;
        public boolean isLastPage;
        public int total;
        public int pages;
        public int size;
        public int pageNum;
        public int startRow;
        public int prePage;
        public int nextPage;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int navigatePages;
        /**
         * Null and an empty list are different states here: null means nothing was assigned, while
         * an empty list was assigned explicitly, so a loop over getList() needs a null check
         * first.
         */
        public List<ListBean> list;
        /**
         * Holds boxed Integer values; unboxing a null element into an int throws
         * NullPointerException.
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
         * Returns the isFirstPage field; see the field note about the doubled prefix.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getNextPage() {
            return nextPage;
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

        /**
         * Returns the stored list reference itself, so adding or removing through the result
         * changes the list this DataBean holds.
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

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * Only pageNum changes; for example setPageNum(3) leaves prePage, nextPage, startRow and
         * endRow at whatever they held before, 0 if never set.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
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

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up in this bean.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Stores the given reference as is, with the same sharing as setList.
         */
        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One product entry of the page. Prices use BigDecimal, counts and identifiers use int,
         * and many fields are typed Object, so their getters return whatever was assigned, of any
         * class.
         */
        public static class ListBean {

            /**
             * Fields typed Object carry no type rule: the setter takes any value and the getter
             * returns it unchanged, so each caller must check the class before use.
             */
            public Object activictInfos;
            /**
             * BigDecimal equality depends on scale: new BigDecimal("9.9").equals(new
             * BigDecimal("9.90")) is false while compareTo returns 0, so compare prices with
             * compareTo.
             */
            public BigDecimal lowestPrice;
            public Object recommendedArticle;
            public Object isExistenceList;
            public String productName;
            public Object freight;
            public Object templateId;
            public Object blackList;
            public String productLogisticsType;
            public String displayObject;
            public String status;
            public Object proDisplayScope;
            /**
             * Defaults to 0, so an entry whose id was never set cannot be told apart from one set
             * to 0.
             */
            public int id;
            public BigDecimal recommendPrice;
            public Object remark;
            public Object isTicket;
            public int supplierId;
            public Object articleId;
            public Object articleIdsStr;
            /**
             * Null unless assigned; the type is DataBean.ProductCmsBean, declared one level up,
             * not inside ListBean.
             */
            public ProductCmsBean productCms;
            public Object dowelTool;
            /**
             * The int counters sales, special and productQuantity all default to 0 and accept
             * negative values; nothing here limits their range.
             */
            public int sales;
            public Object isWorkOrder;
            public Object activitySDto;
            public Object correlationType;
            public Object markingId;
            public Object isShoppingCart;
            public Object isShare;
            public Object isBonusPoints;
            public int special;
            public Object scorePrice;
            public int productQuantity;
            public String productNum;
            /**
             * Kept as text; no method parses it, so any ordering or date arithmetic must be done
             * by the caller.
             */
            public String createTime;
            public String productType;
            public Object proSaler;
            public String specialType;
            public BigDecimal basePrice;
            public BigDecimal coinsRecordPrice;
            public Object isRefundable;
            public Object recommendedProduct;
            public String displayScope;
            public BigDecimal platformPreferentialPrice;
            public BigDecimal highestPrice;
            public Object collectCount;
            public Object whiteList;
            public Object isTop;
            /**
             * Null unless assigned; refers to DataBean.ActivictPriceBean.
             */
            public ActivictPriceBean activictPrice;
            /**
             * Defaults to false; read through isCollect rather than a get-prefixed method.
             */
            public boolean collect;
            public Object activityCode;
            public String scoreType;
            public String lastUpdateTime;
            /**
             * Wildcard element type, so reading gives Object and the language allows adding only
             * null through this reference.
             */
            public List<?> skuList;

            public Object getActivictInfos() {
                return activictInfos;
            }

            /**
             * BigDecimal is immutable, so handing out the stored instance does not let a caller
             * change this bean's price; only setLowestPrice or a field write can.
             */
            public BigDecimal getLowestPrice() {
                return lowestPrice;
            }

            public Object getRecommendedArticle() {
                return recommendedArticle;
            }

            public Object getIsExistenceList() {
                return isExistenceList;
            }

            public String getProductName() {
                return productName;
            }

            public Object getFreight() {
                return freight;
            }

            public Object getTemplateId() {
                return templateId;
            }

            public Object getBlackList() {
                return blackList;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public String getStatus() {
                return status;
            }

            public Object getProDisplayScope() {
                return proDisplayScope;
            }

            public int getId() {
                return id;
            }

            public BigDecimal getRecommendPrice() {
                return recommendPrice;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getIsTicket() {
                return isTicket;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public Object getArticleId() {
                return articleId;
            }

            public Object getArticleIdsStr() {
                return articleIdsStr;
            }

            public ProductCmsBean getProductCms() {
                return productCms;
            }

            public Object getDowelTool() {
                return dowelTool;
            }

            public int getSales() {
                return sales;
            }

            public Object getIsWorkOrder() {
                return isWorkOrder;
            }

            public Object getActivitySDto() {
                return activitySDto;
            }

            public Object getCorrelationType() {
                return correlationType;
            }

            public Object getMarkingId() {
                return markingId;
            }

            public Object getIsShoppingCart() {
                return isShoppingCart;
            }

            public Object getIsShare() {
                return isShare;
            }

            public Object getIsBonusPoints() {
                return isBonusPoints;
            }

            public int getSpecial() {
                return special;
            }

            public Object getScorePrice() {
                return scorePrice;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public String getProductNum() {
                return productNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getProductType() {
                return productType;
            }

            public Object getProSaler() {
                return proSaler;
            }

            public String getSpecialType() {
                return specialType;
            }

            public BigDecimal getBasePrice() {
                return basePrice;
            }

            /**
             * Declared to return Object although the field is BigDecimal, so a caller doing
             * arithmetic must cast the result back to BigDecimal; setCoinsRecordPrice still
             * accepts only BigDecimal.
             */
            public Object getCoinsRecordPrice() {
                return coinsRecordPrice;
            }

            public Object getIsRefundable() {
                return isRefundable;
            }

            public Object getRecommendedProduct() {
                return recommendedProduct;
            }

            public String getDisplayScope() {
                return displayScope;
            }

            public BigDecimal getPlatformPreferentialPrice() {
                return platformPreferentialPrice;
            }

            public BigDecimal getHighestPrice() {
                return highestPrice;
            }

            public Object getCollectCount() {
                return collectCount;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public Object getIsTop() {
                return isTop;
            }

            /**
             * Returns null when no price object was assigned, so chained calls such as
             * getActivictPrice().getPreferentialPrice() need a null check.
             */
            public ActivictPriceBean getActivictPrice() {
                return activictPrice;
            }

            public boolean isCollect() {
                return collect;
            }

            public Object getActivityCode() {
                return activityCode;
            }

            public String getScoreType() {
                return scoreType;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            /**
             * Returns the stored list reference of unknown element type; elements come back as
             * Object.
             */
            public List<?> getSkuList() {
                return skuList;
            }

            public void setActivictInfos(Object activictInfos) {
                this.activictInfos = activictInfos;
            }

            public void setLowestPrice(BigDecimal lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public void setRecommendedArticle(Object recommendedArticle) {
                this.recommendedArticle = recommendedArticle;
            }

            public void setIsExistenceList(Object isExistenceList) {
                this.isExistenceList = isExistenceList;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setFreight(Object freight) {
                this.freight = freight;
            }

            public void setTemplateId(Object templateId) {
                this.templateId = templateId;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setProDisplayScope(Object proDisplayScope) {
                this.proDisplayScope = proDisplayScope;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRecommendPrice(BigDecimal recommendPrice) {
                this.recommendPrice = recommendPrice;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setIsTicket(Object isTicket) {
                this.isTicket = isTicket;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setArticleId(Object articleId) {
                this.articleId = articleId;
            }

            public void setArticleIdsStr(Object articleIdsStr) {
                this.articleIdsStr = articleIdsStr;
            }

            public void setProductCms(ProductCmsBean productCms) {
                this.productCms = productCms;
            }

            public void setDowelTool(Object dowelTool) {
                this.dowelTool = dowelTool;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public void setIsWorkOrder(Object isWorkOrder) {
                this.isWorkOrder = isWorkOrder;
            }

            public void setActivitySDto(Object activitySDto) {
                this.activitySDto = activitySDto;
            }

            public void setCorrelationType(Object correlationType) {
                this.correlationType = correlationType;
            }

            public void setMarkingId(Object markingId) {
                this.markingId = markingId;
            }

            public void setIsShoppingCart(Object isShoppingCart) {
                this.isShoppingCart = isShoppingCart;
            }

            public void setIsShare(Object isShare) {
                this.isShare = isShare;
            }

            public void setIsBonusPoints(Object isBonusPoints) {
                this.isBonusPoints = isBonusPoints;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public void setScorePrice(Object scorePrice) {
                this.scorePrice = scorePrice;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setProSaler(Object proSaler) {
                this.proSaler = proSaler;
            }

            public void setSpecialType(String specialType) {
                this.specialType = specialType;
            }

            /**
             * Replaces the base price only; lowestPrice, highestPrice and the other prices are not
             * recomputed from it.
             */
            public void setBasePrice(BigDecimal basePrice) {
                this.basePrice = basePrice;
            }

            public void setCoinsRecordPrice(BigDecimal coinsRecordPrice) {
                this.coinsRecordPrice = coinsRecordPrice;
            }

            public void setIsRefundable(Object isRefundable) {
                this.isRefundable = isRefundable;
            }

            public void setRecommendedProduct(Object recommendedProduct) {
                this.recommendedProduct = recommendedProduct;
            }

            public void setDisplayScope(String displayScope) {
                this.displayScope = displayScope;
            }

            public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                this.platformPreferentialPrice = platformPreferentialPrice;
            }

            public void setHighestPrice(BigDecimal highestPrice) {
                this.highestPrice = highestPrice;
            }

            public void setCollectCount(Object collectCount) {
                this.collectCount = collectCount;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }

            public void setIsTop(Object isTop) {
                this.isTop = isTop;
            }

            /**
             * Stores the reference; later changes made through that object are visible from this
             * entry.
             */
            public void setActivictPrice(ActivictPriceBean activictPrice) {
                this.activictPrice = activictPrice;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public void setActivityCode(Object activityCode) {
                this.activityCode = activityCode;
            }

            public void setScoreType(String scoreType) {
                this.scoreType = scoreType;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            /**
             * Accepts a list of any element type and keeps the reference, not a copy.
             */
            public void setSkuList(List<?> skuList) {
                this.skuList = skuList;
            }

            /**
             * Static nested inside ListBean, so created as new
             * MyCodeShoppingBean.DataBean.ListBean.SkuListBean(). It holds one variant with its
             * own price, image, stock and sales figures.
             */
            public static class SkuListBean {

                public Object activitySDtos;
                public String createTime;
                public int id;
                public String lastUpdateTime;
                /**
                 * Plain int, defaulting to 0; nothing checks that it matches the id of any
                 * ListBean.
                 */
                public int productId;
                public int sales;
                /**
                 * The two price fields are independent BigDecimal values; compare them with
                 * compareTo, as with the entry prices.
                 */
                public BigDecimal skuBasicPrice;
                public String skuImg;
                public BigDecimal skuLowestPrice;
                public String skuName;
                /**
                 * Defaults to 0 and is not tied to ListBean.productQuantity; changing one leaves
                 * the other as it was.
                 */
                public int skuQuantity;
                /**
                 * Typed Object here but String in ListBean, so copying ListBean's value in works
                 * directly, while copying it back needs a cast.
                 */
                public Object specialType;
                /**
                 * Wildcard list: elements read as Object, and only null can be added through this
                 * reference.
                 */
                public List<?> spuList;
                public String status;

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

                public List<?> getSpuList() {
                    return spuList;
                }

                public String getStatus() {
                    return status;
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

                /**
                 * Keeps the reference passed in, so the caller and this object share one list.
                 */
                public void setSpuList(List<?> spuList) {
                    this.spuList = spuList;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }

        /**
         * Declared directly inside DataBean, not inside ListBean, so its full name is
         * MyCodeShoppingBean.DataBean.ProductCmsBean. It holds display text and image fields for
         * one product.
         */
        public static class ProductCmsBean {

            public int id;
            public String createTime;
            public String lastUpdateTime;
            /**
             * Plain int defaulting to 0; no code checks it against the owning ListBean's id.
             */
            public int productId;
            public String productTitle;
            public String productSubtitle;
            public String productDisplayImg;
            public String productScrollImg;
            /**
             * Typed Object while the other image fields are String, so a caller must check its
             * class before treating it as text.
             */
            public Object productDetailImg;
            public String productDetailParatext;
            public String status;
            /**
             * Object-typed like productDetailImg; any value may be stored and is returned
             * unchanged.
             */
            public Object ticketUrl;
            public Object productThumbnailImg;

            public int getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public String getProductSubtitle() {
                return productSubtitle;
            }

            public String getProductDisplayImg() {
                return productDisplayImg;
            }

            public String getProductScrollImg() {
                return productScrollImg;
            }

            public Object getProductDetailImg() {
                return productDetailImg;
            }

            public String getProductDetailParatext() {
                return productDetailParatext;
            }

            public String getStatus() {
                return status;
            }

            public Object getTicketUrl() {
                return ticketUrl;
            }

            public Object getProductThumbnailImg() {
                return productThumbnailImg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public void setProductSubtitle(String productSubtitle) {
                this.productSubtitle = productSubtitle;
            }

            public void setProductDisplayImg(String productDisplayImg) {
                this.productDisplayImg = productDisplayImg;
            }

            public void setProductScrollImg(String productScrollImg) {
                this.productScrollImg = productScrollImg;
            }

            public void setProductDetailImg(Object productDetailImg) {
                this.productDetailImg = productDetailImg;
            }

            public void setProductDetailParatext(String productDetailParatext) {
                this.productDetailParatext = productDetailParatext;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTicketUrl(Object ticketUrl) {
                this.ticketUrl = ticketUrl;
            }

            public void setProductThumbnailImg(Object productThumbnailImg) {
                this.productThumbnailImg = productThumbnailImg;
            }
        }

        /**
         * Also declared inside DataBean, so its full name is
         * MyCodeShoppingBean.DataBean.ActivictPriceBean. It holds one price record with
         * identifiers, scope strings and two BigDecimal prices.
         */
        public static class ActivictPriceBean {

            public int activityId;
            public String companyCode;
            public String type;
            /**
             * Object-typed: the getter returns whatever was assigned, so the caller must check its
             * class before doing arithmetic.
             */
            public Object discount;
            public int productId;
            public int skuId;
            public String detail;
            public String userScopeType;
            /**
             * Nothing derives one price from the other: setting originPrice alone leaves
             * preferentialPrice null, and no discount is applied.
             */
            public BigDecimal originPrice;
            public Object productType;
            public String targetScopeType;
            public BigDecimal preferentialPrice;

            public int getActivityId() {
                return activityId;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public String getType() {
                return type;
            }

            public Object getDiscount() {
                return discount;
            }

            public int getProductId() {
                return productId;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getDetail() {
                return detail;
            }

            public String getUserScopeType() {
                return userScopeType;
            }

            public BigDecimal getOriginPrice() {
                return originPrice;
            }

            public Object getProductType() {
                return productType;
            }

            public String getTargetScopeType() {
                return targetScopeType;
            }

            public BigDecimal getPreferentialPrice() {
                return preferentialPrice;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setUserScopeType(String userScopeType) {
                this.userScopeType = userScopeType;
            }

            public void setOriginPrice(BigDecimal originPrice) {
                this.originPrice = originPrice;
            }

            public void setProductType(Object productType) {
                this.productType = productType;
            }

            public void setTargetScopeType(String targetScopeType) {
                this.targetScopeType = targetScopeType;
            }

            /**
             * Replaces only preferentialPrice; originPrice and discount keep their earlier values.
             */
            public void setPreferentialPrice(BigDecimal preferentialPrice) {
                this.preferentialPrice = preferentialPrice;
            }
        }
    }
}
