/*
 * Holds four strings for a name, identity text, contacts and phone. They are set together by the
 * constructor and can be read and replaced through getters and setters.
 */
package com.wd.kuibuapp.modle.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so adding or removing a field changes
 * the computed id, and older serialized forms no longer read back.
 */
public class LearerinformationBean implements Serializable {
    public String contacts;
    public String idCardInfo;
    public String name;
    public String phone;

    /**
     * The parameter order is name, idCardInfo, contacts, phone, which differs from the field
     * order, so callers must follow this parameter order.
     */
    public LearerinformationBean(String name, String idCardInfo, String contacts, String phone) {
        this.name = name;
        this.idCardInfo = idCardInfo;
        this.contacts = contacts;
        this.phone = phone;
    }

    public String getContacts() {
        return contacts;
    }

    public String getIdCardInfo() {
        return idCardInfo;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setIdCardInfo(String idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
