/*
 * Holds per-status order counts two levels deep, reached through data and then collect. The
 * getters only return the public fields.
 */
package com.wd.kuibuapp.modle.bean;

public class OrderNumBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public CollectBean collect;

        public CollectBean getCollect() {
            return collect;
        }

        public static class CollectBean {
            /**
             * The total is a String while the per-status counts are ints, so the caller must parse
             * it before comparing. Unset, it reads as null while the ints read as 0.
             */
            public String all;
            public int finish;
            public int send;
            public int unpay;
            public int unsend;

            public String getAll() {
                return all;
            }

            public int getFinish() {
                return finish;
            }

            public int getSend() {
                return send;
            }

            public int getUnpay() {
                return unpay;
            }

            public int getUnsend() {
                return unsend;
            }
        }
    }
}
