/*
 * Holds a paged list of point records under code, data and pageInfo, where pageInfo pairs the list
 * with a total. Each record's count, type, source and order info are Strings, and its time is a
 * long.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class PointsRecordBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public PageInfoBean pageInfo;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            public List<ListBean> list;
            /**
             * The total is kept apart from list, so it need not equal list.size().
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
                 * As a long it holds values beyond int's maximum of 2,147,483,647. Nothing here
                 * fixes its unit or converts it.
                 */
                public long nowTime;
                public String orderInfo;
                /**
                 * The record count is text, so arithmetic on it needs a parse and a null check.
                 */
                public String recordCount;
                public String source;
                public String type;

                public long getNowTime() {
                    return nowTime;
                }

                public String getOrderInfo() {
                    return orderInfo;
                }

                public String getRecordCount() {
                    return recordCount;
                }

                public String getSource() {
                    return source;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
