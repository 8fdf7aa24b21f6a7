/*
 * Wraps a code, a message and a single invoice record holding a long createTime and three strings
 * for content, title and type.
 */
package com.wd.kuibuapp.modle.bean;

public class SelInvoiceBean {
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
        /**
         * createTime defaults to 0 when unassigned, and callers should not treat that 0 as a real
         * time.
         */
        public long createTime;
        public String invoiceContent;
        public String invoiceTitle;
        public String invoiceType;

        public long getCreateTime() {
            return createTime;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceType() {
            return invoiceType;
        }
    }
}
