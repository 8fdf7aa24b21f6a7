/*
 * A response shape for one group of articles: a code, then data.columns with two article sources.
 * One is a list of HomeArticleBean items from SelHomeResourcesBean, the other a PageInfoBean
 * holding ListBean rows and a total. Getters return fields as stored, so any level may be null.
 * ListBean is read and written: getters expose display fields, setters let callers build an entry,
 * and Serializable lets an instance travel in a Bundle or Intent extra.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;
import java.util.List;

public class ZiXunFenZuBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public ColumnsBean columns;

        public ColumnsBean getColumns() {
            return columns;
        }

        public static class ColumnsBean {
            /**
             * The items reuse SelHomeResourcesBean's HomeArticleBean type, so changing that class
             * changes the shape of these items too.
             */
            public List<SelHomeResourcesBean.DataBean.HomeArticleBean> articleDtos;
            public PageInfoBean pageInfo;

            public List<SelHomeResourcesBean.DataBean.HomeArticleBean> getArticleDtos() {
                return articleDtos;
            }

            public PageInfoBean getPageInfo() {
                return pageInfo;
            }

            /**
             * One page of ListBean rows together with an int total. The total is a separate field
             * and is not derived from the list size; it is 0 when unset.
             */
            public static class PageInfoBean {
                public List<ListBean> list;
                public int total;

                public List<ListBean> getList() {
                    return list;
                }

                public int getTotal() {
                    return total;
                }

                /**
                 * Serializable with no declared serialVersionUID, so the JVM derives one from the
                 * class shape; adding or removing members changes that id for instances serialized
                 * earlier.
                 */
                public static class ListBean implements Serializable {
                    /**
                     * articleContent, columnId, displayObject and displayScope have setters but no
                     * getters, so they are read through the public fields.
                     */
                    public String articleContent;
                    public int articleId;
                    public String authorName;
                    /**
                     * The click, comment and like counts are Strings, so they are shown as given
                     * and must be parsed before any arithmetic.
                     */
                    public String clickQuantity;
                    public int columnId;
                    public String commentNum;
                    public String displayObject;
                    public String displayScope;
                    public String imageUrl;
                    public String likeCount;
                    public String title;
                    public String titleDescribe;

                    public int getArticleId() {
                        return articleId;
                    }

                    public String getAuthorName() {
                        return authorName;
                    }

                    public String getClickQuantity() {
                        return clickQuantity;
                    }

                    public String getCommentNum() {
                        return commentNum;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public String getLikeCount() {
                        return likeCount;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getTitleDescribe() {
                        return titleDescribe;
                    }

                    public void setArticleContent(String articleContent) {
                        this.articleContent = articleContent;
                    }

                    public void setArticleId(int articleId) {
                        this.articleId = articleId;
                    }

                    public void setColumnId(int columnId) {
                        this.columnId = columnId;
                    }

                    public void setDisplayObject(String displayObject) {
                        this.displayObject = displayObject;
                    }

                    public void setDisplayScope(String displayScope) {
                        this.displayScope = displayScope;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTitleDescribe(String titleDescribe) {
                        this.titleDescribe = titleDescribe;
                    }
                }
            }
        }
    }
}
