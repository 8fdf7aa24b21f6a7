/*
 * Holds an int code and a message string, both exposed unchanged through getters.
 */
package com.wd.kuibuapp.modle.bean;

public class TicketBoundCustomerBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
