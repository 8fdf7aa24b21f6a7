/*
 * Holds only an int status code, which is 0 by default, and a message string.
 */
package com.wd.kuibuapp.modle.bean;

public class SelAnswerBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
