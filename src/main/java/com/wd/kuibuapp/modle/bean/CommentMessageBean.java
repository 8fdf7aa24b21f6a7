/*
 * Holds a single message string, returned unchanged by its getter.
 */
package com.wd.kuibuapp.modle.bean;

public class CommentMessageBean {
    public String message;

    public String getMessage() {
        return message;
    }
}
