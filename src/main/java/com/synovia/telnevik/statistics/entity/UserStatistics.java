/*
 * Holds one day's registration figures, the day label from the JSON key day plus the history and
 * new registration counts, and is rebuilt in lists inside Statistics through CREATOR.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UserStatistics implements Parcelable {

    /**
     * The day is kept as the string the JSON supplies; no date parsing is done here.
     */
    @JSONField(name = "day")
    public String day;

    @JSONField(name = "history_reg_cnt")
    public int historyRegCnt;

    @JSONField(name = "new_reg_cnt")
    public int newRegCnt;

    public UserStatistics() {
    }

    public String getDay() {
        return day;
    }

    public int getHistoryRegCnt() {
        return historyRegCnt;
    }

    public int getNewRegCnt() {
        return newRegCnt;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHistoryRegCnt(int historyRegCnt) {
        this.historyRegCnt = historyRegCnt;
    }

    public void setNewRegCnt(int newRegCnt) {
        this.newRegCnt = newRegCnt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as string, int, int; the Parcel constructor reads in the same order, and swapping
     * the two int reads would exchange the counts without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeInt(this.historyRegCnt);
        dest.writeInt(this.newRegCnt);
    }

    public UserStatistics(Parcel in) {
        this.day = in.readString();
        this.historyRegCnt = in.readInt();
        this.newRegCnt = in.readInt();
    }

    public static final Creator<UserStatistics> CREATOR = new Creator<UserStatistics>() {
        @Override
        public UserStatistics createFromParcel(Parcel source) {
            return new UserStatistics(source);
        }

        @Override
        public UserStatistics[] newArray(int size) {
            return new UserStatistics[size];
        }
    };
}
