/*
 * Holds a list of integer ids plus pid, skuid, special and spuid as public fields with get/set
 * pairs; spuid is text while the list holds Integers, and nothing converts between them.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class DeleteShoppingBean {

    public List<Integer> spuidlist;
    public int pid;
    public int skuid;
    public int special;
    public String spuid;

    public List<Integer> getSpuidlist() {
        return spuidlist;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show through getSpuidlist.
     */
    public void setSpuidlist(List<Integer> spuidlist) {
        this.spuidlist = spuidlist;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public String getSpuid() {
        return spuid;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }
}
