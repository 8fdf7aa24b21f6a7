/*
 * Holds a list of area entries under data, each a code and a name read through getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class AllAreaBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<AreaBean> area;

        /**
         * Null until set, rather than an empty list.
         */
        public List<AreaBean> getArea() {
            return area;
        }

        public static class AreaBean {
            public String areaCode;
            public String areaName;

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
