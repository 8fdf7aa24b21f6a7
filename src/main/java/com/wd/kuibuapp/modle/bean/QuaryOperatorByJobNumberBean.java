/*
 * Carries a status code, a message and one nested saler record whose fields are all strings except
 * an int user id. The accessors only return fields and do not validate or convert them. Unset
 * references stay null.
 */
package com.wd.kuibuapp.modle.bean;

public class QuaryOperatorByJobNumberBean {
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
        /**
         * Null until assigned, so callers that read fields from getSalerInfo() must check it first
         * or get a NullPointerException.
         */
        public SalerInfoBean salerInfo;

        public SalerInfoBean getSalerInfo() {
            return salerInfo;
        }

        /**
         * This class shares its simple name with nested SalerInfoBean types in other beans of this
         * package, so refer to it through its outer class.
         */
        public static class SalerInfoBean {
            public String cityCompany;
            public String company;
            public String companyCode;
            public String provinceCompany;
            public String salerName;
            public String salerNum;
            public String staffName;
            public String staffNum;
            public String subCompany;
            /**
             * An int that defaults to 0 when no value is assigned, so a 0 cannot be told apart
             * from an absent value.
             */
            public int userId;

            public String getCityCompany() {
                return cityCompany;
            }

            public String getCompany() {
                return company;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public String getProvinceCompany() {
                return provinceCompany;
            }

            public String getSalerName() {
                return salerName;
            }

            public String getSalerNum() {
                return salerNum;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStaffNum() {
                return staffNum;
            }

            public String getSubCompany() {
                return subCompany;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
