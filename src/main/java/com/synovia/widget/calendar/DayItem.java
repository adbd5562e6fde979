package com.synovia.widget.calendar;

/**
 * 日历中的一格（一天）。dayType：1 上月，2 本月今天之前，3 今天，4 本月今天之后，5 下月；month 从 0 起。
 */
public class DayItem {

    private int dayType;
    private int year;
    private int month;
    private int day;
    private long time;
    private boolean checked;
    private boolean marked;

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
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

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
