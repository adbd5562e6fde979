/*
 * Describes one slot in a schedule: a time string and two counts, mapped from the JSON keys time,
 * number and reserve_count and flattened into a Parcel as one string followed by two ints.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 档期/排班的实体类
 */

public class ScheduleItem implements Parcelable {

    @JSONField(name = "time")
    private String time;

    @JSONField(name = "number")
    private int number;

    @JSONField(name = "reserve_count")
    private int reserve_count;

    public ScheduleItem() {
    }

    /**
     * Reads in the exact order writeToParcel writes: time, then number, then reserve_count. The
     * Parcel stores the two ints without labels, so swapping their reads would silently exchange
     * the counts instead of raising an error.
     */
    protected ScheduleItem(Parcel in) {
        time = in.readString();
        number = in.readInt();
        reserve_count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeInt(number);
        dest.writeInt(reserve_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel in) {
            return new ScheduleItem(in);
        }

        @Override
        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getReserve_count() {
        return reserve_count;
    }

    public void setReserve_count(int reserve_count) {
        this.reserve_count = reserve_count;
    }
}
