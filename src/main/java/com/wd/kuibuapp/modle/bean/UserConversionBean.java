/*
 * Holds a code and a PageInfoBean page. The page contains a list of entries, each with three
 * strings, plus a separate int total.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class UserConversionBean {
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
         * Kept separately from list, so nothing here makes total equal to list.size(); a page can
         * hold fewer entries than total.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public String redemptionCode;
            public String redemptionName;
            public String status;

            public String getRedemptionCode() {
                return redemptionCode;
            }

            public String getRedemptionName() {
                return redemptionName;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
