/*
 * Wraps a response with an int code, a message and a DataBean describing one ticket. That ticket
 * has a customer, an image, codes, a type and a long validTime. Getters return the public fields
 * unchanged, so data may be null.
 */
package com.wd.kuibuapp.modle.bean;

public class SlTicketInfo {
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public String customerName;
        public String imgUrl;
        /**
         * isBind is a String, not a boolean, so checks on it are string comparisons and a missing
         * value is null, not false.
         */
        public String isBind;
        public String ticketCode;
        public String ticketName;
        public String ticketType;
        /**
         * A primitive long, so an absent value reads 0.
         */
        public long validTime;

        public String getCustomerName() {
            return customerName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsBind() {
            return isBind;
        }

        public String getTicketCode() {
            return ticketCode;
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
