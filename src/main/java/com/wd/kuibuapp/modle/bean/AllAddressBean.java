/*
 * Holds a code and a list of address entries under data; each entry has four code-and-name pairs
 * for province, city, area and town, plus region, address, contact, phone and two int ids.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.util.List;

public class AllAddressBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<LogisticsAddressBean> logisticsAddress;

        public List<LogisticsAddressBean> getLogisticsAddress() {
            return logisticsAddress;
        }

        /**
         * Only this entry class is Serializable, so a single address can go through Java
         * serialization, for example as a Bundle extra, while the outer wrappers cannot; with no
         * serialVersionUID declared, adding or removing fields changes the computed one, and
         * entries serialized before such a change no longer read back.
         */
        public static class LogisticsAddressBean implements Serializable {
            public String address;
            public String areaCode;
            public String areaName;
            public String cityCode;
            public String cityName;
            public String contact;
            /**
             * id and userId are ints and read 0 when unset, unlike the String fields, which read
             * null.
             */
            public int id;
            public String phone;
            public String provinceCode;
            public String provinceName;
            public String region;
            public String townCode;
            public String townName;
            public int userId;

            public String getAddress() {
                return address;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getContact() {
                return contact;
            }

            public int getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getRegion() {
                return region;
            }

            public String getTownCode() {
                return townCode;
            }

            public String getTownName() {
                return townName;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
