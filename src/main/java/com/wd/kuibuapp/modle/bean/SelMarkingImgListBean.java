/*
 * Holds a code and data with a list of image URLs plus one saler record of company, phone and
 * name.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelMarkingImgListBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * imgList and salerInfo are independent, so either can be null while the other is set.
         */
        public List<ImgListBean> imgList;
        public SalerInfoBean salerInfo;

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public SalerInfoBean getSalerInfo() {
            return salerInfo;
        }

        public static class ImgListBean {
            public String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }

        /**
         * This is a separate class from the SalerInfoBean types in other beans of this package and
         * has its own three fields, so refer to it through SelMarkingImgListBean.DataBean.
         */
        public static class SalerInfoBean {
            public String company;
            public String phone;
            public String salerName;

            public String getCompany() {
                return company;
            }

            public String getPhone() {
                return phone;
            }

            public String getSalerName() {
                return salerName;
            }
        }
    }
}
