/*
 * Holds one bookable date slot as plain strings with a getter and setter for each field.
 * Serializable, so it can travel in intents or bundles.
 */
package com.jalsatra.home.caldanor.model;

import java.io.Serializable;

/**
 * 可预约的日期时段
 */
public class AppointInfo implements Serializable {

    /**
     * A primitive, so it reads 0 until set.
     */
    private int canReserve;
    private String date;
    private String weekday;
    /**
     * Start and end times are kept as strings, so no format or ordering is checked here.
     */
    private String startTime;
    private String endTime;

    public int getCanReserve() {
        return canReserve;
    }

    public void setCanReserve(int canReserve) {
        this.canReserve = canReserve;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
