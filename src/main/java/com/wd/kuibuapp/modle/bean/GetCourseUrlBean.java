/*
 * Holds an integer code and a single text value in data, each returned as stored.
 */
package com.wd.kuibuapp.modle.bean;

public class GetCourseUrlBean {
    public int code;
    public String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
