/*
 * Visit record data set field by field through setters and read through its public fields.
 */
package com.wd.kuibuapp.modle.bean;

public class AddVisitRecordsBean {
    public String content;
    public String note;
    public int userId;
    public String userName;
    public int userStar;
    /**
     * visitTime is a long and userStar and userId are ints, all 0 until set; the strings stay
     * null.
     */
    public long visitTime;
    public String visitType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStar(int userStar) {
        this.userStar = userStar;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
