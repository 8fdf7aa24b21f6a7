/*
 * Holds a code and a list of entries, each with an actionType, image URL, link URL, markingId,
 * ruleType and an int time. Here data is the list itself with no wrapper.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FindLoginActionBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String actionType;
        public String imgUrl;
        public String linkUrl;
        public int markingId;
        public String ruleType;
        /**
         * time is an int with no unit or range defined here, and it reads 0 when absent.
         */
        public int time;

        public String getActionType() {
            return actionType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getMarkingId() {
            return markingId;
        }

        public String getRuleType() {
            return ruleType;
        }

        public int getTime() {
            return time;
        }
    }
}
