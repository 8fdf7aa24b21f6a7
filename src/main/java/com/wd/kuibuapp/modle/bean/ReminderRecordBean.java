/*
 * Holds six values in one object: a note, a content string, a boxed time value, an int user id, a
 * user name and an int star value. All fields are public with matching getters and setters, and
 * none of them checks or converts the data.
 */
package com.wd.kuibuapp.modle.bean;

public class ReminderRecordBean {
    public String note;
    public String remindContent;
    /**
     * Boxed Long, so it stays null when unset, while the int fields below default to 0.
     */
    public Long remindTime;
    public int userId;
    public String userName;
    public int userStar;

    public String getNote() {
        return note;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public Long getRemindTime() {
        return remindTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserStar() {
        return userStar;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setRemindTime(Long remindTime) {
        this.remindTime = remindTime;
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
}
