/*
 * Declares no members of its own, so only the static nested DataBean holds values, and callers
 * create DataBean directly without needing an enclosing instance.
 */
package com.wd.kuibuapp.modle.bean;

public class SelMsgQueuingTitleBean {

    public static class DataBean {
        public String detail;
        public boolean isDisplay;
        public String name;
        public int type;

        public String getDetail() {
            return detail;
        }

        public boolean isIsDisplay() {
            return isDisplay;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
