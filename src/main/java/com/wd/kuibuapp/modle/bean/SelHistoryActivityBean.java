/*
 * Holds a paged list of activities: a code, then data with activity rows and a total count. Each
 * row carries an image, a name, a link, and start and end times stored as longs.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelHistoryActivityBean {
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
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public String activityImg;
            public String activityName;
            /**
             * startTime and endTime are independent longs that default to 0, and nothing here
             * checks that endTime is not before startTime.
             */
            public long endTime;
            public String linkUrl;
            public long startTime;

            public String getActivityImg() {
                return activityImg;
            }

            public String getActivityName() {
                return activityName;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public long getStartTime() {
                return startTime;
            }
        }
    }
}
