/*
 * Holds a status code and a list of bank card entries. Each entry has card, holder and contact
 * details as Strings plus an int id, and the getters return the fields unchanged.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.util.List;

public class QuaryBankBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable with only String and int fields, so an entry can go through Java
     * object serialization as one value. No serialVersionUID is declared, so the runtime derives
     * it from the class shape.
     */
    public static class DataBean implements Serializable {
        public String accountType;
        public String address;
        public String bankCardNumber;
        public String bankInfo;
        public String bankName;
        public String cardType;
        /**
         * The cvv and expiry are plain Strings with no format or parsing applied here.
         */
        public String creditCvv;
        public String creditExpire;
        public int id;
        public String idCardNumber;
        public String phone;
        public String userName;

        public String getAccountType() {
            return accountType;
        }

        public String getAddress() {
            return address;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCreditCvv() {
            return creditCvv;
        }

        public String getCreditExpire() {
            return creditExpire;
        }

        public int getId() {
            return id;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }
    }
}
