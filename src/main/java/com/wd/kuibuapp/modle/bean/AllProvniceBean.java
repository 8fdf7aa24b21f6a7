/*
 * Holds a list of province entries under data, each a code and a name, both strings.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class AllProvniceBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class ProvinceBean {
            public String provinceCode;
            /**
             * Both fields stay null until set; the getters return them as stored.
             */
            public String provinceName;

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }
        }
    }
}
