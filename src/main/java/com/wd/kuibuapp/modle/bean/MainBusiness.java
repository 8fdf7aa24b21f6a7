/*
 * Wraps an integer status code and a DataBean whose businessList holds entries of image,
 * introduction text and integer id; callers read code, then getData(), then getBusinessList().
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MainBusiness {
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
         * Null until assigned; getBusinessList() hands back this same list reference, so changes
         * made through it show up here.
         */
        public List<BusinessListBean> businessList;

        public List<BusinessListBean> getBusinessList() {
            return businessList;
        }

        public static class BusinessListBean {
            public String businessImg;
            public String businessIntroduce;
            /**
             * Primitive int, so an entry without an id reads as 0 rather than null.
             */
            public int id;

            public String getBusinessImg() {
                return businessImg;
            }

            public String getBusinessIntroduce() {
                return businessIntroduce;
            }

            public int getId() {
                return id;
            }
        }
    }
}
