/*
 * Collects a day count and a start and end time through setters.
 */
package com.wd.kuibuapp.modle.bean;

public class IntegralIncomeList {
    public int day;
    /**
     * endTime and startTime are boxed Long values, so unlike day they stay null when unset instead
     * of 0.
     */
    public Long endTime;
    public Long startTime;

    public void setDay(int day) {
        this.day = day;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
