/*
 * Stores an image string and two neirong strings, each returned unchanged by its getter and null
 * until assigned.
 */
package com.wd.kuibuapp.modle.bean;

public class RecommendedartclesBean {
    public String image;
    public String neirong;
    public String neirong2;

    public String getImage() {
        return image;
    }

    public String getNeirong() {
        return neirong;
    }

    public String getNeirong2() {
        return neirong2;
    }
}
