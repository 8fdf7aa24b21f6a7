/*
 * Holds a list of entries together with an integer code and a total count. Each ListBean pairs two
 * long time values with an id and three text fields. Everything is read through plain getters that
 * apply no checks.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FindUserRemindListBean {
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
         * total is stored separately from list, and nothing here ties it to list.size().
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
             * createTime and remindTime are separate longs; no code here orders or compares them.
             */
            public long createTime;
            public int id;
            public String remindContent;
            public long remindTime;
            public String userName;
            public String userStar;

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getRemindContent() {
                return remindContent;
            }

            public long getRemindTime() {
                return remindTime;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserStar() {
                return userStar;
            }
        }
    }
}
