/*
 * Nests a paged list of comment entries: data holds a ListBean list plus a total, and each entry
 * carries names, an image, a star value and a comment time. Reading entries means walking
 * getData().getList(), and both levels need a null check because nothing here assigns them.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelProductCommentByUserIdBean {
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
        /**
         * total is a separate field, so nothing here keeps it equal to list.size().
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            /**
             * Held as a long, so values past the int limit of 2147483647 fit without overflow.
             */
            public long commentTime;
            public String productName;
            /**
             * Kept as a String, so a caller needing a number must parse it, and a missing value is
             * null rather than 0.
             */
            public String saleCount;
            public String skuImg;
            public String skuName;
            public String sortName;
            public String spuName;
            /**
             * A float, so a fractional value such as 4.5 is kept.
             */
            public float star;

            public long getCommentTime() {
                return commentTime;
            }

            public String getProductName() {
                return productName;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSortName() {
                return sortName;
            }

            public String getSpuName() {
                return spuName;
            }

            public float getStar() {
                return star;
            }
        }
    }
}
