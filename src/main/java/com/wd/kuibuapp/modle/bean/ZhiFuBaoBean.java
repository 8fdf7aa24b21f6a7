/*
 * Wraps a single URL two levels deep, reached through getData().getReturnInfo().getUrl(). Any
 * level that was never assigned is null, so the chain stops there.
 */
package com.wd.kuibuapp.modle.bean;

public class ZhiFuBaoBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public ReturnInfoBean returnInfo;

        public ReturnInfoBean getReturnInfo() {
            return returnInfo;
        }

        public static class ReturnInfoBean {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
