package com.synovia.widget.calendar;

/**
 * One cell of a month grid. dayType: 1 a day of the previous month, 2 before today, 3 today, 4
 * after today, 5 a day of the next month. time is 00:00 of the day; month is 0 to 11.
 */
public class DayItem {

    public int year;
    public int month;
    public int day;
    public long time;
    public int dayType;
    public boolean checked;
    public boolean marked;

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

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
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
