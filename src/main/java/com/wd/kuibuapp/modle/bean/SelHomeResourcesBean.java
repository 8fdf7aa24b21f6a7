/*
 * Holds one response as a tree of plain mutable objects: a root with a numeric code, a message, an
 * untyped paging slot and a DataBean that groups eight sections of articles, columns,
 * recommendation blocks, products and rotation entries. No method computes anything. Every getter
 * returns its field's current reference, every setter stores its argument, and because all fields
 * are public, code can also read or write them directly. Readers walk down from getData() to the
 * section they need, null-checking each step, since unset references stay null and unset
 * primitives stay 0 or false. Several nested types share simple names (SortCmsBean,
 * ProductListBean, ActivictPriceBean, ProductCmsBean) but are separate classes with different
 * fields, and each unqualified use resolves to the nearest enclosing declaration. There is no
 * static or shared state, no required call order and no synchronization, so threads that share an
 * instance need their own locking.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the tree. Nothing here interprets code or message, so any success check against a
 * particular code value belongs to the reading code, and a missing data section shows up only as
 * null from getData().
 */
public class SelHomeResourcesBean {

    /**
     * Primitive int, so it reads 0 both when it was never set and when it was set to 0; the bean
     * alone cannot tell those two cases apart.
     */
    public int code;
    /**
     * Kept exactly as set and null if never set; nothing trims it, translates it or supplies a
     * default.
     */
    public String message;
    /**
     * Entry point to every nested section. Readers chain calls such as getData().getRecomIndex(),
     * so each step needs a null check: on a root built without data, the first chained call throws
     * NullPointerException.
     */
    public DataBean data;
    /**
     * Declared Object rather than a paging type, so the stored value keeps whatever runtime class
     * it had and must pass an instanceof check before any cast. ColumnsBean and OnlineMeetingBean
     * carry their own typed paging objects instead.
     */
    public Object pageInfo;

    /**
     * The accessors add nothing over direct field access. Because the fields are public, a write
     * made straight to a field is seen by the getter at once, and no getter copies or wraps what
     * it returns.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    /**
     * Setters accept any value, including null, negative numbers or an empty string, and run no
     * checks, so callers must enforce any invariant they rely on before calling them.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Groups the sections. Five are lists (article, columnList, homeArticle, recomIndex,
     * rotationChart) and three are single objects (columns, onlineMeeting, product). A section
     * that was never set reads as null, not as an empty list, so every loop over one of them needs
     * a null guard first.
     */
    public static class DataBean {
        /**
         * Elements are ArticleBean, which has the same fields as ColumnListBean except img. The
         * two are separate classes, so an element of one list cannot be added to the other without
         * copying its fields.
         */
        public List<ArticleBean> article;
        public List<ColumnListBean> columnList;
        /**
         * A single object, unlike columnList above. It holds two article lists: articleDtos
         * directly, and pageInfo.list inside its typed paging object. Each list has its own
         * element class.
         */
        public ColumnsBean columns;
        /**
         * The only section whose element class implements Serializable, so these elements can be
         * written with Java serialization on their own, even though DataBean itself does not
         * implement Serializable.
         */
        public List<HomeArticleBean> homeArticle;
        public OnlineMeetingBean onlineMeeting;
        /**
         * Holds one ProductBean, whose own list field holds one ListBean rather than a collection;
         * the actual lists only begin one level further down, at ListBean.sortList.
         */
        public ProductBean product;
        /**
         * Each RecomIndexBean carries its own typed product list, which gives the shortest path
         * from the root to a product price, e.g.
         * getData().getRecomIndex().get(0).getProductList().get(0).getBasePrice(), with a null or
         * empty check needed at each step.
         */
        public List<RecomIndexBean> recomIndex;
        /**
         * Elements mix String, int and Object fields; RotationChartBean shows which of its fields
         * need casts before use.
         */
        public List<RotationChartBean> rotationChart;

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * DataBean, and every other holder of that same list sees the change.
         */
        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<ColumnListBean> getColumnList() {
            return columnList;
        }

        public ColumnsBean getColumns() {
            return columns;
        }

        public List<HomeArticleBean> getHomeArticle() {
            return homeArticle;
        }

        public OnlineMeetingBean getOnlineMeeting() {
            return onlineMeeting;
        }

        public ProductBean getProduct() {
            return product;
        }

        public List<RecomIndexBean> getRecomIndex() {
            return recomIndex;
        }

        public List<RotationChartBean> getRotationChart() {
            return rotationChart;
        }

        /**
         * Stores the caller's list reference without copying it: if the caller keeps changing that
         * list after this call, the changes appear here too. Passing null clears the section back
         * to its unset state.
         */
        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        public void setColumnList(List<ColumnListBean> columnList) {
            this.columnList = columnList;
        }

        public void setColumns(ColumnsBean columns) {
            this.columns = columns;
        }

        public void setHomeArticle(List<HomeArticleBean> homeArticle) {
            this.homeArticle = homeArticle;
        }

