/*
 * Reply whose data is a bare list of DataBean articles rather than a paged wrapper, so there is no
 * code or total here; each entry holds an int articleId plus String values for article number,
 * image URL, title and user number.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class MyShareArticleBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int articleId;
        public String articleNum;
        public String imageUrl;
        public String title;
        public String userNum;

        public int getArticleId() {
            return articleId;
        }

        public String getArticleNum() {
            return articleNum;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUserNum() {
            return userNum;
        }
    }
}
