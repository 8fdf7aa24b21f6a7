/*
 * Holds a list of client records under code and data. Each record carries identity, contact, trade
 * and rating fields read by getters, and only letter and note can be changed after loading,
 * through setters. The list entries are Serializable while ClientBean and its DataBean are not, so
 * a single entry can be serialized on its own but the whole object cannot.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ClientBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<SalerUserListBean> salerUserList;

        public List<SalerUserListBean> getSalerUserList() {
            return salerUserList;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
         * removing a field changes that value and makes entries serialized before the change fail
         * to deserialize.
         */
        public static class SalerUserListBean implements Serializable {
            public String cardType;
            public String createTime;
            public int id;
            public String idCardNum;
            public String lastUpdateTime;
            /**
             * letter has a setter, so a caller may fill or replace it after loading. Nothing here
             * derives it from userName or any other field.
             */
            public String letter;
            public String note;
            public String phone;
            public String salerNum;
            public String scores;
            public String status;
            /**
             * tradeAmount is the only BigDecimal. tradeNum and scores beside it are Strings and
             * must be parsed before arithmetic.
             */
            public BigDecimal tradeAmount;
            public String tradeNum;
            public String type;
            public String userCode;
            public String userId;
            public String userName;
            public String userSex;
            /**
             * userStar is an int with no range check and reads 0 when absent.
             */
            public int userStar;

            public String getCardType() {
                return cardType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getIdCardNum() {
                return idCardNum;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getLetter() {
                return letter;
            }

            public String getNote() {
                return note;
            }

            public String getPhone() {
                return phone;
            }

            public String getSalerNum() {
                return salerNum;
            }

            public String getScores() {
                return scores;
            }

            public String getStatus() {
                return status;
            }

            public BigDecimal getTradeAmount() {
                return tradeAmount;
            }

            public String getTradeNum() {
                return tradeNum;
            }

            public String getType() {
                return type;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public int getUserStar() {
                return userStar;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public void setNote(String note) {
                this.note = note;
            }
        }
    }
}
