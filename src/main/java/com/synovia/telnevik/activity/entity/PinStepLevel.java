/*
 * Pairs an int num with a long price as one level read from JSON, and flattens the pair for Parcel
 * transfer.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 阶梯团等级。
 */
public class PinStepLevel implements Parcelable {

    @JSONField(name = "num")
    public int num;

    @JSONField(name = "price")
    public long price;

    /**
     * fastjson creates instances through this constructor and then sets num and price.
     */
    public PinStepLevel() {
    }

    public int getNum() {
        return num;
    }

    public long getPrice() {
        return price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as an int and then a long, and the Parcel constructor reads them back in that
        // order. Swapping either side would misread both values.
        dest.writeInt(this.num);
        dest.writeLong(this.price);
    }

    public PinStepLevel(Parcel in) {
        this.num = in.readInt();
        this.price = in.readLong();
    }

    public static final Creator<PinStepLevel> CREATOR = new Creator<PinStepLevel>() {
        @Override
        public PinStepLevel createFromParcel(Parcel source) {
            return new PinStepLevel(source);
        }

        @Override
        public PinStepLevel[] newArray(int size) {
            return new PinStepLevel[size];
        }
    };
}
