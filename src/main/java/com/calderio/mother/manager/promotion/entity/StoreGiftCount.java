/*
 * Keeps a store's gift counts, the number sent (from send_number) and the number remaining (from
 * remain_number), as two ints parsed by fastjson and passed as a Parcelable.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商家的赠送与剩余的数量实体
 */

public class StoreGiftCount implements Parcelable {

    /**
     * The Java field names differ from the JSON keys; only the annotations decide which keys fill
     * these fields.
     */
    @JSONField(name = "send_number")
    private int sendCount;

    @JSONField(name = "remain_number")
    private int residueCount;

    public StoreGiftCount() {
    }

    /**
     * sendCount is read first and residueCount second, mirroring writeToParcel. Both are untagged
     * ints, so a swapped order would exchange the two numbers without any error.
     */
    protected StoreGiftCount(Parcel in) {
        sendCount = in.readInt();
        residueCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sendCount);
        dest.writeInt(residueCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreGiftCount> CREATOR = new Creator<StoreGiftCount>() {
        @Override
        public StoreGiftCount createFromParcel(Parcel in) {
            return new StoreGiftCount(in);
        }

        @Override
        public StoreGiftCount[] newArray(int size) {
            return new StoreGiftCount[size];
        }
    };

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
