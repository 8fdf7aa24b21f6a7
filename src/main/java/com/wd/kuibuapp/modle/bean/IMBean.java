/*
 * Holds only an integer code, which stays 0 until assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class IMBean {
    public int code;

    public int getCode() {
        return code;
    }
}
