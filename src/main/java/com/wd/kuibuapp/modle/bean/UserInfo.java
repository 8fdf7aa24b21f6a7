/*
 * Builds a profile of six strings through setters only, with no getters. Its field names match
 * those in UserMessageBean.DataBean.UserInfoBean, apart from that class's extra company and phone
 * fields.
 */
package com.wd.kuibuapp.modle.bean;

public class UserInfo {
    public String avatarImg;
    public String companyIntroduce;
    public String gloryImg;
    /**
     * Stored exactly as passed, with no format or length check, like every setter here.
     */
    public String idCardNum;
    public String introduce;
    public String name;

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCompanyIntroduce(String companyIntroduce) {
        this.companyIntroduce = companyIntroduce;
    }

    public void setGloryImg(String gloryImg) {
        this.gloryImg = gloryImg;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }
}
