/*
 * Holds two integer counters that fastjson fills from the JSON keys send_count and residue_count,
 * and carries them between Android components as a Parcelable. The parcel layout is two ints,
 * sendCount first and residueCount second, and the Parcel constructor must read them in that same
 * order.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponCount implements Parcelable{

    @JSONField(name = "send_count")
    private int sendCount;
    @JSONField(name = "residue_count")
    private int residueCount;

    public CouponCount() {
    }

    /**
     * Only CREATOR calls this. Both values are ints, so swapping the order here or in
     * writeToParcel would not fail but would silently swap the two counts.
     */
    protected CouponCount(Parcel in) {
        sendCount = in.readInt();
        residueCount = in.readInt();
    }

    public static final Creator<CouponCount> CREATOR = new Creator<CouponCount>() {
        @Override
        public CouponCount createFromParcel(Parcel in) {
            return new CouponCount(in);
        }

        @Override
        public CouponCount[] newArray(int size) {
            return new CouponCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(sendCount);
        parcel.writeInt(residueCount);
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public int getResidueCount() {
        return residueCount;
    }

    public void setResidueCount(int residueCount) {
        this.residueCount = residueCount;
    }
}
