/*
 * Holds one entry of CashBackData's groupLevels list: an int soldNum and a long returnFee. The
 * values are mapped from JSON keys and parceled in the order int, then long. CashBackData rebuilds
 * its list through this class's CREATOR.
 */
package com.synovia.telnevik.cashback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupLevel implements Parcelable {

    /**
     * 团销售数量
     */
    @JSONField(name = "sold_num")
    public int soldNum;

    /**
     * 团员返现金额
     */
    @JSONField(name = "return_fee")
    public long returnFee;

    public long getReturnFee() {
        return returnFee;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public void setReturnFee(long returnFee) {
        this.returnFee = returnFee;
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
        // Must match the Parcel constructor's order. Because these entries sit inside
        // CashBackData's parcel, a layout change here would also shift every field CashBackData
        // reads after groupLevels.
        dest.writeInt(this.soldNum);
        dest.writeLong(this.returnFee);
    }

    public GroupLevel() {
    }

    public GroupLevel(Parcel in) {
        this.soldNum = in.readInt();
        this.returnFee = in.readLong();
    }

    /**
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<GroupLevel> CREATOR = new Creator<GroupLevel>() {
        @Override
        public GroupLevel createFromParcel(Parcel source) {
            return new GroupLevel(source);
        }

        @Override
        public GroupLevel[] newArray(int size) {
            return new GroupLevel[size];
        }
    };
}
