/*
 * A response shape with an int code and a list of columns, each holding a name and a sortName
 * string. The getters return fields as stored, so absent levels come back as null.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ZiXunBean {
    /**
     * This is an int field, so it stays 0 unless assigned.
     */
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ColumnsBean> columns;

        public List<ColumnsBean> getColumns() {
            return columns;
        }

        public static class ColumnsBean {
            public String name;
            public String sortName;

            public String getName() {
                return name;
            }

            public String getSortName() {
                return sortName;
            }
        }
    }
}
