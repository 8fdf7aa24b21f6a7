/*
 * Wraps an int code and a DataBean whose list holds entries with a long createTime and sourceCode,
 * sourceName and type strings. Unlike the paged list beans, it stores no total.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelServiceUsersByIdTypeBean {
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
            public long createTime;
            public String sourceCode;
            public String sourceName;
            /**
             * type is a free String, so nothing here limits it to a fixed set of values.
             */
            public String type;

            public long getCreateTime() {
                return createTime;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getType() {
                return type;
            }
        }
    }
}
