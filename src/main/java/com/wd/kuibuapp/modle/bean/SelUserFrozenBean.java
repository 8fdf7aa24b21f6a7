/*
 * Wraps an int code and a DataBean with a list of record entries and a total. Each entry has a
 * long createTime and orderInfo, recordCount, source and type strings.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelUserFrozenBean {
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
         * total is stored apart from list and is never checked against list.size().
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public long createTime;
            public String orderInfo;
            /**
             * recordCount is a String, so summing over entries needs parsing and must allow for
             * null.
             */
            public String recordCount;
            public String source;
            public String type;

            public long getCreateTime() {
                return createTime;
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
