/*
 * Wraps a status code, a message and a list of chat entries. Each entry has content, head and foot
 * text, an int msgObject, a String msgType and a list of question descriptions, all returned
 * unchanged by getters.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class PersonChatBean {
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
        public String content;
        public String foot;
        public String head;
        public int msgObject;
        public String msgType;
        /**
         * Nothing initializes this list, so it is null when never set rather than empty. Iterating
         * it needs a null check first.
         */
        public List<QuestionBean> questionList;

        public String getContent() {
            return content;
        }

        public String getFoot() {
            return foot;
        }

        public String getHead() {
            return head;
        }

        public int getMsgObject() {
            return msgObject;
        }

        public String getMsgType() {
            return msgType;
        }

        public List<QuestionBean> getQuestionList() {
            return questionList;
        }

        public static class QuestionBean {
            public String questionDescribe;

            public String getQuestionDescribe() {
                return questionDescribe;
            }
        }
    }
}
