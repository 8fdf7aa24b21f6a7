/*
 * Holds a list of labels, each an id and a labelName, under a data wrapper. The fields are public
 * and have no setters, so whatever fills them writes the fields directly, and the getters hand
 * them back unchanged.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class BiaoQianBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<LabelListBean> labelList;

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public static class LabelListBean {
            public int id;
            public String labelName;

            public int getId() {
                return id;
            }

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
