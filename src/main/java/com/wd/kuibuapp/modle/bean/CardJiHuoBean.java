/*
 * Collects values for a request built field by field. It has only setters, each storing its
 * argument as given, and no getters, so the values are read back through the public fields. No
 * field is checked or required here, and any setter never called leaves its field null. That
 * includes the nested cartInfo, whose own six fields are set the same way. Since every field is a
 * String, values such as birthday or gender are passed in already formatted as text.
 */
package com.wd.kuibuapp.modle.bean;

public class CardJiHuoBean {
    public String birthday;
    public String cardNum;
    /**
     * cartInfo stays null until setCartInfo is called with an instance. The setter keeps the
     * reference rather than a copy, so fields set later on that same object are seen here.
     */
    public CartInfoBean cartInfo;
    public String code;
    public String companyCode;
    public String gender;
    public String idCardNum;
    public String idCardType;
    /**
     * isRenewal is a String rather than a boolean, so whatever text the caller sets is stored
     * unchanged with no check of its value.
     */
    public String isRenewal;
    public String oldCardNum;
    public String password;
    public String phone;
    public String projectCompany;
    public String projectCompanyCode;
    public String redemptionCode;
    public String salerName;
    public String salerNum;
    public String source;
    public String staffName;
    public String staffNum;
    public String subCompany;
    public String userName;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCartInfo(CartInfoBean cartInfo) {
        this.cartInfo = cartInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public void setIsRenewal(String isRenewal) {
        this.isRenewal = isRenewal;
    }

    public void setOldCardNum(String oldCardNum) {
        this.oldCardNum = oldCardNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectCompany(String projectCompany) {
        this.projectCompany = projectCompany;
    }

    public void setProjectCompanyCode(String projectCompanyCode) {
        this.projectCompanyCode = projectCompanyCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public void setSalerNum(String salerNum) {
        this.salerNum = salerNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Has setters only, like its outer class. The field is spelled eamil and its setter setEamil,
     * so any code that reads the field by name must use that spelling.
     */
    public static class CartInfoBean {
        public String commAddress;
        public String disease;
        public String eamil;
        public String postCode;
        public String urgentName;
        public String urgentPhone;

        public void setCommAddress(String commAddress) {
            this.commAddress = commAddress;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public void setEamil(String eamil) {
            this.eamil = eamil;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setUrgentName(String urgentName) {
            this.urgentName = urgentName;
        }

        public void setUrgentPhone(String urgentPhone) {
            this.urgentPhone = urgentPhone;
        }
    }
}
