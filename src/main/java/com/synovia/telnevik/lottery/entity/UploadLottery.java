/*
 * Request body for sending a lottery reference and a number to the server, serialized by fastjson
 * and parcelable for Android. The Java field lotteryId maps to the JSON key "luck_id", so the
 * annotation decides the wire name. The parcel holds the id string followed by the int.
 */
package com.synovia.telnevik.lottery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Use for upload {@link Lottery}
 */

public class UploadLottery implements Parcelable {

    public static final Creator<UploadLottery> CREATOR = new Creator<UploadLottery>() {
        @Override
        public UploadLottery createFromParcel(Parcel source) {
            return new UploadLottery(source);
        }

        @Override
        public UploadLottery[] newArray(int size) {
            return new UploadLottery[size];
        }
    };

    /**
     * Serialized under "luck_id", not "lotteryId", so the server sees that key regardless of the
     * Java field name.
     */
    @JSONField(name = "luck_id")
    public String lotteryId;
    @JSONField(name = "number")
    public int number;

    public UploadLottery() {
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public int getNumber() {
        return number;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the string and then the int; the Parcel constructor reads them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lotteryId);
        dest.writeInt(this.number);
    }

    /**
     * Restores lotteryId and then number, in write order.
     */
    public UploadLottery(Parcel in) {
        this.lotteryId = in.readString();
        this.number = in.readInt();
    }

}
