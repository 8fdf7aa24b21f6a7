/*
 * Holds a list of entries under data, each carrying only a bank name.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class BankMesageBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String bankName;

        public String getBankName() {
            return bankName;
        }
    }
}
