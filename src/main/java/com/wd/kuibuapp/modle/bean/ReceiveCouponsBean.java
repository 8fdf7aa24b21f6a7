/*
 * Holds a single message string, which is null until assigned, and no other state.
 */
package com.wd.kuibuapp.modle.bean;

public class ReceiveCouponsBean {
    public String message;

    public String getMessage() {
        return message;
    }
}
