/*
 * Holds a code, a message and a list of entries, each with an id, a mealName, an int state and a
 * selected flag.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelMcCheckupListBean {
    public int code;
    public List<DataBean> data;
    public String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        public int id;
        public String mealName;
        /**
         * selected starts false and has the only setter here, so changing an entry's selection
         * does not touch its state.
         */
        public boolean selected;
        public int state;

        public int getId() {
            return id;
        }

        public String getMealName() {
            return mealName;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getState() {
            return state;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
