/*
 * Holds one DataBean, with no code field, containing a list of coupon entries. Each entry has an
 * id, a name, an end time as text and a BigDecimal preferential price.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class ListCouponBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<CouponsListBean> couponsList;

        public List<CouponsListBean> getCouponsList() {
            return couponsList;
        }

        public static class CouponsListBean {
            public String couponsName;
            /**
             * endTime is a string rather than a number or date type, so comparing or sorting
             * coupons by it depends on its text format.
             */
            public String endTime;
            public int id;
            public BigDecimal preferentialPrice;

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
        }
    }
}
