/*
 * Nests three levels: data holds knowledgePageInfo, which holds a list of ListBean entries and a
 * total. A caller reads entries through getData().getKnowledgePageInfo().getList(), and any level
 * may be null because nothing here assigns them. Each entry carries id, title, columnName,
 * imageUrl and clickQuantity, all as strings.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelSortBean {
    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public KnowledgePageInfoBean knowledgePageInfo;

        public KnowledgePageInfoBean getKnowledgePageInfo() {
            return knowledgePageInfo;
        }

        public static class KnowledgePageInfoBean {
            public List<ListBean> list;
            /**
             * total is kept apart from list, so it need not match list.size().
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
                 * A String even though it names a count, so parse it before doing arithmetic and
                 * expect null when it is absent.
                 */
                public String clickQuantity;
                public String columnName;
                public String id;
                public String imageUrl;
                public String title;

                public String getClickQuantity() {
                    return clickQuantity;
                }

                public String getColumnName() {
                    return columnName;
                }

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
