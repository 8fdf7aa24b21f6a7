/*
 * Holds a paged list of comment entries: an integer code, a DataBean with the entry list and a
 * total count, and one ListBean per entry. Values are read through getters that return the stored
 * fields unchanged. Only each entry's like flag and like count have setters, so those two are the
 * only values a caller can update in place through methods.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FindSonCommentBean {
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
         * Null until assigned, since no constructor sets it. getList returns this same list
         * object, so changes made through it show up here.
         */
        public List<ListBean> list;
        /**
         * total is kept apart from list and is never computed from list.size(), so the two can
         * differ.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public long commentTime;
            public String content;
            public int id;
            public boolean like;
            public int likeNum;
            public String replyName;
            public int sonCommentNum;
            public String userImage;
            public String userName;

            public long getCommentTime() {
                return commentTime;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public boolean isLike() {
                return like;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getReplyName() {
                return replyName;
            }

            public int getSonCommentNum() {
                return sonCommentNum;
            }

            public String getUserImage() {
                return userImage;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * setLike and setLikeNum are independent, and neither changes the other. For example,
             * false with 4 likes becomes true with 5 only if a caller runs both setters.
             */
            public void setLike(boolean like) {
                this.like = like;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }
        }
    }
}
