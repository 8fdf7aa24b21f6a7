/*
 * Holds a list of record entries with an integer code and a total count. Each ListBean carries an
 * id, two long times and three text values, all read through getters that return the stored fields
 * unchanged.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FindVisitRecordListBean {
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
         * total is independent of list, so an empty or null list can sit beside any total.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public String content;
            public long createTime;
            public int id;
            public String userName;
            /**
             * visitTime and createTime are separate fields, and nothing here links or orders them.
             */
            public long visitTime;
            public String visitType;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public long getVisitTime() {
                return visitTime;
            }

            public String getVisitType() {
                return visitType;
            }
        }
    }
}
