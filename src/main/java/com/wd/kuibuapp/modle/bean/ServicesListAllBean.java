/*
 * Describes a list of services nested as ServicesListAllBean → DataBean → ServiceDtoListBean →
 * CardSortServiceCmsBean. The outer object carries an int code beside the data. Each service pairs
 * a name and a path with an image held one level deeper. Every getter returns its public field as
 * is, so each step of the chain can be null.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ServicesListAllBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ServiceDtoListBean> serviceDtoList;

        public List<ServiceDtoListBean> getServiceDtoList() {
            return serviceDtoList;
        }

        public static class ServiceDtoListBean {
            /**
             * The image sits one level below the service, so reaching it means
             * getCardSortServiceCms().getServiceImg(), which throws a NullPointerException when
             * this field is null.
             */
            public CardSortServiceCmsBean cardSortServiceCms;
            public String path;
            public String serviceName;

            public CardSortServiceCmsBean getCardSortServiceCms() {
                return cardSortServiceCms;
            }

            public String getPath() {
                return path;
            }

            public String getServiceName() {
                return serviceName;
            }

            public static class CardSortServiceCmsBean {
                public String serviceImg;

                public String getServiceImg() {
                    return serviceImg;
                }
            }
        }
    }
}
