/*
 * Holds one knowledge item: a title, a description, the content, a click count stored as a String,
 * and like and collect state.
 */
package com.wd.kuibuapp.modle.bean;

public class SelKnowledgeByIdBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * clickQuantity is a String while likeCount is an int, so only likeCount can be
         * incremented directly.
         */
        public String clickQuantity;
        /**
         * coollect and like have setters so a caller can flip them locally. setLike does not
         * change likeCount, so the count must be adjusted separately, for example from 4 to 5.
         */
        public boolean coollect;
        public String knowledgeContent;
        public boolean like;
        public int likeCount;
        public String title;
        public String titleDescribe;

        public String getClickQuantity() {
            return clickQuantity;
        }

        public boolean isCoollect() {
            return coollect;
        }

        public String getKnowledgeContent() {
            return knowledgeContent;
        }

        public boolean isLike() {
            return like;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleDescribe() {
            return titleDescribe;
        }

        public void setCoollect(boolean coollect) {
            this.coollect = coollect;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
