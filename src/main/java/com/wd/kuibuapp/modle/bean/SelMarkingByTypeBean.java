/*
 * Holds a code and a list of entries, each with a button text, an int button type, a description,
 * a link and a markingId string.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelMarkingByTypeBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String buttonText;
        /**
         * buttonType defaults to 0 when unassigned, so a 0 may mean either a real type or no
         * value.
         */
        public int buttonType;
        public String description;
        public String linkUrl;
        public String markingId;

        public String getButtonText() {
            return buttonText;
        }

        public int getButtonType() {
            return buttonType;
        }

        public String getDescription() {
            return description;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMarkingId() {
            return markingId;
        }
    }
}
