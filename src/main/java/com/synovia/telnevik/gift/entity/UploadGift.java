/*
 * Pairs a gift id, JSON key freebie_id, with a count, JSON key number, and lets the pair cross
 * component boundaries in a Parcel. writeToParcel and the Parcel constructor move the two fields
 * in the same order.
 */
package com.synovia.telnevik.gift.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadGift implements Parcelable {

    public static final Creator<UploadGift> CREATOR = new Creator<UploadGift>() {
        @Override
        public UploadGift createFromParcel(Parcel source) {
            return new UploadGift(source);
        }

        @Override
        public UploadGift[] newArray(int size) {
            return new UploadGift[size];
        }
    };

    @JSONField(name = "freebie_id")
    public String freebieId;
    @JSONField(name = "number")
    public int number;

    public String getFreebieId() {
        return freebieId;
    }

    public int getNumber() {
        return number;
    }

    public void setFreebieId(String freebieId) {
        this.freebieId = freebieId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, id then count, must match UploadGift(Parcel), which reads the string first
        // and the int second.
        dest.writeString(this.freebieId);
        dest.writeInt(this.number);
    }

    public UploadGift() {
    }

    public UploadGift(Parcel in) {
        this.freebieId = in.readString();
        this.number = in.readInt();
    }
}
