/*
 * Wraps an int code and a DataBean with two independent parts: a list of column sort entries, each
 * giving columnIcon, columnName and sortName, and a sortKnowledgeDto whose knowledgeList holds
 * knowledge entries. Those entries have the same fields as the ListBean in SelSortBean, but the
 * types are distinct, so one cannot be assigned to the other without copying field by field.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelSortByNameBean {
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
         * The two fields are set separately, so either may be null while the other is present.
         */
        public List<KnowledgeColumnSortListBean> knowledgeColumnSortList;
        public SortKnowledgeDtoBean sortKnowledgeDto;

        public List<KnowledgeColumnSortListBean> getKnowledgeColumnSortList() {
            return knowledgeColumnSortList;
        }

        public SortKnowledgeDtoBean getSortKnowledgeDto() {
            return sortKnowledgeDto;
        }

        public static class KnowledgeColumnSortListBean {
            public String columnIcon;
            public String columnName;
            public String sortName;

            public String getColumnIcon() {
                return columnIcon;
            }

            public String getColumnName() {
                return columnName;
            }

            public String getSortName() {
                return sortName;
            }
        }

        public static class SortKnowledgeDtoBean {
            public List<KnowledgeListBean> knowledgeList;

            public List<KnowledgeListBean> getKnowledgeList() {
                return knowledgeList;
            }

            public static class KnowledgeListBean {
                /**
                 * Stored as a String, so a caller must parse it to compare or sum counts.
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
