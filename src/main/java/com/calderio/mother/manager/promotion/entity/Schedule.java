/*
 * Holds one day's schedule (year, week and date strings plus its list of ScheduleItem time slots),
 * filled by fastjson from the JSON keys named in each field's annotation and passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must keep the same
 * field order, with the nested list last, because a Parcel is read back by position and not by
 * name.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 排班的数据实体类
 */

public class Schedule implements Parcelable {

    @JSONField(name = "year")
    private String year;

    @JSONField(name = "week")
    private String week;

    @JSONField(name = "date")
    private String date;

    @JSONField(name = "schedule")
    private List<ScheduleItem> scheduleList;

    public Schedule() {
    }

    protected Schedule(Parcel in) {
        year = in.readString();
        week = in.readString();
        date = in.readString();
        // createTypedArrayList rebuilds each entry through ScheduleItem.CREATOR and returns null
        // when writeTypedList was given a null list, so a missing schedule comes back as null
        // rather than as an empty list.
        scheduleList = in.createTypedArrayList(ScheduleItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(week);
        dest.writeString(date);
        dest.writeTypedList(scheduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ScheduleItem> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleItem> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
