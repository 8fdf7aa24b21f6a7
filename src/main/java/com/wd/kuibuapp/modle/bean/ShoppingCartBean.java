/*
 * Models a cart response as a chain of nested types: ShoppingCartBean holds a code and a DataBean,
 * which holds a list of ListBean lines, each of which may hold a list of SpuInfoBean entries.
 * Every level implements Serializable. Java serialization writes the whole reachable graph and
 * fails with NotSerializableException on the first field whose runtime type is not serializable.
 * ListBean has setters as well as getters, so its lines can be changed in place after they are
 * built, not just read.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value and makes earlier serialized forms unreadable.
 */
public class ShoppingCartBean implements Serializable {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright, with no copy and no null check.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The declared type is the List interface, so serialization succeeds only if the list
         * actually stored here is serializable. ArrayList is, for example.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself. Later edits through either reference show up in both.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            public String correlationType;
            /**
             * createTime, lastUpdateTime, status and userId have setters but no getters, so
             * reading them means touching the public field.
             */
            public String createTime;
            /**
             * current, price, xianjia and youhuimoney are BigDecimal. Compare them with compareTo
             * rather than equals: 5.0 and 5.00 are not equal under equals because their scales
             * differ, but compareTo returns 0.
             */
            public BigDecimal current;
            public String datatime;
            public String huiyuanid;
            public String isRefundable;
            /**
             * A primitive, so a newly constructed line starts false until setIschecked runs. It is
             * read back through isIschecked.
             */
            public boolean ischecked;
            public boolean isfo;
            public String lastUpdateTime;
            /**
             * setNum stores any int, so zero or negative quantities are kept exactly as passed.
             */
            public int num;
            public String picPath;
            public BigDecimal price;
            public int productId;
            public String productLogisticsType;
            public String productName;
            /**
             * Has a getter but no setter, unlike most fields here; only direct field assignment
             * changes it.
             */
            public String purchaseSeparately;
            public int skuId;
            public String skuName;
            /**
             * Like purchaseSeparately, readable through getSkuType but with no matching setter.
             */
            public String skuType;
            public int special;
            public int spuId;
            public List<SpuInfoBean> spuInfo;
            public String spuName;
            public String status;
            public int userId;
            public BigDecimal xianjia;
            public BigDecimal youhuimoney;
            /**
             * An int that sits beside the BigDecimal youhuimoney. The two are independent fields,
             * and setting one never updates the other.
             */
            public int youhuimoney1;

            public String getCorrelationType() {
                return correlationType;
            }

            public BigDecimal getCurrent() {
                return current;
            }

            public String getDatatime() {
                return datatime;
            }

            public String getHuiyuanid() {
                return huiyuanid;
            }

            public String getIsRefundable() {
                return isRefundable;
            }

            public boolean isIschecked() {
                return ischecked;
            }

            public boolean isIsfo() {
                return isfo;
            }

            public int getNum() {
                return num;
            }

            public String getPicPath() {
                return picPath;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public int getProductId() {
                return productId;
            }

            public String getProductLogisticsType() {
                return productLogisticsType;
            }

            public String getProductName() {
                return productName;
            }

            public String getPurchaseSeparately() {
                return purchaseSeparately;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSkuType() {
                return skuType;
            }

            public int getSpecial() {
                return special;
            }

            public int getSpuId() {
                return spuId;
            }

            public List<SpuInfoBean> getSpuInfo() {
                return spuInfo;
            }

            public String getSpuName() {
                return spuName;
            }

            public BigDecimal getXianjia() {
                return xianjia;
            }

            public BigDecimal getYouhuimoney() {
                return youhuimoney;
            }

            public int getYouhuimoney1() {
                return youhuimoney1;
            }

            public void setCorrelationType(String correlationType) {
                this.correlationType = correlationType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCurrent(BigDecimal current) {
                this.current = current;
            }

            public void setDatatime(String datatime) {
                this.datatime = datatime;
            }

            public void setHuiyuanid(String huiyuanid) {
                this.huiyuanid = huiyuanid;
            }

            public void setIsRefundable(String isRefundable) {
                this.isRefundable = isRefundable;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }

            public void setIsfo(boolean isfo) {
                this.isfo = isfo;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductLogisticsType(String productLogisticsType) {
                this.productLogisticsType = productLogisticsType;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSpecial(int special) {
                this.special = special;
            }

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public void setSpuInfo(List<SpuInfoBean> spuInfo) {
                this.spuInfo = spuInfo;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setXianjia(BigDecimal xianjia) {
                this.xianjia = xianjia;
            }

            public void setYouhuimoney(BigDecimal youhuimoney) {
                this.youhuimoney = youhuimoney;
            }

            public void setYouhuimoney1(int youhuimoney1) {
                this.youhuimoney1 = youhuimoney1;
            }

            /**
             * The only constructor takes (sortName, spuName, spuId), which is not the field
             * declaration order. Swapping the two String arguments still compiles and silently
             * mixes the names. There is no no-arg constructor, so every new instance must supply
             * all three values.
             */
            public static class SpuInfoBean implements Serializable {
                public String sortName;
                public int spuId;
                public String spuName;

                public SpuInfoBean(String sortName, String spuName, int spuId) {
                    this.sortName = sortName;
                    this.spuName = spuName;
                    this.spuId = spuId;
                }

                public String getSortName() {
                    return sortName;
                }

                public int getSpuId() {
                    return spuId;
                }

                public String getSpuName() {
                    return spuName;
                }
            }
        }
    }
}
