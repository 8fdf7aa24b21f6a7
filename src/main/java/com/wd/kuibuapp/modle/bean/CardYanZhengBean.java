/*
 * Holds a card check result: a code and message beside data, which nests cardInfo and, inside it,
 * baseProject, all reached through getters that return fields as stored. Reading a company value
 * takes getData().getCardInfo().getBaseProject().getCompany(). Each step may return null when that
 * level was never filled, so callers must check every level.
 */
package com.wd.kuibuapp.modle.bean;

public class CardYanZhengBean {
    public int code;
    public DataBean data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public CardInfoBean cardInfo;

        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public static class CardInfoBean {
            public BaseProjectBean baseProject;
            /**
             * cardType and status are plain Strings with no values defined here, so any comparison
             * against them is done by callers on the text as received.
             */
            public String cardType;
            public String password;
            public String salerNum;
            public String status;

            public BaseProjectBean getBaseProject() {
                return baseProject;
            }

            public String getCardType() {
                return cardType;
            }

            public String getPassword() {
                return password;
            }

            public String getSalerNum() {
                return salerNum;
            }

            public String getStatus() {
                return status;
            }

            public static class BaseProjectBean {
                public String company;
                public String companyCode;
                public String exchange;
                public String projectNature;

                public String getCompany() {
                    return company;
                }

                public String getCompanyCode() {
                    return companyCode;
                }

                public String getExchange() {
                    return exchange;
                }

                public String getProjectNature() {
                    return projectNature;
                }
            }
        }
    }
}
