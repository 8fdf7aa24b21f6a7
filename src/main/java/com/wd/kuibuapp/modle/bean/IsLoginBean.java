/*
 * Holds one string flag, given to the only constructor and replaceable later through setIsflage.
 */
package com.wd.kuibuapp.modle.bean;

public class IsLoginBean {
    public String isflage;
    public IsLoginBean(String isflage){
        this.isflage=isflage;
    }

    public String getIsflage() {
        return isflage;
    }

    public void setIsflage(String isflage) {
        this.isflage = isflage;
    }
}
