package com.synovia.widget.calendar;

/**
 * 月份选择中的一格。monthType：1 本月之前，2 本月，3 本月之后；month 从 0 起，time 为该月 1 日零点。
 */
public class MonthItem {

    private int monthType;
    private int year;
    private int month;
    private long time;
    private boolean checked;

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
