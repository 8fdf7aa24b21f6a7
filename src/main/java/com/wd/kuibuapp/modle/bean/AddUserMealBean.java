/*
 * Holds a name, an ID card number and a list of ids, all set through setters.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class AddUserMealBean {
    public String idCardNum;
    public List<Integer> idList;
    public String name;

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
