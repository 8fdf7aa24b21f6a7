/*
 * Wraps one rightName string, set only through the single constructor; the field stays public and
 * writable.
 */
package com.wd.kuibuapp.modle.bean;

public class UserServiceEventbusBean {
    public String rightName;

    public UserServiceEventbusBean(String rightName) {
        this.rightName = rightName;
    }
}
