/*
 * Wraps a payment response whose data contains returnInfo, a set of six strings. Gson fills these
 * by field name, with one exception: the JSON key "package" is mapped explicitly to packageX.
 * Getters return the values unchanged.
 */
package com.wd.kuibuapp.modle.bean;

import com.google.gson.annotations.SerializedName;

public class WeiXinPayBean {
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
        public ReturnInfoBean returnInfo;

        public ReturnInfoBean getReturnInfo() {
            return returnInfo;
        }

        public static class ReturnInfoBean {
            public String nonceStr;
            /**
             * package is a reserved word in Java and cannot be a field name. This annotation tells
             * Gson to read and write the JSON key "package" into packageX, so renaming the field
             * keeps the mapping but removing the annotation breaks it.
             */
            @SerializedName("package")
            public String packageX;
            public String partnerId;
            public String paySign;
            public String prepayId;
            /**
             * Kept as a String, so it is passed on exactly as received, with no numeric
             * conversion.
             */
            public String timeStamp;

            public String getNonceStr() {
                return nonceStr;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPaySign() {
                return paySign;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getTimeStamp() {
                return timeStamp;
            }
        }
    }
}
