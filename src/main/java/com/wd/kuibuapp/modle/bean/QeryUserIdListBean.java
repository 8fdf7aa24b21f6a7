/*
 * Holds a result made of an int code, a message string, a nested DataBean payload and an untyped
 * pageInfo value. DataBean groups thirteen nullable values: strings, a boxed id, a boxed long date
 * value and a list of strings. Every field in both classes is public, with a getter and setter
 * that only read or assign it. No method validates, copies or derives anything, so the values a
 * caller reads are exactly the ones last stored.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class QeryUserIdListBean {

    /**
     * A primitive int, so it reads 0 when never assigned; no value is reserved or checked here.
     */
    public int code;
    /**
     * Null until set; callers must check it before reading any DataBean field.
     */
    public DataBean data;
    public String message;
    /**
     * Declared as Object, so any value type can be stored here and callers must cast it themselves
     * before use.
     */
    public Object pageInfo;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Declared static, so it can be created without an outer instance and holds no reference to
     * one.
     */
    public static class DataBean {

        public String appointmentAddress;
        public String appointmentContent;
        public String appointmentProject;
        /**
         * Boxed Integer rather than int, so a missing id stays null instead of becoming 0;
         * unboxing a null here throws NullPointerException.
         */
        public Integer id;
        public String installText;
        public String orderNumber;
        public String phone;
        public String recordNum;
        /**
         * Boxed Long, so it can be null; passing it to code expecting a primitive long needs a
         * null check first.
         */
        public Long reservationDate;
        public String rightType;
        public String seriesNum;
        /**
         * Stored and returned as the same reference, so changes made through the list returned by
         * getStringList show up in this object.
         */
        public List<String> stringList;
        public String userName;

        public String getAppointmentAddress() {
            return appointmentAddress;
        }

        public String getAppointmentContent() {
            return appointmentContent;
        }

        public String getAppointmentProject() {
            return appointmentProject;
        }

        public Integer getId() {
            return id;
        }

        public String getInstallText() {
            return installText;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPhone() {
            return phone;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public Long getReservationDate() {
            return reservationDate;
        }

        public String getRightType() {
            return rightType;
        }

        public String getSeriesNum() {
            return seriesNum;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<String> getStringList() {
            return stringList;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppointmentAddress(String appointmentAddress) {
            this.appointmentAddress = appointmentAddress;
        }

        public void setAppointmentContent(String appointmentContent) {
            this.appointmentContent = appointmentContent;
        }

        public void setAppointmentProject(String appointmentProject) {
            this.appointmentProject = appointmentProject;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInstallText(String installText) {
            this.installText = installText;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public void setReservationDate(Long reservationDate) {
            this.reservationDate = reservationDate;
        }

        public void setRightType(String rightType) {
            this.rightType = rightType;
        }

        public void setSeriesNum(String seriesNum) {
            this.seriesNum = seriesNum;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setStringList(List<String> stringList) {
            this.stringList = stringList;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
