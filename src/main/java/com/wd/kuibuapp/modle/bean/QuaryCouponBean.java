/*
 * Holds a list of coupon records under a single data wrapper, using public fields and plain
 * accessors with no logic of its own. Only three per-coupon fields have setters (biaoshi, psid and
 * zifu), so those are the values the accessor API lets callers change after a record is filled.
 * Every field is still public and can also be written directly.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class QuaryCouponBean {
    public DataBean data;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with a DataBean argument, which may be null.
     */
    public QuaryCouponBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<CouponsUsersBean> couponsUsers;

        public List<CouponsUsersBean> getCouponsUsers() {
            return couponsUsers;
        }

        public static class CouponsUsersBean {
            public boolean biaoshi;
            public String couponsName;
            public String endTime;
            public int id;
            /**
             * BigDecimal equality depends on scale: 5.0 and 5.00 are not equals, so compare
             * amounts with compareTo.
             */
            public BigDecimal preferentialPrice;
            public int productId;
            public String psid;
            public String scope;
            public String zifu;

            public boolean isBiaoshi() {
                return biaoshi;
            }

            public String getCouponsName() {
                return couponsName;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public BigDecimal getPreferentialPrice() {
                return preferentialPrice;
            }

            public int getProductId() {
                return productId;
            }

            public String getPsid() {
                return psid;
            }

            public String getScope() {
                return scope;
            }

            public String getZifu() {
                return zifu;
            }

            public void setBiaoshi(boolean biaoshi) {
                this.biaoshi = biaoshi;
            }

            public void setPsid(String psid) {
                this.psid = psid;
            }

            public void setZifu(String zifu) {
                this.zifu = zifu;
            }
        }
    }
}
