/*
 * Holds an order creation result: a code and message beside data, whose body entry carries five
 * String fields. getBody appears at two levels with different types. DataBean.getBody returns the
 * BodyBean, while BodyBean.getBody returns its String field, so reading the text takes
 * getData().getBody().getBody().
 */
package com.wd.kuibuapp.modle.bean;

public class CreateOrederBean {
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
        public BodyBean body;

        public BodyBean getBody() {
            return body;
        }

        public static class BodyBean {
            public String body;
            public String msg;
            public String orderTitle;
            public String serialNumber;
            /**
             * totalAmount is text, not a number, and must be parsed before any arithmetic.
             */
            public String totalAmount;

            public String getBody() {
                return body;
            }

            public String getMsg() {
                return msg;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
