/*
 * Holds a list of phone and userName pairs under code and data, with getters that return the
 * fields as stored. The list reads as null rather than empty when absent, so callers must check it
 * before iterating.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FengXiangLianXluBean {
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
            public String phone;
            public String userName;

            public String getPhone() {
                return phone;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
