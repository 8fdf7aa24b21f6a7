/*
 * Mutable holder for a response of an int code, a String message, an untyped pageInfo and a list
 * of DataBean entries, each with image, name and url strings, an int id and a scope string; every
 * field is public and its getter and setter only read or write that field.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelHomeButtonBean {

    public int code;
    public String message;
    public Object pageInfo;
    /**
     * Starts null rather than empty until assigned, so callers need a null check before looping.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String buttonImg;
        public String buttonName;
        public String buttonUrl;
        /**
         * createTime and lastUpdateTime are Object here, unlike the String times in
         * SelGiftCardRecordBean, so they need a type check before use as text.
         */
        public Object createTime;
        /**
         * Defaults to 0 when unset.
         */
        public int id;
        public Object lastUpdateTime;
        public String scope;

        public String getButtonImg() {
            return buttonImg;
        }

        public void setButtonImg(String buttonImg) {
            this.buttonImg = buttonImg;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getButtonUrl() {
            return buttonUrl;
        }

        public void setButtonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }
    }
}
