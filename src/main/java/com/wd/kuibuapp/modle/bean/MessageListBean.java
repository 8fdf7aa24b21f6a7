/*
 * Models a paged message listing: an integer code beside a PageInfoBean that holds one page of
 * ListBean entries plus a total. Readers go getPageInfo(), then getList() for the rows and
 * getTotal() for a separate count that this class never checks against the list size.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MessageListBean {
    public int code;
    public PageInfoBean pageInfo;

    public int getCode() {
        return code;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class PageInfoBean {
        public List<ListBean> list;
        /**
         * Independent of list.size(); nothing here keeps the two in step, so an empty list with a
         * total of 20 can be represented.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public String appUrl;
            public String content;
            /**
             * Primitive long, so a missing value reads as 0; this class does not fix the unit.
             */
            public long createTime;
            public String customerName;
            public String customerNum;
            public int id;
            public String introduction;
            /**
             * msgType, serviceType and status are plain Strings with no enum behind them, so any
             * value the data carries is accepted.
             */
            public String msgType;
            public String serviceType;
            public String status;
            public String title;

            public String getAppUrl() {
                return appUrl;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerNum() {
                return customerNum;
            }

            public int getId() {
                return id;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getMsgType() {
                return msgType;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
