/*
 * Holds a list of city entries under data, each a code string and a name string.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class AllCityBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<CityBean> city;

        public List<CityBean> getCity() {
            return city;
        }

        /**
         * Same code-and-name shape as the area and province entries, but a separate class.
         */
        public static class CityBean {
            public String cityCode;
            public String cityName;

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
