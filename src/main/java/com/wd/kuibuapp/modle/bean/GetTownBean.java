/*
 * Holds an integer code and, as data, a list of DataBean entries, each a pair of code and name
 * strings.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class GetTownBean {
    public int code;
    /**
     * data is a list directly rather than a wrapper object. getData returns this same list, or
     * null if it was never assigned.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String townCode;
        public String townName;

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }
    }
}
