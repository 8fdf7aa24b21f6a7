/*
 * Holds a paged course list: a code, then data with a list of course rows and a total count. Each
 * row has an id, an image, a name, a title and a student number.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelCourseBean {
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
         * total is kept apart from list, and nothing here makes it equal list.size().
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            public String courseImg;
            public String courseName;
            public String courseTitle;
            public int id;
            /**
             * studentNumber is a String, so numeric sorting or arithmetic needs parsing first.
             */
            public String studentNumber;

            public String getCourseImg() {
                return courseImg;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public int getId() {
                return id;
            }

            public String getStudentNumber() {
                return studentNumber;
            }
        }
    }
}
