/*
 * Wraps a single url string inside data; getData().getUrl() throws when data is null.
 */
package com.wd.kuibuapp.modle.bean;

public class SuppilerBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
