/*
 * Holds one day's payment amount, read by fastjson from the "day" and "payment" keys and kept as a
 * string and a long. It crosses Android components as a Parcelable.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StatPayment implements Parcelable {
    @JSONField(name = "day")
    public String day;
    @JSONField(name = "payment")
    public long payment;

    public StatPayment() {
    }

    public String getDay() {
        return day;
    }

    public long getPayment() {
        return payment;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The day string is written first and the long second, and this order fixes the parcel
        // layout.
        dest.writeString(this.day);
        dest.writeLong(this.payment);
    }

    /**
     * Reads must follow the order used in writeToParcel; reading the long first would misread
     * every byte after it.
     */
    public StatPayment(Parcel in) {
        this.day = in.readString();
        this.payment = in.readLong();
    }

    public static final Parcelable.Creator<StatPayment> CREATOR = new Parcelable.Creator<StatPayment>() {
        @Override
        public StatPayment createFromParcel(Parcel source) {
            return new StatPayment(source);
        }

        @Override
        public StatPayment[] newArray(int size) {
            return new StatPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
