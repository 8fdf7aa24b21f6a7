/*
 * Collects the values for a comment through setters only: an article id, a parent id, and three
 * text fields for type, content and reply name.
 */
package com.wd.kuibuapp.modle.bean;

public class InsertCommentBean {
    public int articleId;
    public String commentType;
    public String content;
    /**
     * parentId is an int, so leaving it unset gives 0, which cannot be told apart from an assigned
     * 0.
     */
    public int parentId;
    public String replyName;

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
