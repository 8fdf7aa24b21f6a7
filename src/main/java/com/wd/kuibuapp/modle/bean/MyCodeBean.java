/*
 * Coupon list reply: a code plus a DataBean whose list holds ListBean coupons and whose total is a
 * separate count. Unlike MessageCouponBean, these rows are read through getters only and keep
 * preferentialPrice as a String.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MyCodeBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public String couponsName;
            public String endTime;
            public int id;
            /**
             * A String, not a BigDecimal, so arithmetic needs a parse, and an unparsable value
             * fails at that parse rather than here.
             */
            public String preferentialPrice;
            public String scope;

            public String getCouponsName() {
                return couponsName;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public String getPreferentialPrice() {
                return preferentialPrice;
            }

            public String getScope() {
                return scope;
            }
        }
    }
}
