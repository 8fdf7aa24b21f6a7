/*
 * Holds ten text values and one integer user id for a single record, each as a public field with a
 * plain get/set pair. No method checks, trims or converts anything: every getter returns the field
 * as stored and every setter overwrites it, so empty or null strings pass through unchanged.
 * Because the fields are public, code may also read or assign them directly, with the same result
 * as going through the accessors.
 */
package com.wd.kuibuapp.modle.bean;

public class AddScaleBean {

    public String certification;
    public String cityCompany;
    public String company;
    public String idCardNum;
    public String profession;
    public String professionStatus;
    public String provinceCompany;
    public String salerName;
    public String salerNum;
    public String subCompany;
    /**
     * An int, so it starts at 0 rather than null when never set, unlike the String fields above.
     */
    public int userId;

    public String getCertification() {
        return certification;
    }

    public String getCityCompany() {
        return cityCompany;
    }

    public String getCompany() {
        return company;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getProfession() {
        return profession;
    }

    public String getProfessionStatus() {
        return professionStatus;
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

    public String getSubCompany() {
        return subCompany;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters accept null and keep it, and the matching getter then returns null rather than an
     * empty string.
     */
    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setCityCompany(String cityCompany) {
        this.cityCompany = cityCompany;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionStatus(String professionStatus) {
        this.professionStatus = professionStatus;
    }

    public void setProvinceCompany(String provinceCompany) {
        this.provinceCompany = provinceCompany;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public void setSalerNum(String salerNum) {
        this.salerNum = salerNum;
    }

    public void setSubCompany(String subCompany) {
        this.subCompany = subCompany;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
