/*
 * Holds an int code and, directly under data, a list of DataBean pairs of columnName and sortName,
 * with no paging wrapper and no total.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelSubSortByNameBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String columnName;
        public String sortName;

        public String getColumnName() {
            return columnName;
        }

        public String getSortName() {
            return sortName;
        }
    }
}
