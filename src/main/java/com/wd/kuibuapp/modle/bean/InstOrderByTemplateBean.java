/*
 * Holds an integer code, a message and one DataBean of five strings describing an order, each read
 * through a getter.
 */
package com.wd.kuibuapp.modle.bean;

public class InstOrderByTemplateBean {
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
        public String body;
        public String orderTitle;
        public String paymentType;
        public String serialNumber;
        /**
         * totalAmount is text rather than a number, so a caller must parse it, allowing for null,
         * before any arithmetic. serialNumber is also kept as text, so any leading zeros are
         * preserved.
         */
        public String totalAmount;

        public String getBody() {
            return body;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
