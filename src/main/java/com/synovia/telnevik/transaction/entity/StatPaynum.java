/*
 * Holds one day's payment count, parsed by fastjson from "day" and "pay_num", and parcels it as a
 * string followed by an int.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatPaynum implements Parcelable {
    @JSONField(name = "day")
    public String day;
    @JSONField(name = "pay_num")
    public int payNum;

    public StatPaynum() {
    }

    public String getDay() {
        return day;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null day is written as a null marker, and readString returns null for it, so a missing
        // JSON key survives the round trip.
        dest.writeString(this.day);
        dest.writeInt(this.payNum);
    }

    /**
     * Mirrors writeToParcel field for field; a field added to one method must be added at the same
     * position in the other.
     */
    public StatPaynum(Parcel in) {
        this.day = in.readString();
        this.payNum = in.readInt();
    }

    public static final Parcelable.Creator<StatPaynum> CREATOR = new Parcelable.Creator<StatPaynum>() {
        @Override
        public StatPaynum createFromParcel(Parcel source) {
            return new StatPaynum(source);
        }

        @Override
        public StatPaynum[] newArray(int size) {
            return new StatPaynum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
