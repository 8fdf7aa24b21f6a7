/*
 * Wraps an int code and a DataBean whose list holds ticket entries. Each entry has id, ticketName,
 * ticketType, imgUrl, status and isBind strings, a BigDecimal amountPay and a long validTime.
 */
package com.wd.kuibuapp.modle.bean;

import java.math.BigDecimal;
import java.util.List;

public class SelTicketBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * BigDecimal keeps the amount's decimal digits exact, so a value such as 0.10 keeps
             * its scale instead of becoming a nearby binary float.
             */
            public BigDecimal amountPay;
            public String id;
            public String imgUrl;
            /**
             * isBind and status are strings, so any check on them compares text, not a boolean or
             * an int.
             */
            public String isBind;
            public String status;
            public String ticketName;
            public String ticketType;
            public long validTime;

            public BigDecimal getAmountPay() {
                return amountPay;
            }

            public String getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIsBind() {
                return isBind;
            }

            public String getStatus() {
                return status;
            }

            public String getTicketName() {
                return ticketName;
            }

            public String getTicketType() {
                return ticketType;
            }

            public long getValidTime() {
                return validTime;
            }
        }
    }
}
