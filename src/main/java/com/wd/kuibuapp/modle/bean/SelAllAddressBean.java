/*
 * Represents a three-level district tree. data is a list of top districts, each with a list of
 * second-level districts, and each of those lists third-level districts by name. Every level
 * stores only a districtName and its children.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelAllAddressBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public List<AddressInfoListBeanX> addressInfoList;
        public String districtName;

        public List<AddressInfoListBeanX> getAddressInfoList() {
            return addressInfoList;
        }

        public String getDistrictName() {
            return districtName;
        }

        public static class AddressInfoListBeanX {
            /**
             * This field has the same name as the outer addressInfoList but a different element
             * type, AddressInfoListBean, so the two levels are not interchangeable.
             */
            public List<AddressInfoListBean> addressInfoList;
            public String districtName;

            public List<AddressInfoListBean> getAddressInfoList() {
                return addressInfoList;
            }

            public String getDistrictName() {
                return districtName;
            }

            public static class AddressInfoListBean {
                public String districtName;

                public String getDistrictName() {
                    return districtName;
                }
            }
        }
    }
}
