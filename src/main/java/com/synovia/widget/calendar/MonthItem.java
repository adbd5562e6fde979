package com.synovia.widget.calendar;

/**
 * One cell of a year grid. monthType: 1 a past month, 2 this month, 3 a future month. time is
 * 00:00 of the month's first day; month is 0 to 11.
 */
public class MonthItem {

    public int year;
    public int month;
    public long time;
    public int monthType;
    public boolean checked;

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

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
