/*
 * Holds a list of products, each with an image URL, a title, two prices and two number strings.
 * Getters return the public fields unchanged.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class ShareProductBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String imageUrl;
        /**
         * Prices are BigDecimal, so compare them with compareTo: new BigDecimal("9.9").equals(new
         * BigDecimal("9.90")) is false because scale differs, while compareTo returns 0.
         */
        public BigDecimal originPrice;
        public BigDecimal preferentialPrice;
        /**
         * productNum and userNum are Strings, so any arithmetic on them needs a parse step that
         * can fail on non-numeric text.
         */
        public String productNum;
        public String title;
        public String userNum;

        public String getImageUrl() {
            return imageUrl;
        }

        public BigDecimal getOriginPrice() {
            return originPrice;
        }

        public BigDecimal getPreferentialPrice() {
            return preferentialPrice;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getTitle() {
            return title;
        }

        public String getUserNum() {
            return userNum;
        }
    }
}
