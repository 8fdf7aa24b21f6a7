/*
 * Unlike the nested-data beans nearby, data here is one plain String, returned with code and
 * message unchanged.
 */
package com.wd.kuibuapp.modle.bean;

public class TongMessageBean {
    public int code;
    public String data;
    public String message;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
