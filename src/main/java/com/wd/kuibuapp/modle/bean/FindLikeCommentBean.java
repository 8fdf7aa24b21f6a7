/*
 * Holds a list under code and data in which each entry pairs a createTime with a nested comment
 * carrying content, userImage and userName. Reading the text takes getData().getList(), then
 * entry.getComment().getContent(), and the comment may be null on any entry.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FindLikeCommentBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public CommentBean comment;
            /**
             * createTime is a primitive long, so a missing value reads as 0 rather than null.
             */
            public long createTime;

            public CommentBean getComment() {
                return comment;
            }

            public long getCreateTime() {
                return createTime;
            }

            public static class CommentBean {
                public String content;
                public String userImage;
                public String userName;

                public String getContent() {
                    return content;
                }

                public String getUserImage() {
                    return userImage;
                }

                public String getUserName() {
                    return userName;
                }
            }
        }
    }
}
