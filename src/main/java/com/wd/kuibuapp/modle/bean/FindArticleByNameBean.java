/*
 * Holds a code and a list of entries, each with an articleId, image URL, title and description.
 * Here data is the list itself with no wrapper object in between, so getData returns the list
 * directly and may return null.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FindArticleByNameBean {
    public int code;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
