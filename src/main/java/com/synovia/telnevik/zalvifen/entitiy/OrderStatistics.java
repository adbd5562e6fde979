/*
 * Holds a date string and an int total that fastjson fills from the "date" and "total" keys, and
 * passes them between Android components as a Parcelable.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 订单统计
 */
public class OrderStatistics implements Parcelable {

    /**
     * Android looks up this static field by the exact name CREATOR when it unparcels the class.
     */
    public static final Creator<OrderStatistics> CREATOR = new Creator<OrderStatistics>() {
        @Override
        public OrderStatistics createFromParcel(Parcel in) {
            return new OrderStatistics(in);
        }

        @Override
        public OrderStatistics[] newArray(int size) {
            return new OrderStatistics[size];
        }
    };

    @JSONField(name = "date")
    public String date;
    @JSONField(name = "total")
    public int total;

    public OrderStatistics() {
    }

    public String getDate() {
        return date;
    }

    public int getTotal() {
        return total;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel stores no field names, so the Parcel constructor must read a string and then an
        // int in this same order. A swapped pair would misread the data.
        dest.writeString(this.date);
        dest.writeInt(this.total);
    }

    public OrderStatistics(Parcel in) {
        this.date = in.readString();
        this.total = in.readInt();
    }


}
