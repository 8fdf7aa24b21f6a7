/*
 * Holds one service entry under data: a right's name and description plus a nested CMS part with
 * service content and description. All are Strings returned unchanged.
 */
package com.wd.kuibuapp.modle.bean;

public class QuanYIBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Despite its List-like name, this field holds a single object rather than a collection,
         * so it is read directly, not iterated.
         */
        public ServiceDtoListBean serviceDtoList;

        public ServiceDtoListBean getServiceDtoList() {
            return serviceDtoList;
        }

        public static class ServiceDtoListBean {
            public CardSortServiceCmsBean cardSortServiceCms;
            public String rightDescribe;
            public String rightName;

            public CardSortServiceCmsBean getCardSortServiceCms() {
                return cardSortServiceCms;
            }

            public String getRightDescribe() {
                return rightDescribe;
            }

            public String getRightName() {
                return rightName;
            }

            public static class CardSortServiceCmsBean {
                public String serviceContent;
                public String serviceDescribe;

                public String getServiceContent() {
                    return serviceContent;
                }

                public String getServiceDescribe() {
                    return serviceDescribe;
                }
            }
        }
    }
}
