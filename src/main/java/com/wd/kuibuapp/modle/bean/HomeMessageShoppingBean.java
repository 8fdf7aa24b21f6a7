/*
 * Holds one public sortName string, set by the only constructor and open to later change.
 */
package com.wd.kuibuapp.modle.bean;

public class HomeMessageShoppingBean {
    public String sortName;

    public HomeMessageShoppingBean(String sortName) {
        this.sortName = sortName;
    }
}
