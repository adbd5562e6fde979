/*
 * Holds one day's order counts for the business statistics, finished and awaiting confirmation,
 * mapped from the JSON keys day, finished and wait_confirm. As a Parcelable it writes the day
 * string and then both counts. The Parcel constructor must read them back in that same order.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 营业统计 订单日报数据
 */
public class OrderStatistics implements Parcelable {

    /**
     * The day is kept as the received string; nothing here parses it.
     */
    @JSONField(name = "day")
    public String day;

    @JSONField(name = "finished")
    public int finished;

    @JSONField(name = "wait_confirm")
    public int waitConfirm;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getWaitConfirm() {
        return waitConfirm;
    }

    public void setWaitConfirm(int waitConfirm) {
        this.waitConfirm = waitConfirm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeInt(this.finished);
        dest.writeInt(this.waitConfirm);
    }

    public OrderStatistics() {
    }

    public OrderStatistics(Parcel in) {
        this.day = in.readString();
        this.finished = in.readInt();
        this.waitConfirm = in.readInt();
    }

    public static final Creator<OrderStatistics> CREATOR = new Creator<OrderStatistics>() {
        @Override
        public OrderStatistics createFromParcel(Parcel source) {
            return new OrderStatistics(source);
        }

        @Override
        public OrderStatistics[] newArray(int size) {
            return new OrderStatistics[size];
        }
    };
}
