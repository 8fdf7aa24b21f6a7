/*
 * Holds one src string, null until assigned and returned as stored.
 */
package com.wd.kuibuapp.modle.bean;

public class ImageBean {
    public String src;

    public String getSrc() {
        return src;
    }
}
