/*
 * Wraps an int code and a DataBean whose list holds report entries. Each entry has a userName, a
 * mealName, a long lastUpdateTime and three path strings: h5Path, imgPath and pdfPath.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelUserReportBySalerNumBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The three paths are independent, so on one entry any of them may be null while the
             * others are set; check each before use.
             */
            public String h5Path;
            public String imgPath;
            public long lastUpdateTime;
            public String mealName;
            public String pdfPath;
            public String userName;

            public String getH5Path() {
                return h5Path;
            }

            public String getImgPath() {
                return imgPath;
            }

            public long getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getMealName() {
                return mealName;
            }

            public String getPdfPath() {
                return pdfPath;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
