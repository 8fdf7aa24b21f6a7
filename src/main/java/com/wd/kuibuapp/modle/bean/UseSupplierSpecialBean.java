/*
 * Holds a person's birthday, document number and gender together with a membership user id, item
 * name, channel, service number, supplier id and combined-service value, all as public fields with
 * plain getters and setters. toString prints every field in declaration order for logging or
 * debugging.
 */
package com.wd.kuibuapp.modle.bean;

public class UseSupplierSpecialBean {
    public String birthday;//生日
    public String cardNum;//证件号
    public String combo;//物品名称
    /**
     * Gender is kept as a string, so the codes in the comment arrive as the text "1" or "2";
     * nothing here rejects other values.
     */
    public String gender;//性别  1.男2.女
    /**
     * rightUserId and supplierId are primitive ints and default to 0 when never set, so 0 cannot
     * be told apart from a real id of 0.
     */
    public int rightUserId;//会籍人id
    public String scope;//网络渠道
    public String serviceNum;//服务号或预约号
    public int supplierId;//母婴卡id
    public String upgrade;//组合服务

    public String getBirthday() {
        return birthday;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCombo() {
        return combo;
    }

    public String getGender() {
        return gender;
    }

    public int getRightUserId() {
        return rightUserId;
    }

    public String getScope() {
        return scope;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public int getSupplierId() {
        return supplierId;
    }

    /**
     * Getter for the upgrade field, paired with setUpgrade; it returns the String exactly as
     * stored, including null.
     */
    public String isUpgrade() {
        return upgrade;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCombo(String combo) {
        this.combo = combo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRightUserId(int rightUserId) {
        this.rightUserId = rightUserId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two ints are not, so with gender "1"
        // and supplierId 5 the output contains gender='1' and supplierId=5; a null string prints
        // as the text null inside quotes, for example birthday='null'.
        return "UseSupplierSpecialBean{" +
                "birthday='" + birthday + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", combo='" + combo + '\'' +
                ", gender='" + gender + '\'' +
                ", rightUserId=" + rightUserId +
                ", scope='" + scope + '\'' +
                ", serviceNum='" + serviceNum + '\'' +
                ", supplierId=" + supplierId +
                ", upgrade='" + upgrade + '\'' +
                '}';
    }
}
