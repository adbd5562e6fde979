/*
 * Holds two int counts, grouponCount and soldCount, for one entry of PinStepHappening's list, read
 * from JSON and carried through a Parcel.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PinStepStat implements Parcelable {

    @JSONField(name = "groupon_count")
    public int grouponCount;

    @JSONField(name = "sold_count")
    public int soldCount;

    /**
     * fastjson needs this constructor to create list elements before it sets the two counts.
     */
    public PinStepStat() {
    }

    public int getGrouponCount() {
        return grouponCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public void setGrouponCount(int grouponCount) {
        this.grouponCount = grouponCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly two ints are written per element. PinStepHappening's createTypedArrayList relies
        // on each element consuming only these, so a field added here also changes that outer
        // stream.
        dest.writeInt(this.grouponCount);
        dest.writeInt(this.soldCount);
    }

    public PinStepStat(Parcel in) {
        this.grouponCount = in.readInt();
        this.soldCount = in.readInt();
    }

    /**
     * PinStepHappening refers to this field directly to rebuild its stair_total list.
     */
    public static final Creator<PinStepStat> CREATOR = new Creator<PinStepStat>() {
        @Override
        public PinStepStat createFromParcel(Parcel source) {
            return new PinStepStat(source);
        }

        @Override
        public PinStepStat[] newArray(int size) {
            return new PinStepStat[size];
        }
    };
}
