/*
 * Carries paging values, pageNum and pageSize, with a list of proId values, as public fields that
 * the getters and setters read and write directly, with no range or null checks.
 */
package com.wd.kuibuapp.modle.bean;

import java.util.List;

public class SelProListByProIdListBean {
    public int pageNum;
    public int pageSize;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getProIdList.
     */
    public List<Integer> proIdList;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getProIdList() {
        return proIdList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProIdList(List<Integer> proIdList) {
        this.proIdList = proIdList;
    }
}
