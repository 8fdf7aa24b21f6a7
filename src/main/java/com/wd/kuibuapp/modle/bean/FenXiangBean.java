/*
 * Holds share details under data.shareInfo: a title, path, page URL, user name, an image string
 * and an int type, each returned as stored. Reaching them takes getData().getShareInfo(), and
 * either step may return null.
 */
package com.wd.kuibuapp.modle.bean;

public class FenXiangBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public ShareInfoBean shareInfo;

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }

        public static class ShareInfoBean {
            /**
             * hdImageData is a String, so any content it carries must be converted by the caller
             * before use.
             */
            public String hdImageData;
            public int miniprogramType;
            public String path;
            public String title;
            public String userName;
            public String webpageUrl;

            public String getHdImageData() {
                return hdImageData;
            }

            public int getMiniprogramType() {
                return miniprogramType;
            }

            public String getPath() {
                return path;
            }

            public String getTitle() {
                return title;
            }

            public String getUserName() {
                return userName;
            }

            public String getWebpageUrl() {
                return webpageUrl;
            }
        }
    }
}
