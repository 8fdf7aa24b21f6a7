/*
 * Client data set in one constructor call; the fields stay public and writable.
 */
package com.wd.kuibuapp.modle.bean;

public class AddClientBean {
    public String cardType;
    public String idCardNum;
    public String phone;
    public String userName;
    public String userSex;

    /**
     * Argument order differs from field order; all five are Strings, so a swap still compiles.
     */
    public AddClientBean(String userName, String phone, String idCardNum, String userSex, String cardType) {
        this.userName = userName;
        this.phone = phone;
        this.idCardNum = idCardNum;
        this.userSex = userSex;
        this.cardType = cardType;
    }
}
