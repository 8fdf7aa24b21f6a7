/*
 * Paged record listing: a code plus a PageInfoBean whose list holds ListBean rows of creation
 * time, count, source, type and update info. Unlike the other paged beans, this PageInfoBean has
 * no total, so only the rows themselves are available.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MoneyMessageBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public long createTime;
            /**
             * recordCount is a String, so adding counts needs an explicit parse first.
             */
            public String recordCount;
            public String source;
            public String type;
            public String updateInfo;

            public long getCreateTime() {
                return createTime;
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

            public String getUpdateInfo() {
                return updateInfo;
            }
        }
    }
}
