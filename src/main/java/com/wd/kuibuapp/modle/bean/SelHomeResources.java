/*
 * Collects a page number, a page size and three filter strings through setters only, and callers
 * read the public fields directly.
 */
package com.wd.kuibuapp.modle.bean;

public class SelHomeResources {
    public String articleName;
    /**
     * pageNum and pageSize default to 0 and accept any int, with no range check.
     */
    public int pageNum;
    public int pageSize;
    public String rotationChart;
    public String sortName;

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRotationChart(String rotationChart) {
        this.rotationChart = rotationChart;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
