/*
 * Holds one day's user count, parsed by fastjson from "day" and "num". It is parcelled as a string
 * followed by an int, and read back in that order.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatUser implements Parcelable {
    @JSONField(name = "day")
    public String day;
    /**
     * The count is an int taken from the JSON as it stands; no bounds are applied.
     */
    @JSONField(name = "num")
    public int num;

    public StatUser() {
    }

    public String getDay() {
        return day;
    }

    public int getNum() {
        return num;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeInt(this.num);
    }

    /**
     * The read order must match writeToParcel, day first and then num, or the int would be read
     * out of the string's bytes.
     */
    public StatUser(Parcel in) {
        this.day = in.readString();
        this.num = in.readInt();
    }

    public static final Parcelable.Creator<StatUser> CREATOR = new Parcelable.Creator<StatUser>() {
        @Override
        public StatUser createFromParcel(Parcel source) {
            return new StatUser(source);
        }

        @Override
        public StatUser[] newArray(int size) {
            return new StatUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
