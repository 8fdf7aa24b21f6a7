package com.wd.kuibuapp.modle.bean;

public class WholeMessageBean {
    public int position;

    public WholeMessageBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