        public void setOnlineMeeting(OnlineMeetingBean onlineMeeting) {
            this.onlineMeeting = onlineMeeting;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public void setRecomIndex(List<RecomIndexBean> recomIndex) {
            this.recomIndex = recomIndex;
        }

        public void setRotationChart(List<RotationChartBean> rotationChart) {
            this.rotationChart = rotationChart;
        }

        /**
         * Flat record with no nested types. Its int id and type default to 0 when unset, while its
         * String fields stay null, so a zero id can mean either an unset field or a real 0.
         */
        public static class ArticleBean {

            public String aliasName;
            public String createTime;
            public String displayObject;
            public int id;
            public String lastUpdateTime;
            public String name;
            public String scope;
            public String sortName;
            public String status;
            /**
             * An int here, whereas HomeArticleBean declares a field of the same name as a String,
             * so code that compares types across these sections has to convert one side first.
             */
            public int type;

            /**
             * Getters here and in the other record classes below return the field unchanged;
             * primitives come back by value, and references come back as the same object that is
             * stored.
             */
            public String getAliasName() {
                return aliasName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getName() {
                return name;
            }

            public String getScope() {
                return scope;
            }

            public String getSortName() {
                return sortName;
            }

            public String getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * One recommendation block. Its nested ProductListBean and SortCmsBean are different
         * classes from the same-named ones under ProductBean.ListBean. Inside this class the
         * simple names mean its own nested versions; outside it they must be qualified, e.g.
         * SelHomeResourcesBean.DataBean.RecomIndexBean.ProductListBean, so the wrong twin is not
         * picked.
         */
        public static class RecomIndexBean {

            /**
             * The black-list and white-list fields, and their Vo variants, are plain Object. The
             * bean imposes no element type, so reading them needs instanceof checks, and a cast to
             * an assumed type fails with ClassCastException at the cast, not when the value was
             * stored.
             */
            public Object blackList;
            public Object blackListVo;
            public String createTime;
            public String displayObject;
            public String displayScope;
            public String group;
            public int id;
            public String lastUpdateTime;
            /**
             * oid and pid are primitive ints defaulting to 0. This class never checks how they
             * relate to id or sortCmsId.
             */
            public int oid;
            public int pid;
            /**
             * The element type resolves to RecomIndexBean.ProductListBean, the larger product
             * record with an activity price, a CMS record and many Object-typed flags, not the
             * smaller one under SortListBean.
             */
            public List<ProductListBean> productList;
            /**
             * Untyped, unlike the typed paging objects in ColumnsBean and OnlineMeetingBean, so
             * its contents can only be reached through casts.
             */
            public Object productPageInfo;
            /**
             * Resolves to RecomIndexBean.SortCmsBean, the ten-field variant that includes
             * sortHeadImg, sortLabel and sortModuleStyle, not the seven-field
             * ListBean.SortCmsBean.
             */
            public SortCmsBean sortCms;
            /**
             * Stored separately from sortCms above and never synchronised with sortCms.id, so
             * setting one leaves the other as it was.
             */
            public int sortCmsId;
            /**
             * Untyped here, whereas ProductBean.ListBean declares a field of the same name as
             * List<SortListBeanX>. Code that walks both trees therefore cannot read this field
             * through one shared typed accessor.
             */
            public Object sortList;
            public String sortName;
            /**
             * A typed list of SortProductsBean here, while ListBean and its descendants declare
             * sortProducts as List<?>, whose elements can only be read as Object.
             */
            public List<SortProductsBean> sortProducts;
            public String status;
            public Object suspension;
            public Object whiteList;
            public Object whiteListVo;

            /**
             * For each Object-typed getter in this block, the caller owns the cast; the getter
             * only hands back what was stored.
             */
            public Object getBlackList() {
                return blackList;
            }

            public Object getBlackListVo() {
                return blackListVo;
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

            public String getGroup() {
                return group;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public int getOid() {
                return oid;
            }

            public int getPid() {
                return pid;
            }

            /**
             * The returned list is the live field, so sorting or filtering it in place reorders or
             * removes this block's products for every other reader.
             */
            public List<ProductListBean> getProductList() {
                return productList;
            }

            public Object getProductPageInfo() {
                return productPageInfo;
            }

            public SortCmsBean getSortCms() {
                return sortCms;
            }

            public int getSortCmsId() {
                return sortCmsId;
            }

            public Object getSortList() {
                return sortList;
            }

            public String getSortName() {
                return sortName;
            }

            public List<SortProductsBean> getSortProducts() {
                return sortProducts;
            }

            public String getStatus() {
                return status;
            }

            public Object getSuspension() {
                return suspension;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public Object getWhiteListVo() {
                return whiteListVo;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public void setBlackListVo(Object blackListVo) {
                this.blackListVo = blackListVo;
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

            public void setGroup(String group) {
                this.group = group;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setOid(int oid) {
                this.oid = oid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            /**
             * Replaces the whole list reference; the list that was stored before is not cleared or
             * changed, so anyone still holding it keeps the old contents.
             */
            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            public void setProductPageInfo(Object productPageInfo) {
                this.productPageInfo = productPageInfo;
            }

            public void setSortCms(SortCmsBean sortCms) {
                this.sortCms = sortCms;
            }

            public void setSortCmsId(int sortCmsId) {
                this.sortCmsId = sortCmsId;
            }

            public void setSortList(Object sortList) {
                this.sortList = sortList;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setSortProducts(List<SortProductsBean> sortProducts) {
                this.sortProducts = sortProducts;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSuspension(Object suspension) {
                this.suspension = suspension;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }

            public void setWhiteListVo(Object whiteListVo) {
                this.whiteListVo = whiteListVo;
            }

            /**
             * The fuller of the two product records. Its twin under SortListBean holds a subset of
             * these fields, 23 against 48 here, and types scoreType as String rather than Object.
             * The classes are unrelated, so converting one into the other means copying field by
             * field.
             */
            public static class ProductListBean {

                /**
                 * Untyped, while activictPrice just below is a typed ActivictPriceBean; only the
                 * typed field can be read without casts.
                 */
                public Object activictInfos;
                /**
                 * Resolves to this class's nested ActivictPriceBean and is null when no price
                 * record was stored, so reading its preferentialPrice needs a null check on this
                 * field first.
                 */
                public ActivictPriceBean activictPrice;
                public Object activityCode;
                public Object activitySDto;
                public Object articleId;
                /**
                 * Prices use BigDecimal so decimal values stay exact. Compare them with compareTo,
                 * not equals: new BigDecimal("9.9").equals(new BigDecimal("9.90")) is false
                 * because the scales differ, while compareTo returns 0.
                 */
                public BigDecimal basePrice;
                public Object blackList;
                /**
                 * Like basePrice, this is null rather than zero when unset, so an expression such
                 * as basePrice.subtract(coinsRecordPrice) throws NullPointerException unless both
                 * values were checked first.
                 */
                public BigDecimal coinsRecordPrice;
                /**
                 * Primitive boolean defaulting to false, so an unset value reads the same as an
                 * explicit false; its getter is isCollect, following the naming used for boolean
                 * properties.
                 */
                public boolean collect;
                /**
                 * Typed Object, not a number type, so count arithmetic needs an instanceof Number
                 * check and a cast before use.
                 */
                public Object collectCount;
                public Object correlationType;
                public String createTime;
                public String displayObject;
                public String displayScope;
                public Object dowelTool;
                public Object freight;
                /**
                 * Primitive id, 0 when unset; several sibling fields that look like ids
                 * (articleId, markingId, templateId) are Object instead and read null when unset.
                 */
                public int id;
                /**
                 * These is-prefixed fields are typed Object, not boolean, so their getters are
                 * named getIsExistenceList and so on rather than isX, and a condition such as if
                 * (getIsShare()) does not compile; the stored value has to be inspected and
                 * converted first.
                 */
                public Object isExistenceList;
                public Object isRefundable;
                public Object isShare;
                public Object isShoppingCart;
                public Object isTicket;
                public Object isTop;
                public String lastUpdateTime;
                public Object markingId;
                /**
                 * One of several independent price values, together with basePrice,
                 * coinsRecordPrice, recommendPrice and the activity prices. The bean never picks
                 * one of them or derives one from another, so the reader decides which price to
                 * show.
                 */
                public BigDecimal platformPreferentialPrice;
                public Object proDisplayScope;
                public Object proSaler;
                public ProductCmsBean productCms;
                /**
                 * A free String; no enum or check limits which values it may hold.
                 */
                public String productLogisticsType;
                public String productName;
                public String productNum;
                /**
                 * productQuantity and sales below are primitive ints: a negative value is stored
                 * as given, and the largest value they can hold is int's 2147483647.
                 */
                public int productQuantity;
                public String productType;
                public BigDecimal recommendPrice;
                public Object recommendedArticle;
                public Object recommendedProduct;
                public Object remark;
                public int sales;
                /**
                 * scorePrice and scoreType are both Object here, while the SortListBean twin types
                 * scoreType as String, so code written against one twin's scoreType does not
                 * compile against the other.
                 */
                public Object scorePrice;
                public Object scoreType;
                /**
                 * A List<?>, so elements can only be read as Object and nothing but null can be
                 * added through this reference. To fill it, build a list of a concrete type and
                 * pass it to setSkuList.
                 */
                public List<?> skuList;
                /**
                 * special is an int and specialType is a String, each stored independently;
                 * nothing keeps the two consistent.
                 */
                public int special;
                public String specialType;
                public String status;
                /**
                 * Primitive int defaulting to 0; it is not linked to any supplier record within
                 * this tree.
                 */
                public int supplierId;
                public Object templateId;
                public Object whiteList;

                /**
                 * Every getter in this class returns its field as is; for Object-typed fields such
                 * as this one, callers must check the runtime type themselves.
                 */
                public Object getActivictInfos() {
                    return activictInfos;
                }

                public ActivictPriceBean getActivictPrice() {
                    return activictPrice;
                }

                public Object getActivityCode() {
                    return activityCode;
                }

                public Object getActivitySDto() {
                    return activitySDto;
                }

                public Object getArticleId() {
                    return articleId;
                }

                public BigDecimal getBasePrice() {
                    return basePrice;
                }

                public Object getBlackList() {
                    return blackList;
                }

                public BigDecimal getCoinsRecordPrice() {
                    return coinsRecordPrice;
                }

                public Object getCollectCount() {
                    return collectCount;
                }

                public Object getCorrelationType() {
                    return correlationType;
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

                public Object getDowelTool() {
                    return dowelTool;
                }

                public Object getFreight() {
                    return freight;
                }

                public int getId() {
                    return id;
                }

                public Object getIsExistenceList() {
                    return isExistenceList;
                }

                public Object getIsRefundable() {
                    return isRefundable;
                }

                public Object getIsShare() {
                    return isShare;
                }

                public Object getIsShoppingCart() {
                    return isShoppingCart;
                }

                public Object getIsTicket() {
                    return isTicket;
                }

                public Object getIsTop() {
                    return isTop;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public Object getMarkingId() {
                    return markingId;
                }

                public BigDecimal getPlatformPreferentialPrice() {
                    return platformPreferentialPrice;
                }

                public Object getProDisplayScope() {
                    return proDisplayScope;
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

                public String getProductNum() {
                    return productNum;
                }

                public int getProductQuantity() {
                    return productQuantity;
                }

                public String getProductType() {
                    return productType;
                }

                public BigDecimal getRecommendPrice() {
                    return recommendPrice;
                }

                public Object getRecommendedArticle() {
                    return recommendedArticle;
                }

                public Object getRecommendedProduct() {
                    return recommendedProduct;
                }

                public Object getRemark() {
                    return remark;
                }

                public int getSales() {
                    return sales;
                }

                public Object getScorePrice() {
                    return scorePrice;
                }

                public Object getScoreType() {
                    return scoreType;
                }

                public List<?> getSkuList() {
                    return skuList;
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

                public Object getTemplateId() {
                    return templateId;
                }

                public Object getWhiteList() {
                    return whiteList;
                }

                /**
                 * Named with is because collect is a primitive boolean; bean introspection maps
                 * this getter and setCollect to a property called collect.
                 */
                public boolean isCollect() {
                    return collect;
                }

                /**
                 * The setters mirror the getters one for one and accept null for every
                 * reference-typed field; later reads return that null unchanged.
                 */
                public void setActivictInfos(Object activictInfos) {
                    this.activictInfos = activictInfos;
                }

                public void setActivictPrice(ActivictPriceBean activictPrice) {
                    this.activictPrice = activictPrice;
                }

                public void setActivityCode(Object activityCode) {
                    this.activityCode = activityCode;
                }

                public void setActivitySDto(Object activitySDto) {
                    this.activitySDto = activitySDto;
                }

                public void setArticleId(Object articleId) {
                    this.articleId = articleId;
                }

                /**
                 * BigDecimal is immutable, so one price instance can be shared between several
                 * beans without a change made through one bean altering the price seen by another.
                 */
                public void setBasePrice(BigDecimal basePrice) {
                    this.basePrice = basePrice;
                }

                public void setBlackList(Object blackList) {
                    this.blackList = blackList;
                }

                public void setCoinsRecordPrice(BigDecimal coinsRecordPrice) {
                    this.coinsRecordPrice = coinsRecordPrice;
                }

                public void setCollect(boolean collect) {
                    this.collect = collect;
                }

                public void setCollectCount(Object collectCount) {
                    this.collectCount = collectCount;
                }

                public void setCorrelationType(Object correlationType) {
                    this.correlationType = correlationType;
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

                public void setDowelTool(Object dowelTool) {
                    this.dowelTool = dowelTool;
                }

                public void setFreight(Object freight) {
                    this.freight = freight;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsExistenceList(Object isExistenceList) {
                    this.isExistenceList = isExistenceList;
                }

                public void setIsRefundable(Object isRefundable) {
                    this.isRefundable = isRefundable;
                }

                public void setIsShare(Object isShare) {
                    this.isShare = isShare;
                }

                public void setIsShoppingCart(Object isShoppingCart) {
                    this.isShoppingCart = isShoppingCart;
                }

                public void setIsTicket(Object isTicket) {
                    this.isTicket = isTicket;
                }

                public void setIsTop(Object isTop) {
                    this.isTop = isTop;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setMarkingId(Object markingId) {
                    this.markingId = markingId;
                }

                public void setPlatformPreferentialPrice(BigDecimal platformPreferentialPrice) {
                    this.platformPreferentialPrice = platformPreferentialPrice;
                }

                public void setProDisplayScope(Object proDisplayScope) {
                    this.proDisplayScope = proDisplayScope;
                }

                public void setProSaler(Object proSaler) {
                    this.proSaler = proSaler;
                }

                /**
                 * Takes this class's own nested ProductCmsBean; the same-named class under
                 * SortListBean.ProductListBean is a different type and does not compile here.
                 */
                public void setProductCms(ProductCmsBean productCms) {
                    this.productCms = productCms;
                }

                public void setProductLogisticsType(String productLogisticsType) {
                    this.productLogisticsType = productLogisticsType;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setProductNum(String productNum) {
                    this.productNum = productNum;
                }

                public void setProductQuantity(int productQuantity) {
                    this.productQuantity = productQuantity;
                }

                public void setProductType(String productType) {
                    this.productType = productType;
                }

                public void setRecommendPrice(BigDecimal recommendPrice) {
                    this.recommendPrice = recommendPrice;
                }

                public void setRecommendedArticle(Object recommendedArticle) {
                    this.recommendedArticle = recommendedArticle;
                }

                public void setRecommendedProduct(Object recommendedProduct) {
                    this.recommendedProduct = recommendedProduct;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }

                public void setScorePrice(Object scorePrice) {
                    this.scorePrice = scorePrice;
                }

                public void setScoreType(Object scoreType) {
                    this.scoreType = scoreType;
                }

                /**
                 * Accepts a List of any element type and keeps the caller's list, not a copy.
                 */
                public void setSkuList(List<?> skuList) {
                    this.skuList = skuList;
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

                public void setTemplateId(Object templateId) {
                    this.templateId = templateId;
                }

                public void setWhiteList(Object whiteList) {
                    this.whiteList = whiteList;
                }

                /**
                 * Activity price record for this product. It has exactly the same fields as the
                 * ActivictPriceBean under SortListBean.ProductListBean, but the two are separate
                 * classes and cannot be assigned to each other.
                 */
                public static class ActivictPriceBean {

                    /**
                     * activityId, productId and skuId are primitive ints defaulting to 0, so a
                     * record whose skuId was never set reads back 0.
                     */
                    public int activityId;
                    public String detail;
                    /**
                     * originPrice and preferentialPrice below are each a BigDecimal that may be
                     * null. Nothing here checks how the two compare, so a discount computed as
                     * originPrice.subtract(preferentialPrice) can come out negative or throw on
                     * null.
                     */
                    public BigDecimal originPrice;
                    public BigDecimal preferentialPrice;
                    public int productId;
                    public int skuId;
                    /**
                     * type and userScopeType are free Strings that the bean never validates.
                     */
                    public String type;
                    public String userScopeType;

                    /**
                     * Plain reads of the record; prices come back as the same BigDecimal instances
                     * that were stored.
                     */
                    public int getActivityId() {
                        return activityId;
                    }

                    public String getDetail() {
                        return detail;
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

                    public int getSkuId() {
                        return skuId;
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

                    public void setDetail(String detail) {
                        this.detail = detail;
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

                    public void setSkuId(int skuId) {
                        this.skuId = skuId;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setUserScopeType(String userScopeType) {
                        this.userScopeType = userScopeType;
                    }
                }

                /**
                 * CMS record for the fuller product. It has 13 fields, three more than its twin
                 * under SortListBean: productDetailImg, productThumbnailImg and ticketUrl, all
                 * typed Object.
                 */
                public static class ProductCmsBean {

                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    /**
                     * Typed Object, while productDisplayImg and productScrollImg are Strings, so
                     * these image values cannot all go through the same String handling; this one
                     * needs an instanceof check.
                     */
                    public Object productDetailImg;
                    public String productDetailParatext;
                    public String productDisplayImg;
                    /**
                     * A primitive int kept separately from the enclosing product's id; the bean
                     * never checks that the two match.
                     */
                    public int productId;
                    public String productScrollImg;
                    public String productSubtitle;
                    public Object productThumbnailImg;
                    public String productTitle;
                    public String status;
                    /**
                     * Untyped like productDetailImg; a value stored here must be cast before it
                     * can be used as text.
                     */
                    public Object ticketUrl;

                    /**
                     * Accessors only; they neither format the time strings nor resolve image
                     * references.
                     */
                    public String getCreateTime() {
                        return createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public Object getProductDetailImg() {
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

                    public Object getTicketUrl() {
                        return ticketUrl;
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

                    public void setProductDetailImg(Object productDetailImg) {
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

                    public void setTicketUrl(Object ticketUrl) {
                        this.ticketUrl = ticketUrl;
                    }
                }
            }

            /**
             * Ten-field sort header used by RecomIndexBean, including sortHeadImg, sortLabel and
             * sortModuleStyle. The seven-field SortCmsBean under ListBean lacks those three and is
             * a different class.
             */
            public static class SortCmsBean {

                public String createTime;
                public int id;
                public String lastUpdateTime;
                /**
                 * Stored as the raw String it was given; any parsing belongs to the reader, and a
                 * null or malformed value passes through this class without error.
                 */
                public String sortColor;
                public String sortDescribe;
                public String sortHeadImg;
                /**
                 * sortLabel and sortModuleStyle are typed Object, unlike the String fields around
                 * them, so each needs a type check before use.
                 */
                public Object sortLabel;
                public Object sortModuleStyle;
                public String sortTitle;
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

                public String getSortColor() {
                    return sortColor;
                }

                public String getSortDescribe() {
                    return sortDescribe;
                }

                public String getSortHeadImg() {
                    return sortHeadImg;
                }

                public Object getSortLabel() {
                    return sortLabel;
                }

                public Object getSortModuleStyle() {
                    return sortModuleStyle;
                }

                public String getSortTitle() {
                    return sortTitle;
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

                public void setSortColor(String sortColor) {
                    this.sortColor = sortColor;
                }

                public void setSortDescribe(String sortDescribe) {
                    this.sortDescribe = sortDescribe;
                }

                public void setSortHeadImg(String sortHeadImg) {
                    this.sortHeadImg = sortHeadImg;
                }

                public void setSortLabel(Object sortLabel) {
                    this.sortLabel = sortLabel;
                }

                public void setSortModuleStyle(Object sortModuleStyle) {
                    this.sortModuleStyle = sortModuleStyle;
                }

                public void setSortTitle(String sortTitle) {
                    this.sortTitle = sortTitle;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }

            /**
             * Link record in which productId is the only primitive field; the other five are
             * Object and read null when unset.
             */
            public static class SortProductsBean {

                public Object createTime;
                /**
                 * Object here, while id is an int in most other records in this file, so an absent
                 * id reads null rather than 0 and must be unboxed or cast before numeric use.
                 */
                public Object id;
                public Object lastUpdateTime;
                /**
                 * Defaults to 0, so an entry whose productId was never set cannot be told apart
                 * from one with a real product id of 0.
                 */
                public int productId;
                public Object sortId;
                public Object status;

                /**
                 * The Object-typed getters return whatever was stored, with no conversion to time,
                 * number or status types.
                 */
                public Object getCreateTime() {
                    return createTime;
                }

                public Object getId() {
                    return id;
                }

                public Object getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getProductId() {
                    return productId;
                }

                public Object getSortId() {
                    return sortId;
                }

                public Object getStatus() {
                    return status;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setLastUpdateTime(Object lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setSortId(Object sortId) {
                    this.sortId = sortId;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }
            }
        }

        /**
         * One rotation entry with 19 fields: five are Strings (appUrl, img, introduce, startTime,
         * title), id is an int, and the other 13 are Object and need type checks before use.
         */
        public static class RotationChartBean {

            public String appUrl;
            public Object articleId;
            public Object blackList;
            /**
             * endTime is Object while startTime is a String, so code that compares the two must
             * first convert endTime from whatever type it holds.
             */
            public Object endTime;
            /**
             * The only primitive field in this class; it reads 0 when unset.
             */
            public int id;
            public String img;
            public String introduce;
            public Object knowledgeId;
            public Object mpUrl;
            public Object oriType;
            /**
             * Object here, whereas fields of the same name are ints in ActivictPriceBean and
             * ProductCmsBean, so a value read from this field cannot be assigned directly to
             * those.
             */
            public Object productId;
            public Object relationType;
            public Object richText;
            public Object rightType;
            public Object route;
            public Object serviceType;
            public String startTime;
            public String title;
            public Object whiteList;

            /**
             * appUrl, img, introduce, startTime and title come back as Strings; every other getter
             * in this class returns Object.
             */
            public String getAppUrl() {
                return appUrl;
            }

            public Object getArticleId() {
                return articleId;
            }

            public Object getBlackList() {
                return blackList;
            }

            public Object getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getIntroduce() {
                return introduce;
            }

            public Object getKnowledgeId() {
                return knowledgeId;
            }

            public Object getMpUrl() {
                return mpUrl;
            }

            public Object getOriType() {
                return oriType;
            }

            public Object getProductId() {
                return productId;
            }

            public Object getRelationType() {
                return relationType;
            }

            public Object getRichText() {
                return richText;
            }

            public Object getRightType() {
                return rightType;
            }

            public Object getRoute() {
                return route;
            }

            public Object getServiceType() {
                return serviceType;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public Object getWhiteList() {
                return whiteList;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public void setArticleId(Object articleId) {
                this.articleId = articleId;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setKnowledgeId(Object knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public void setMpUrl(Object mpUrl) {
                this.mpUrl = mpUrl;
            }

            public void setOriType(Object oriType) {
                this.oriType = oriType;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public void setRelationType(Object relationType) {
                this.relationType = relationType;
            }

            public void setRichText(Object richText) {
                this.richText = richText;
            }

            public void setRightType(Object rightType) {
                this.rightType = rightType;
            }

            public void setRoute(Object route) {
                this.route = route;
            }

            public void setServiceType(Object serviceType) {
                this.serviceType = serviceType;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWhiteList(Object whiteList) {
                this.whiteList = whiteList;
            }
        }

        /**
         * Column entry with the same ten fields as ArticleBean plus img. The two classes are
         * unrelated, so code that handles both must be written or overloaded for each.
         */
        public static class ColumnListBean {

            public String aliasName;
            public String createTime;
            public String displayObject;
            public int id;
            /**
             * The one field ArticleBean lacks; null when unset, so image loading needs a null
             * guard.
             */
            public String img;
            public String lastUpdateTime;
            public String name;
            public String scope;
            public String sortName;
            public String status;
            /**
             * Primitive int defaulting to 0, like ArticleBean.type.
             */
            public int type;

            public String getAliasName() {
                return aliasName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getName() {
                return name;
            }

            public String getScope() {
                return scope;
            }

            public String getSortName() {
                return sortName;
            }

            public String getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * A single column section. Its layout matches OnlineMeetingBean plus a whiteList String,
         * and its paging and article classes are the X-suffixed variants that also carry
         * whiteList.
         */
        public static class ColumnsBean {

            public String aliasName;
            public String columnName;
            public String createTime;
            public String displayObject;
            public int id;
            public String lastUpdateTime;
            /**
             * Typed PageInfoBeanX, whose list holds ListBeanXX elements; that is different from
             * OnlineMeetingBean's PageInfoBean, even though the paging fields are the same.
             */
            public PageInfoBeanX pageInfo;
            public String scope;
            public String sortName;
            public String status;
            /**
             * A String here, whereas RecomIndexBean, ProductListBean and RotationChartBean hold
             * whiteList as Object; reading it across sections needs per-class handling.
             */
            public String whiteList;
            /**
             * Elements are ArticleDtosBeanX, which has the same 16 fields as ListBeanXX in
             * pageInfo.list; the classes are separate, so merging the two lists requires copying.
             */
            public List<ArticleDtosBeanX> articleDtos;

            /**
             * Reads of the column section; the two nested lists come back as the live stored
             * references.
             */
            public String getAliasName() {
                return aliasName;
            }

            public String getColumnName() {
                return columnName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public PageInfoBeanX getPageInfo() {
                return pageInfo;
            }

            public String getScope() {
                return scope;
            }

            public String getSortName() {
                return sortName;
            }

            public String getStatus() {
                return status;
            }

            public String getWhiteList() {
                return whiteList;
            }

            public List<ArticleDtosBeanX> getArticleDtos() {
                return articleDtos;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setPageInfo(PageInfoBeanX pageInfo) {
                this.pageInfo = pageInfo;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setWhiteList(String whiteList) {
                this.whiteList = whiteList;
            }

            public void setArticleDtos(List<ArticleDtosBeanX> articleDtos) {
                this.articleDtos = articleDtos;
            }

            /**
             * Paging snapshot with 12 ints, 4 booleans and the page's items. No method computes
             * one value from another, so pages, total, pageSize and the flags are held exactly as
             * set and may disagree; readers should not assume, for example, that pages equals
             * total divided by pageSize rounded up unless they check it.
             */
            public static class PageInfoBeanX {

                public int endRow;
                /**
                 * hasNextPage, hasPreviousPage, isFirstPage and isLastPage are primitive booleans
                 * that default to false, so an unset snapshot reports neither a first nor a last
                 * page.
                 */
                public boolean hasNextPage;
                public boolean hasPreviousPage;
                public boolean isFirstPage;
                public boolean isLastPage;
                public int navigateFirstPage;
                public int navigateLastPage;
                public int navigatePages;
                public int nextPage;
                /**
                 * pageNum, pageSize and the other paging ints default to 0, and nothing guards
                 * against a pageSize of 0 if a reader divides by it.
                 */
                public int pageNum;
                public int pageSize;
                public int pages;
                public int prePage;
                public int size;
                public int startRow;
                public int total;
                /**
                 * Null when unset, which is not the same as an empty page; guard it before taking
                 * size() or iterating.
                 */
                public List<ListBeanXX> list;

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
                 * The doubled prefix arises because the field's own name already starts with is.
                 * Bean introspection derives the property name isFirstPage from this getter and
                 * from setIsFirstPage, so the pair still matches.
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

                public List<ListBeanXX> getList() {
                    return list;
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

                /**
                 * Pairs with isIsFirstPage above under the property name isFirstPage; a tool that
                 * expects a property named firstPage would not find it here.
                 */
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

                public void setList(List<ListBeanXX> list) {
                    this.list = list;
                }

                /**
                 * Page item for ColumnsBean, with the same 16 fields as ArticleDtosBeanX,
                 * whiteList included. The two share no supertype, so one cannot stand in for the
                 * other.
                 */
                public static class ListBeanXX {

                    /**
                     * Stored exactly as given, with no length limit and no processing.
                     */
                    public String articleContent;
                    public int articleId;
                    public String authorName;
                    /**
                     * clickQuantity, commentNum and likeCount are primitive ints, 0 when unset and
                     * capped at int's range; nothing increments them here.
                     */
                    public int clickQuantity;
                    public int columnId;
                    public int commentNum;
                    public String createTime;
                    public String displayObject;
                    public String displayScope;
                    public String imageUrl;
                    public String lastUpdateTime;
                    public int likeCount;
                    public String resource;
                    public String title;
                    public String titleDescribe;
                    /**
                     * A String in this X-suffixed item; the ListBeanX item used by
                     * OnlineMeetingBean has no whiteList field at all.
                     */
                    public String whiteList;

                    /**
                     * Getters expose the page item unchanged, so counters read here reflect the
                     * last value set, not any live count.
                     */
                    public String getArticleContent() {
                        return articleContent;
                    }

                    public int getArticleId() {
                        return articleId;
                    }

                    public String getAuthorName() {
                        return authorName;
                    }

                    public int getClickQuantity() {
                        return clickQuantity;
                    }

                    public int getColumnId() {
                        return columnId;
                    }

                    public int getCommentNum() {
                        return commentNum;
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

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public int getLikeCount() {
                        return likeCount;
                    }

                    public String getResource() {
                        return resource;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTitleDescribe() {
                        return titleDescribe;
                    }

                    public String getWhiteList() {
                        return whiteList;
                    }

                    public void setArticleContent(String articleContent) {
                        this.articleContent = articleContent;
                    }

                    public void setArticleId(int articleId) {
                        this.articleId = articleId;
                    }

                    public void setAuthorName(String authorName) {
                        this.authorName = authorName;
                    }

                    public void setClickQuantity(int clickQuantity) {
                        this.clickQuantity = clickQuantity;
                    }

                    public void setColumnId(int columnId) {
                        this.columnId = columnId;
                    }

                    public void setCommentNum(int commentNum) {
                        this.commentNum = commentNum;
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

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setLikeCount(int likeCount) {
                        this.likeCount = likeCount;
                    }

                    public void setResource(String resource) {
                        this.resource = resource;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTitleDescribe(String titleDescribe) {
                        this.titleDescribe = titleDescribe;
                    }

                    public void setWhiteList(String whiteList) {
                        this.whiteList = whiteList;
                    }
                }
            }

            /**
             * Direct article entry for ColumnsBean, with a field list identical to ListBeanXX.
             */
            public static class ArticleDtosBeanX {

                public String articleContent;
                /**
                 * articleId is a primitive int, unlike the Object-typed articleId fields in
                 * ProductListBean and RotationChartBean, so it reads 0 rather than null when
                 * unset.
                 */
                public int articleId;
                public String authorName;
                public int clickQuantity;
                public int columnId;
                public int commentNum;
                public String createTime;
                public String displayObject;
                public String displayScope;
                public String imageUrl;
                public String lastUpdateTime;
                public int likeCount;
                public String resource;
                public String title;
                public String titleDescribe;
                public String whiteList;

                public String getArticleContent() {
                    return articleContent;
                }

                public int getArticleId() {
                    return articleId;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public int getClickQuantity() {
                    return clickQuantity;
                }

                public int getColumnId() {
                    return columnId;
                }

                public int getCommentNum() {
                    return commentNum;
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

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public String getResource() {
                    return resource;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleDescribe() {
                    return titleDescribe;
                }

                public String getWhiteList() {
                    return whiteList;
                }

                public void setArticleContent(String articleContent) {
                    this.articleContent = articleContent;
                }

                public void setArticleId(int articleId) {
                    this.articleId = articleId;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public void setClickQuantity(int clickQuantity) {
                    this.clickQuantity = clickQuantity;
                }

                public void setColumnId(int columnId) {
                    this.columnId = columnId;
                }

                public void setCommentNum(int commentNum) {
                    this.commentNum = commentNum;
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

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setResource(String resource) {
                    this.resource = resource;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitleDescribe(String titleDescribe) {
                    this.titleDescribe = titleDescribe;
                }

                public void setWhiteList(String whiteList) {
                    this.whiteList = whiteList;
                }
            }
        }

        /**
         * Article shown in the homeArticle section; the only class here that implements
         * Serializable. Being a static nested class, it holds no hidden reference to a DataBean,
         * so writing it does not require the enclosing classes to be serializable. No
         * serialVersionUID is declared, so the JVM computes one from the class structure, and
         * adding, removing or retyping a field changes that value and stops earlier serialized
         * copies from being read back.
         */
        public static class HomeArticleBean implements Serializable {

            /**
             * Java serialization of this object succeeds only if the runtime values held in its
             * Object-typed fields (appUrl, banner, blackList, checkInfo, mpUrl, note, productId,
             * scope) are themselves serializable; otherwise writing throws
             * NotSerializableException at that moment.
             */
            public Object appUrl;
            public String articleContent;
            /**
             * Primitive int defaulting to 0, kept separately from authorName; the bean never
             * checks that they belong together.
             */
            public int authorId;
            public String authorName;
            public Object banner;
            public Object blackList;
            public String buttonText;
            public Object checkInfo;
            public int clickQuantity;
            public int columnId;
            public int commentNum;
            public String createTime;
            /**
             * displayHome and isTop are ints, so they can hold any number, not just 0 and 1; any
             * reading of them as flags belongs to the caller.
             */
            public int displayHome;
            public String displayObject;
            public String displayScope;
            public int id;
            public String imageUrl;
            /**
             * An int here, while ProductListBean types isTop as Object. Because this one is not
             * boolean, its getter is getIsTop rather than isX.
             */
            public int isTop;
            public String lastUpdateTime;
            public int likeCount;
            public Object mpUrl;
            public Object note;
            public Object productId;
            public String resource;
            public Object scope;
            /**
             * Named state here; most other records in this file use status, so code that reads
             * status from several sections needs a special case for this class.
             */
            public String state;
            public String title;
            public String titleDescribe;
            /**
             * A String here, while ArticleBean and ColumnListBean hold type as an int.
             */
            public String type;
            /**
             * A String, matching ColumnsBean and its article classes, not the Object-typed
             * whiteList fields elsewhere.
             */
            public String whiteList;

            /**
             * Returns Object, so callers must check its runtime type before use; getMpUrl,
             * getNote, getProductId and getScope below behave the same way.
             */
            public Object getAppUrl() {
                return appUrl;
            }

            public String getArticleContent() {
                return articleContent;
            }

            public int getAuthorId() {
                return authorId;
            }

            public String getAuthorName() {
                return authorName;
            }

            public Object getBanner() {
                return banner;
            }

            public Object getBlackList() {
                return blackList;
            }

            public String getButtonText() {
                return buttonText;
            }

            public Object getCheckInfo() {
                return checkInfo;
            }

            public int getClickQuantity() {
                return clickQuantity;
            }

            public int getColumnId() {
                return columnId;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDisplayHome() {
                return displayHome;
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

            public String getImageUrl() {
                return imageUrl;
            }

            public int getIsTop() {
                return isTop;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public Object getMpUrl() {
                return mpUrl;
            }

            public Object getNote() {
                return note;
            }

            public Object getProductId() {
                return productId;
            }

            public String getResource() {
                return resource;
            }

            public Object getScope() {
                return scope;
            }

            public String getState() {
                return state;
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

            public String getWhiteList() {
                return whiteList;
            }

            /**
             * Accepts any Object, including one that is not serializable; the error only appears
             * later, when this instance is written with Java serialization.
             */
            public void setAppUrl(Object appUrl) {
                this.appUrl = appUrl;
            }

            public void setArticleContent(String articleContent) {
                this.articleContent = articleContent;
            }

            public void setAuthorId(int authorId) {
                this.authorId = authorId;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public void setBanner(Object banner) {
                this.banner = banner;
            }

            public void setBlackList(Object blackList) {
                this.blackList = blackList;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public void setCheckInfo(Object checkInfo) {
                this.checkInfo = checkInfo;
            }

            public void setClickQuantity(int clickQuantity) {
                this.clickQuantity = clickQuantity;
            }

            public void setColumnId(int columnId) {
                this.columnId = columnId;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDisplayHome(int displayHome) {
                this.displayHome = displayHome;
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

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setMpUrl(Object mpUrl) {
                this.mpUrl = mpUrl;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public void setResource(String resource) {
                this.resource = resource;
            }

            public void setScope(Object scope) {
                this.scope = scope;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitleDescribe(String titleDescribe) {
                this.titleDescribe = titleDescribe;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWhiteList(String whiteList) {
                this.whiteList = whiteList;
            }
        }

        /**
         * A single meeting section laid out like ColumnsBean but without whiteList, and using the
         * unsuffixed paging and article classes.
         */
        public static class OnlineMeetingBean {

            public String aliasName;
            public String columnName;
            public String createTime;
            public String displayObject;
            public int id;
            public String lastUpdateTime;
            /**
             * Typed PageInfoBean, whose items are ListBeanX; it cannot be assigned a
             * PageInfoBeanX, although the paging fields have the same names.
             */
            public PageInfoBean pageInfo;
            public String scope;
            public String sortName;
            public String status;
            /**
             * Elements are ArticleDtosBean, the 15-field article class with no whiteList.
             */
            public List<ArticleDtosBean> articleDtos;

            /**
             * Accessors for the meeting section; as elsewhere, nested objects come back by
             * reference.
             */
            public String getAliasName() {
                return aliasName;
            }

            public String getColumnName() {
                return columnName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDisplayObject() {
                return displayObject;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public PageInfoBean getPageInfo() {
                return pageInfo;
            }

            public String getScope() {
                return scope;
            }

            public String getSortName() {
                return sortName;
            }

            public String getStatus() {
                return status;
            }

            public List<ArticleDtosBean> getArticleDtos() {
                return articleDtos;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDisplayObject(String displayObject) {
                this.displayObject = displayObject;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setPageInfo(PageInfoBean pageInfo) {
                this.pageInfo = pageInfo;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setArticleDtos(List<ArticleDtosBean> articleDtos) {
                this.articleDtos = articleDtos;
            }

            /**
             * Paging snapshot with the same 17 fields as PageInfoBeanX; only the list's element
             * type differs, so generic paging code over both must read the fields from each class
             * separately.
             */
            public static class PageInfoBean {

                public int endRow;
                public boolean hasNextPage;
                public boolean hasPreviousPage;
                public boolean isFirstPage;
                public boolean isLastPage;
                public int navigateFirstPage;
                public int navigateLastPage;
                public int navigatePages;
                public int nextPage;
                public int pageNum;
                public int pageSize;
                public int pages;
                public int prePage;
                public int size;
                public int startRow;
                public int total;
                /**
                 * Elements are ListBeanX, which lacks the whiteList field present in ListBeanXX.
                 */
                public List<ListBeanX> list;

                public int getEndRow() {
                    return endRow;
                }

                /**
                 * The boolean getters keep the isIsX naming of the twin class; their values are
                 * whatever was last set, never derived from pageNum or pages.
                 */
                public boolean isHasNextPage() {
                    return hasNextPage;
                }

                public boolean isHasPreviousPage() {
                    return hasPreviousPage;
                }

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

                public List<ListBeanX> getList() {
                    return list;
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

                public void setList(List<ListBeanX> list) {
                    this.list = list;
                }

                /**
                 * Page item for OnlineMeetingBean: 15 fields, the ListBeanXX layout without
                 * whiteList.
                 */
                public static class ListBeanX {

                    /**
                     * Stored and returned unchanged; the bean does not sanitize or shorten it.
                     */
                    public String articleContent;
                    public int articleId;
                    public String authorName;
                    public int clickQuantity;
                    public int columnId;
                    public int commentNum;
                    public String createTime;
                    public String displayObject;
                    public String displayScope;
                    public String imageUrl;
                    public String lastUpdateTime;
                    public int likeCount;
                    public String resource;
                    public String title;
                    public String titleDescribe;

                    /**
                     * Plain reads; the int counters return 0 when never set.
                     */
                    public String getArticleContent() {
                        return articleContent;
                    }

                    public int getArticleId() {
                        return articleId;
                    }

                    public String getAuthorName() {
                        return authorName;
                    }

                    public int getClickQuantity() {
                        return clickQuantity;
                    }

                    public int getColumnId() {
                        return columnId;
                    }

                    public int getCommentNum() {
                        return commentNum;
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

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public int getLikeCount() {
                        return likeCount;
                    }

                    public String getResource() {
                        return resource;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTitleDescribe() {
                        return titleDescribe;
                    }

                    public void setArticleContent(String articleContent) {
                        this.articleContent = articleContent;
                    }

                    public void setArticleId(int articleId) {
                        this.articleId = articleId;
                    }

                    public void setAuthorName(String authorName) {
                        this.authorName = authorName;
                    }

                    public void setClickQuantity(int clickQuantity) {
                        this.clickQuantity = clickQuantity;
                    }

                    public void setColumnId(int columnId) {
                        this.columnId = columnId;
                    }

                    public void setCommentNum(int commentNum) {
                        this.commentNum = commentNum;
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

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setLikeCount(int likeCount) {
                        this.likeCount = likeCount;
                    }

                    public void setResource(String resource) {
                        this.resource = resource;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTitleDescribe(String titleDescribe) {
                        this.titleDescribe = titleDescribe;
                    }
                }
            }

            /**
             * Direct article entry for OnlineMeetingBean, with the same 15 fields as ListBeanX.
             */
            public static class ArticleDtosBean {

                public String articleContent;
                /**
                 * Primitive int, 0 when unset; nothing ties it to the articleId of a matching
                 * ListBeanX item.
                 */
                public int articleId;
                public String authorName;
                public int clickQuantity;
                public int columnId;
                public int commentNum;
                public String createTime;
                public String displayObject;
                public String displayScope;
                public String imageUrl;
                public String lastUpdateTime;
                public int likeCount;
                public String resource;
                public String title;
                public String titleDescribe;

                /**
                 * Getters hand back each field directly, with no defaults applied to null Strings.
                 */
                public String getArticleContent() {
                    return articleContent;
                }

                public int getArticleId() {
                    return articleId;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public int getClickQuantity() {
                    return clickQuantity;
                }

                public int getColumnId() {
                    return columnId;
                }

                public int getCommentNum() {
                    return commentNum;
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

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public String getResource() {
                    return resource;
                }

                public String getTitle() {
                    return title;
                }

                public String getTitleDescribe() {
                    return titleDescribe;
                }

                public void setArticleContent(String articleContent) {
                    this.articleContent = articleContent;
                }

                public void setArticleId(int articleId) {
                    this.articleId = articleId;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public void setClickQuantity(int clickQuantity) {
                    this.clickQuantity = clickQuantity;
                }

                public void setColumnId(int columnId) {
                    this.columnId = columnId;
                }

                public void setCommentNum(int commentNum) {
                    this.commentNum = commentNum;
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

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public void setResource(String resource) {
                    this.resource = resource;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTitleDescribe(String titleDescribe) {
                    this.titleDescribe = titleDescribe;
                }
            }
        }

        /**
         * Wrapper holding exactly one ListBean in a field named list; the collections sit further
         * down the tree.
         */
        public static class ProductBean {

            /**
             * Null until set, so getProduct().getList().getSortList() needs null checks at both
             * product and list.
             */
            public ListBean list;

            public ListBean getList() {
                return list;
            }

            public void setList(ListBean list) {
                this.list = list;
            }

            /**
             * Root of a three-level sort tree: ListBean.sortList holds SortListBeanX, each
             * SortListBeanX.sortList holds SortListBean, and only SortListBean carries a typed
             * productList. The product lists at the first two levels are List<?>, so typed product
             * data comes only from the third level.
             */
            public static class ListBean {

                public String createTime;
                public String displayObject;
                public String displayScope;
                public String group;
                public int id;
                public String lastUpdateTime;
                public int oid;
                public int pid;
                /**
                 * Resolves to ListBean.SortCmsBean, the seven-field header declared below, not the
                 * ten-field RecomIndexBean.SortCmsBean.
                 */
                public SortCmsBean sortCms;
                public int sortCmsId;
                public String sortName;
                public String status;
                /**
                 * Element type unknown at this level; items can only be read as Object, and the
                 * typed products are two levels down.
                 */
                public List<?> productList;
                /**
                 * The only typed list at this level; each element opens the second level of the
                 * tree.
                 */
                public List<SortListBeanX> sortList;
                /**
                 * A List<?> here, while RecomIndexBean types sortProducts as a list of
                 * SortProductsBean.
                 */
                public List<?> sortProducts;

                /**
                 * Getters for the first level; getSortList returns the live list of second-level
                 * nodes.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public String getDisplayObject() {
                    return displayObject;
                }

                public String getDisplayScope() {
                    return displayScope;
                }

                public String getGroup() {
                    return group;
                }

                public int getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public int getOid() {
                    return oid;
                }

                public int getPid() {
                    return pid;
                }

                public SortCmsBean getSortCms() {
                    return sortCms;
                }

                public int getSortCmsId() {
                    return sortCmsId;
                }

                public String getSortName() {
                    return sortName;
                }

                public String getStatus() {
                    return status;
                }

                public List<?> getProductList() {
                    return productList;
                }

                public List<SortListBeanX> getSortList() {
                    return sortList;
                }

                public List<?> getSortProducts() {
                    return sortProducts;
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

                public void setGroup(String group) {
                    this.group = group;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOid(int oid) {
                    this.oid = oid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public void setSortCms(SortCmsBean sortCms) {
                    this.sortCms = sortCms;
                }

                public void setSortCmsId(int sortCmsId) {
                    this.sortCmsId = sortCmsId;
                }

                public void setSortName(String sortName) {
                    this.sortName = sortName;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setProductList(List<?> productList) {
                    this.productList = productList;
                }

                public void setSortList(List<SortListBeanX> sortList) {
                    this.sortList = sortList;
                }

                public void setSortProducts(List<?> sortProducts) {
                    this.sortProducts = sortProducts;
                }

                /**
                 * Seven-field sort header with no sortHeadImg, sortLabel or sortModuleStyle;
                 * SortCmsBeanX has the same fields but is a separate class.
                 */
                public static class SortCmsBean {

                    public String createTime;
                    public int id;
                    public String lastUpdateTime;
                    public String sortColor;
                    public String sortDescribe;
                    public String sortTitle;
                    public String status;

                    /**
                     * Accessors only; sortColor and the other Strings come back unparsed.
                     */
                    public String getCreateTime() {
                        return createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public String getSortColor() {
                        return sortColor;
                    }

                    public String getSortDescribe() {
                        return sortDescribe;
                    }

                    public String getSortTitle() {
                        return sortTitle;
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

                    public void setSortColor(String sortColor) {
                        this.sortColor = sortColor;
                    }

                    public void setSortDescribe(String sortDescribe) {
                        this.sortDescribe = sortDescribe;
                    }

                    public void setSortTitle(String sortTitle) {
                        this.sortTitle = sortTitle;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }

                /**
                 * Second level of the sort tree, with the same 15 field names as ListBean; its
                 * sortCms and sortList use the X-suffixed and the unsuffixed nested types declared
                 * inside it.
                 */
                public static class SortListBeanX {

                    public String createTime;
                    public String displayObject;
                    public String displayScope;
                    public String group;
                    public int id;
                    public String lastUpdateTime;
                    public int oid;
                    public int pid;
                    /**
                     * Resolves to SortCmsBeanX, nested in this class.
                     */
                    public SortCmsBeanX sortCms;
                    public int sortCmsId;
                    public String sortName;
                    public String status;
                    public List<?> productList;
                    /**
                     * Elements are SortListBean, the third and last level, the only one whose
                     * productList is typed.
                     */
                    public List<SortListBean> sortList;
                    public List<?> sortProducts;

                    /**
                     * As at the first level, list getters return the stored references, so changes
                     * made through them alter the tree.
                     */
                    public String getCreateTime() {
                        return createTime;
                    }

                    public String getDisplayObject() {
                        return displayObject;
                    }

                    public String getDisplayScope() {
                        return displayScope;
                    }

                    public String getGroup() {
                        return group;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getLastUpdateTime() {
                        return lastUpdateTime;
                    }

                    public int getOid() {
                        return oid;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public SortCmsBeanX getSortCms() {
                        return sortCms;
                    }

                    public int getSortCmsId() {
                        return sortCmsId;
                    }

                    public String getSortName() {
                        return sortName;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public List<?> getProductList() {
                        return productList;
                    }

                    public List<SortListBean> getSortList() {
                        return sortList;
                    }

                    public List<?> getSortProducts() {
                        return sortProducts;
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

                    public void setGroup(String group) {
                        this.group = group;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLastUpdateTime(String lastUpdateTime) {
                        this.lastUpdateTime = lastUpdateTime;
                    }

                    public void setOid(int oid) {
                        this.oid = oid;
                    }

                    public void setPid(int pid) {
                        this.pid = pid;
                    }

                    public void setSortCms(SortCmsBeanX sortCms) {
                        this.sortCms = sortCms;
                    }

                    public void setSortCmsId(int sortCmsId) {
                        this.sortCmsId = sortCmsId;
                    }

                    public void setSortName(String sortName) {
                        this.sortName = sortName;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setProductList(List<?> productList) {
                        this.productList = productList;
                    }

                    public void setSortList(List<SortListBean> sortList) {
                        this.sortList = sortList;
                    }

                    public void setSortProducts(List<?> sortProducts) {
                        this.sortProducts = sortProducts;
                    }

                    /**
                     * Sort header for the second level; its seven fields match
                     * ListBean.SortCmsBean, but the two types are not interchangeable.
                     */
                    public static class SortCmsBeanX {

                        public String createTime;
                        public int id;
                        public String lastUpdateTime;
                        public String sortColor;
                        public String sortDescribe;
                        public String sortTitle;
                        public String status;

                        /**
                         * Plain reads of the header fields.
                         */
                        public String getCreateTime() {
                            return createTime;
                        }

                        public int getId() {
                            return id;
                        }

                        public String getLastUpdateTime() {
                            return lastUpdateTime;
                        }

                        public String getSortColor() {
                            return sortColor;
                        }

                        public String getSortDescribe() {
                            return sortDescribe;
                        }

                        public String getSortTitle() {
                            return sortTitle;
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

                        public void setSortColor(String sortColor) {
                            this.sortColor = sortColor;
                        }

                        public void setSortDescribe(String sortDescribe) {
                            this.sortDescribe = sortDescribe;
                        }

                        public void setSortTitle(String sortTitle) {
                            this.sortTitle = sortTitle;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }
                    }

                    /**
                     * Third and last level: it has no sortList field, so the tree ends here, and
                     * its productList holds the typed ProductListBean nested below.
                     */
                    public static class SortListBean {

                        public String createTime;
                        public String displayObject;
                        public String displayScope;
                        public String group;
                        public int id;
                        public String lastUpdateTime;
                        public int oid;
                        public int pid;
                        /**
                         * Resolves to SortCmsBeanXX, the eight-field header that adds sortHeadImg.
                         */
                        public SortCmsBeanXX sortCms;
                        public int sortCmsId;
                        public String sortName;
                        public String status;
                        /**
                         * Resolves to SortListBean.ProductListBean, the 23-field product record,
                         * not RecomIndexBean.ProductListBean.
                         */
                        public List<ProductListBean> productList;
                        /**
                         * Still untyped at this level, like the sortProducts fields of the two
                         * levels above.
                         */
                        public List<?> sortProducts;

                        /**
                         * Getters for the leaf node; getProductList is the typed entry point to
                         * its products.
                         */
                        public String getCreateTime() {
                            return createTime;
                        }

                        public String getDisplayObject() {
                            return displayObject;
                        }

                        public String getDisplayScope() {
                            return displayScope;
                        }

                        public String getGroup() {
                            return group;
                        }

                        public int getId() {
                            return id;
                        }

                        public String getLastUpdateTime() {
                            return lastUpdateTime;
                        }

                        public int getOid() {
                            return oid;
                        }

                        public int getPid() {
                            return pid;
                        }

                        public SortCmsBeanXX getSortCms() {
                            return sortCms;
                        }

                        public int getSortCmsId() {
                            return sortCmsId;
                        }

                        public String getSortName() {
                            return sortName;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public List<ProductListBean> getProductList() {
                            return productList;
                        }

                        public List<?> getSortProducts() {
                            return sortProducts;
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

                        public void setGroup(String group) {
                            this.group = group;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setLastUpdateTime(String lastUpdateTime) {
                            this.lastUpdateTime = lastUpdateTime;
                        }

                        public void setOid(int oid) {
                            this.oid = oid;
                        }

                        public void setPid(int pid) {
                            this.pid = pid;
                        }

                        public void setSortCms(SortCmsBeanXX sortCms) {
                            this.sortCms = sortCms;
                        }

                        public void setSortCmsId(int sortCmsId) {
                            this.sortCmsId = sortCmsId;
                        }

                        public void setSortName(String sortName) {
                            this.sortName = sortName;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }

                        public void setProductList(List<ProductListBean> productList) {
                            this.productList = productList;
                        }

                        public void setSortProducts(List<?> sortProducts) {
                            this.sortProducts = sortProducts;
                        }

                        /**
                         * Eight-field sort header: the seven fields of SortCmsBeanX plus
                         * sortHeadImg.
                         */
                        public static class SortCmsBeanXX {

                            public String createTime;
                            public int id;
                            public String lastUpdateTime;
                            public String sortColor;
                            public String sortDescribe;
                            public String sortHeadImg;
                            public String sortTitle;
                            public String status;

                            /**
                             * Accessors only; sortHeadImg may be null when unset.
                             */
                            public String getCreateTime() {
                                return createTime;
                            }

                            public int getId() {
                                return id;
                            }

                            public String getLastUpdateTime() {
                                return lastUpdateTime;
                            }

                            public String getSortColor() {
                                return sortColor;
                            }

                            public String getSortDescribe() {
                                return sortDescribe;
                            }

                            public String getSortHeadImg() {
                                return sortHeadImg;
                            }

                            public String getSortTitle() {
                                return sortTitle;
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

                            public void setSortColor(String sortColor) {
                                this.sortColor = sortColor;
                            }

                            public void setSortDescribe(String sortDescribe) {
                                this.sortDescribe = sortDescribe;
                            }

                            public void setSortHeadImg(String sortHeadImg) {
                                this.sortHeadImg = sortHeadImg;
                            }

                            public void setSortTitle(String sortTitle) {
                                this.sortTitle = sortTitle;
                            }

                            public void setStatus(String status) {
                                this.status = status;
                            }
                        }

                        /**
                         * Product record for the leaf level, with 23 fields that all appear in
                         * RecomIndexBean.ProductListBean, though scoreType is a String here. Its
                         * activictPrice and productCms resolve to the classes nested in it.
                         */
                        public static class ProductListBean {

                            /**
                             * Resolves to this class's nested ActivictPriceBean, which cannot be
                             * assigned from or to the same-named class under
                             * RecomIndexBean.ProductListBean.
                             */
                            public ActivictPriceBean activictPrice;
                            /**
                             * Null when unset; compare values with compareTo, because
                             * BigDecimal.equals also compares scale.
                             */
                            public BigDecimal basePrice;
                            public String createTime;
                            public String displayObject;
                            public String displayScope;
                            public int id;
                            public String lastUpdateTime;
                            public BigDecimal platformPreferentialPrice;
                            public ProductCmsBean productCms;
                            public String productLogisticsType;
                            public String productName;
                            public String productNum;
                            public int productQuantity;
                            public String productType;
                            public BigDecimal recommendPrice;
                            public int sales;
                            /**
                             * A String here rather than Object, so it can be read without a cast
                             * but cannot hold non-String values.
                             */
                            public String scoreType;
                            public int special;
                            public String specialType;
                            public String status;
                            public int supplierId;
                            /**
                             * Element type unknown; elements can only be read as Object, and only
                             * null can be added through this reference.
                             */
                            public List<?> skuList;
                            /**
                             * Primitive boolean, false when unset, exposed through isCollect.
                             */
                            public boolean collect;

                            /**
                             * Getters return each field as stored; prices and nested records are
                             * shared references, not copies.
                             */
                            public ActivictPriceBean getActivictPrice() {
                                return activictPrice;
                            }

                            public BigDecimal getBasePrice() {
                                return basePrice;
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

                            public ProductCmsBean getProductCms() {
                                return productCms;
                            }

                            public String getProductLogisticsType() {
                                return productLogisticsType;
                            }

                            public String getProductName() {
                                return productName;
                            }

                            public String getProductNum() {
                                return productNum;
                            }

                            public int getProductQuantity() {
                                return productQuantity;
                            }

                            public String getProductType() {
                                return productType;
                            }

                            public BigDecimal getRecommendPrice() {
                                return recommendPrice;
                            }

                            public int getSales() {
                                return sales;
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

                            public List<?> getSkuList() {
                                return skuList;
                            }

                            /**
                             * Matches setCollect under the bean property name collect.
                             */
                            public boolean isCollect() {
                                return collect;
                            }

                            /**
                             * Setters store references as given, accepting null for every object
                             * field.
                             */
                            public void setActivictPrice(ActivictPriceBean activictPrice) {
                                this.activictPrice = activictPrice;
                            }

                            public void setBasePrice(BigDecimal basePrice) {
                                this.basePrice = basePrice;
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

                            public void setProductCms(ProductCmsBean productCms) {
                                this.productCms = productCms;
                            }

                            public void setProductLogisticsType(String productLogisticsType) {
                                this.productLogisticsType = productLogisticsType;
                            }

                            public void setProductName(String productName) {
                                this.productName = productName;
                            }

                            public void setProductNum(String productNum) {
                                this.productNum = productNum;
                            }

                            public void setProductQuantity(int productQuantity) {
                                this.productQuantity = productQuantity;
                            }

                            public void setProductType(String productType) {
                                this.productType = productType;
                            }

                            public void setRecommendPrice(BigDecimal recommendPrice) {
                                this.recommendPrice = recommendPrice;
                            }

                            public void setSales(int sales) {
                                this.sales = sales;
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

                            public void setSkuList(List<?> skuList) {
                                this.skuList = skuList;
                            }

                            public void setCollect(boolean collect) {
                                this.collect = collect;
                            }

                            /**
                             * Activity price for the leaf product; its eight fields and types
                             * match the twin under RecomIndexBean.ProductListBean.
                             */
                            public static class ActivictPriceBean {

                                public int activityId;
                                public String detail;
                                /**
                                 * originPrice and preferentialPrice are BigDecimals that are null
                                 * when unset; a null check should come before any arithmetic on
                                 * them.
                                 */
                                public BigDecimal originPrice;
                                public BigDecimal preferentialPrice;
                                public int productId;
                                public int skuId;
                                public String type;
                                public String userScopeType;

                                /**
                                 * Plain reads; the int ids return 0 when never set.
                                 */
                                public int getActivityId() {
                                    return activityId;
                                }

                                public String getDetail() {
                                    return detail;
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

                                public int getSkuId() {
                                    return skuId;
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

                                public void setDetail(String detail) {
                                    this.detail = detail;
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

                                public void setSkuId(int skuId) {
                                    this.skuId = skuId;
                                }

                                public void setType(String type) {
                                    this.type = type;
                                }

                                public void setUserScopeType(String userScopeType) {
                                    this.userScopeType = userScopeType;
                                }
                            }

                            /**
                             * CMS record for the leaf product, with 10 fields; it lacks the
                             * Object-typed productDetailImg, productThumbnailImg and ticketUrl of
                             * its twin.
                             */
                            public static class ProductCmsBean {

                                public String createTime;
                                public int id;
                                public String lastUpdateTime;
                                public String productDetailParatext;
                                /**
                                 * productDisplayImg and productScrollImg are Strings here, as in
                                 * the twin, so display code written against these two fields works
                                 * on either class once the types are handled separately.
                                 */
                                public String productDisplayImg;
                                public int productId;
                                public String productScrollImg;
                                public String productSubtitle;
                                public String productTitle;
                                public String status;

                                /**
                                 * Accessors only; the last getters in the tree, returning fields
                                 * unchanged.
                                 */
                                public String getCreateTime() {
                                    return createTime;
                                }

                                public int getId() {
                                    return id;
                                }

                                public String getLastUpdateTime() {
                                    return lastUpdateTime;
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

                                public void setProductTitle(String productTitle) {
                                    this.productTitle = productTitle;
                                }

                                public void setStatus(String status) {
                                    this.status = status;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
