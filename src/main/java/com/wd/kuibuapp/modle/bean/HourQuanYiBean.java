/*
 * Holds twelve text fields for one person's record, with get/set pairs and a toString that prints
 * them all. Every field is a String, so values such as ifDrugs and ifExams are plain text. The
 * class does no parsing, format checks or trimming, and a null stays null through both the getter
 * and toString.
 */
package com.wd.kuibuapp.modle.bean;

public class HourQuanYiBean {

    /**
     * allergy : 过敏历史
     * family : 家族病史
     * history : 病史
     * idCardNum : 身份证号
     * ifDrugs : 是否服药
     * ifExams : 是否体检
     * phone : 手机号
     * question : 疑难问题
     * scope : 保障范围
     * seriesNum : 客套系列号
     * userName : 用户姓名
     */

    public String allergy;
    /**
     * callbackTime is the one field missing from the key list above; it is a String, not a time
     * type, so any ordering or comparison needs a parse first.
     */
    public String callbackTime;
    public String family;
    public String history;
    public String idCardNum;
    public String ifDrugs;
    public String ifExams;
    public String phone;
    public String question;
    public String scope;
    public String seriesNum;
    public String userName;

    public String getAllergy() {
        return allergy;
    }

    public String getCallbackTime() {
        return callbackTime;
    }

    public String getFamily() {
        return family;
    }

    public String getHistory() {
        return history;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getIfDrugs() {
        return ifDrugs;
    }

    public String getIfExams() {
        return ifExams;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuestion() {
        return question;
    }

    public String getScope() {
        return scope;
    }

    public String getSeriesNum() {
        return seriesNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public void setCallbackTime(String callbackTime) {
        this.callbackTime = callbackTime;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIfDrugs(String ifDrugs) {
        this.ifDrugs = ifDrugs;
    }

    public void setIfExams(String ifExams) {
        this.ifExams = ifExams;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSeriesNum(String seriesNum) {
        this.seriesNum = seriesNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds the text by string concatenation in field declaration order. A null field prints as
     * the four letters null inside quotes, for example phone='null', so an unset field and one
     * holding the text null look the same in the output.
     */
    @Override
    public String toString() {
        // Every field, idCardNum and phone included, goes into the returned text, so anything that
        // prints or stores the result carries those values.
        return "HourQuanYiBean{" +
                "allergy='" + allergy + '\'' +
                ", callbackTime='" + callbackTime + '\'' +
                ", family='" + family + '\'' +
                ", history='" + history + '\'' +
                ", idCardNum='" + idCardNum + '\'' +
                ", ifDrugs='" + ifDrugs + '\'' +
                ", ifExams='" + ifExams + '\'' +
                ", phone='" + phone + '\'' +
                ", question='" + question + '\'' +
                ", scope='" + scope + '\'' +
                ", seriesNum='" + seriesNum + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
