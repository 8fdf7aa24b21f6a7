/*
 * Holds a paged list of reply entries: an integer code, a DataBean with the list and a total, and
 * a ListBean per entry. Each entry records an articleId and a parentId and nests a CommentUserBean
 * carrying one more content string. Readers step from data to list, to each entry, to commentUser,
 * and any of these references may be null because nothing here sets them. Only the like flag and
 * like count have setters, so they are the only values a caller can update through methods.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FndReplyCommentBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ListBean> list;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public int articleId;
            public long commentTime;
            /**
             * commentUser is a separate object, so its content is distinct from this entry's own
             * content field. getCommentUser can return null.
             */
            public CommentUserBean commentUser;
            public String content;
            public int id;
            public boolean like;
            public int likeNum;
            /**
             * parentId is a plain int, so an entry with no parent assigned reads as 0.
             */
            public int parentId;
            public String userImage;
            public String userName;

            public int getArticleId() {
                return articleId;
            }

            public long getCommentTime() {
                return commentTime;
            }

            public CommentUserBean getCommentUser() {
                return commentUser;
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

            public int getParentId() {
                return parentId;
            }

            public String getUserImage() {
                return userImage;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * This setter and setLikeNum do not keep each other in step, so a caller flipping like
             * must also change likeNum.
             */
            public void setLike(boolean like) {
                this.like = like;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public static class CommentUserBean {
                public String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
