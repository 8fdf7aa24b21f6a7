/*
 * Holds one public sortName string, set by the only constructor and open to later change.
 */
package com.wd.kuibuapp.modle.bean;

public class HomeMessageShopping2Bean {
    public String sortName;

    public HomeMessageShopping2Bean(String sortName) {
        this.sortName = sortName;
    }
}
