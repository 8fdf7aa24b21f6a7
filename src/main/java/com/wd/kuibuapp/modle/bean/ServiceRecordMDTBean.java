/*
 * Holds a list of DataBean records, each with an int id, a long createTime and two strings,
 * processName and rightName.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ServiceRecordMDTBean {
    /**
     * Null until assigned, so callers of getData should check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public long createTime;
        public int id;
        public String processName;
        public String rightName;

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getProcessName() {
            return processName;
        }

        public String getRightName() {
            return rightName;
        }
    }
}
