/*
 * Holds a list of entries plus an int total under code and data, each returned as stored. total is
 * a separate field, not derived from the list, so it may differ from list.size(): a list of 10
 * with a total of 37 is possible. An absent list reads as null rather than empty.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class EmbodiedRecordsBean {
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
            public String bankCardNumber;
            public String bankName;
            public long lastUpdateTime;
            public String status;
            /**
             * withdrawalAmount is text and lastUpdateTime is a long, so both need conversion
             * before display or arithmetic.
             */
            public String withdrawalAmount;

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public long getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getStatus() {
                return status;
            }

            public String getWithdrawalAmount() {
                return withdrawalAmount;
            }
        }
    }
}
