/*
 * Holds a list of article entries with an integer code and a total. Each ListBean has an id and
 * three text values, all reachable only through getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class FndWatchArticleBean {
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
        /**
         * total is stored beside list and not derived from it, so the number of list elements and
         * total may differ.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public int id;
            /**
             * imageUrl is held as plain text; nothing here checks its form.
             */
            public String imageUrl;
            public String title;
            public String titleDescribe;

            public int getId() {
                return id;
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
