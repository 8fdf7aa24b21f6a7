/*
 * Carries a single int code read through getCode; an instance whose code was never set reports 0.
 */
package com.wd.kuibuapp.modle.bean;

public class ShouQuanBean {
    public int code;

    public int getCode() {
        return code;
    }
}
