/*
 * Gathers the details of an appointment as public fields: service address, content, project, order
 * and series numbers, phone, membership type, user name, an id and a reservation time. Each field
 * has a plain getter and setter that store and return the value as given, with no checks on
 * format, emptiness or null.
 */
package com.wd.kuibuapp.modle.bean;

public class SubmitAppointmentInstallationFormBean {
    public String appointmentAddress;//预约服务地址
    public String appointmentContent;
    public String appointmentProject;//预约项目
    /**
     * id is a primitive int, so a bean that never had setId called reports 0 rather than null, and
     * 0 cannot be told apart from a real id of 0.
     */
    public int id;
    public String orderNumber;//订单编号
    public String phone;//手机号
    public String rightType;//会籍类型
    public String seriesNum;//系列号
    /**
     * reservationDate is a boxed Long, unlike id, so it stays null until set; getReservationDate
     * then returns null, and assigning that result to a primitive long would throw
     * NullPointerException on unboxing.
     */
    public Long reservationDate;//预约时间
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

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPhone() {
        return phone;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
