/*
 * Wraps an int code and a DataBean holding a list of gift card entries and a total. Each entry
 * gives cardName, scope and status, an int cardColor, a long validTime and two amounts.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelUserGiftCardBean {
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
            public int cardColor;
            public String cardName;
            /**
             * residueAmount and totalAmount are strings, and nothing here relates them, so
             * checking that one does not exceed the other needs both parsed first.
             */
            public String residueAmount;
            public String scope;
            public String status;
            public String totalAmount;
            /**
             * A long, so values beyond the int range fit.
             */
            public long validTime;

            public int getCardColor() {
                return cardColor;
            }

            public String getCardName() {
                return cardName;
            }

            public String getResidueAmount() {
                return residueAmount;
            }

            public String getScope() {
                return scope;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public long getValidTime() {
                return validTime;
            }
        }
    }
}
