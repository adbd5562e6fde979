/*
 * Wraps a single count read from the JSON key wait_check_num and carries it across Android
 * components as a Parcelable, writing and reading that one int in the same order.
 */
package com.synovia.telnevik.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MStat implements Parcelable {

    @JSONField(name = "wait_check_num")
    public int waitCheckNum;

    public MStat() {
    }

    public int getWaitCheckNum() {
        return waitCheckNum;
    }

    public void setWaitCheckNum(int waitCheckNum) {
        this.waitCheckNum = waitCheckNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(waitCheckNum);
    }

    /**
     * Counterpart of writeToParcel, reached through CREATOR; when fastjson finds no wait_check_num
     * key, the field simply keeps its int default of 0.
     */
    public MStat(Parcel parcel) {
        waitCheckNum = parcel.readInt();
    }

    public static final Creator<MStat> CREATOR = new Creator<MStat>() {
        @Override
        public MStat createFromParcel(Parcel parcel) {
            return new MStat(parcel);
        }

        @Override
        public MStat[] newArray(int i) {
            return new MStat[i];
        }
    };
}
