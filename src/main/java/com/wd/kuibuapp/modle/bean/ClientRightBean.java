/*
 * The outer class holds no fields. Its nested DataBean carries a serviceName with startTime and
 * endTime as longs, and nothing checks that start precedes end.
 */
package com.wd.kuibuapp.modle.bean;

public class ClientRightBean {

    public static class DataBean {
        public long endTime;
        public String serviceName;
        public long startTime;

        public long getEndTime() {
            return endTime;
        }

        public String getServiceName() {
            return serviceName;
        }

        public long getStartTime() {
            return startTime;
        }
    }
}
