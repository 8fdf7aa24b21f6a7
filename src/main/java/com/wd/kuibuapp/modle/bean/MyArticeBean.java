/*
 * Paged article list: a code, then a PageInfoBean with list and total, then ListBean rows carrying
 * an integer articleId, an image URL, a title and a title description.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MyArticeBean {
    public int code;
    public PageInfoBean pageInfo;

    public int getCode() {
        return code;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class PageInfoBean {
        public List<ListBean> list;
        /**
         * Kept apart from list.size(), with no check between the two.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            /**
             * Primitive int, so a row without an id reads as 0.
             */
            public int articleId;
            public String imageUrl;
            public String title;
            public String titleDescribe;

            public int getArticleId() {
                return articleId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleDescribe() {
                return titleDescribe;
            }
        }
    }
}
