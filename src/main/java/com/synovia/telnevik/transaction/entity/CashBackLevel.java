/*
 * Holds one cash-back tier as fastjson maps it from the sold_num and return_fee keys, and copies
 * it across Android parcels by writing and reading the two values in the same fixed order.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 返现梯度
 */
public class CashBackLevel implements Parcelable {

    /**
     * 销售数量
     */
    @JSONField(name = "sold_num")
    public int soldNum;

    /**
     * 梯度返现金额
     */
    @JSONField(name = "return_fee")
    public long returnFee;

    public long getReturnFee() {
        return returnFee;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setReturnFee(long mReturnFee) {
        returnFee = mReturnFee;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the long, and the Parcel constructor reads them back in that
        // same order, so both must change together.
        dest.writeInt(this.soldNum);
        dest.writeLong(this.returnFee);
    }

    public CashBackLevel() {
    }

    /**
     * Used by CREATOR, which CashBackProgress passes to createTypedArrayList to rebuild its list
     * of tiers.
     */
    public CashBackLevel(Parcel in) {
        this.soldNum = in.readInt();
        this.returnFee = in.readLong();
    }

    public static final Creator<CashBackLevel> CREATOR = new Creator<CashBackLevel>() {
        @Override
        public CashBackLevel createFromParcel(Parcel source) {
            return new CashBackLevel(source);
        }

        @Override
        public CashBackLevel[] newArray(int size) {
            return new CashBackLevel[size];
        }
    };
}
