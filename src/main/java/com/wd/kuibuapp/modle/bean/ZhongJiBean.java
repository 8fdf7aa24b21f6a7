/*
 * A write-only bean of eight string fields, each with a setter and no getter, so anything that
 * sends or serializes it reads the public fields.
 */
package com.wd.kuibuapp.modle.bean;

public class ZhongJiBean {
    public String address;
    /**
     * The number is kept as plain text, and no length or digit check is done here.
     */
    public String idCardNum;
    public String illnessDesc;
    /**
     * The images are held in one String, and this bean does no joining or splitting of its own.
     */
    public String imgs;
    public String phone;
    public String scope;
    public String serviceType;
    public String userName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
