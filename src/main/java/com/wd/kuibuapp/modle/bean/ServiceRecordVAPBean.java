/*
 * Holds a list of entries, each pairing a long createTime with a processName string. Accessors
 * return the public fields unchanged, so a caller can read either the field or the getter.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class ServiceRecordVAPBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive long, so an entry whose value was never set reads 0 rather than null.
         */
        public long createTime;
        public String processName;

        public long getCreateTime() {
            return createTime;
        }

        public String getProcessName() {
            return processName;
        }
    }
}
