/*
 * Holds one message string, null until filled; getMessage returns it.
 */
package com.wd.kuibuapp.modle.bean;

public class AddBiaoBean {
    public String message;

    public String getMessage() {
        return message;
    }
}
