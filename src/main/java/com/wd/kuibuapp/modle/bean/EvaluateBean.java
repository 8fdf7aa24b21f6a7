/*
 * Holds comment data under code and data in two parts. The first is commentInfo, with good, bad
 * and image counts plus a commentList. The second is a separate list with a total. The two lists
 * use different entry types with different fields, so code that shows both must map each one
 * separately. Getters return fields as stored, and counts default to 0 and lists to null when
 * absent.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class EvaluateBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public CommentInfoBean commentInfo;
        public List<ListBean> list;
        /**
         * total is independent of list.size(), and nothing here keeps them equal.
         */
        public int total;

        public CommentInfoBean getCommentInfo() {
            return commentInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * badCommentNum, goodCommentNum and imageCommentNum are not computed from commentList, so
         * they can disagree with what the list holds.
         */
        public static class CommentInfoBean {
            public int badCommentNum;
            public List<CommentListBean> commentList;
            public int goodCommentNum;
            public int imageCommentNum;

            public int getBadCommentNum() {
                return badCommentNum;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public int getGoodCommentNum() {
                return goodCommentNum;
            }

            public int getImageCommentNum() {
                return imageCommentNum;
            }

            public static class CommentListBean {
                public String content;
                public String createTime;
                public String imageUrl;
                /**
                 * star is a float, so a fractional value such as 4.5 is kept, and no range is
                 * enforced.
                 */
                public float star;
                public String userImage;
                public String userName;
                public String videoUrl;

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public float getStar() {
                    return star;
                }

                public String getUserImage() {
                    return userImage;
                }

                public String getUserName() {
                    return userName;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }
            }
        }

        public static class ListBean {
            /**
             * commentTime is a boxed Long, so it can be null, and unboxing a null into a long
             * throws a NullPointerException.
             */
            public Long commentTime;
            /**
             * isAnonymous is a String rather than a boolean, so its meaning depends on the text
             * the caller compares it against.
             */
            public String isAnonymous;
            public String skuName;
            public String spuName;
            public float star;
            public String userImg;
            public String userName;

            public Long getCommentTime() {
                return commentTime;
            }

            public String getIsAnonymous() {
                return isAnonymous;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSpuName() {
                return spuName;
            }

            public float getStar() {
                return star;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
