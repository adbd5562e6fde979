/*
 * Holds four aggregate figures from the JSON keys "order_count", "order_money", "amount_expect"
 * and "amount": an int order count and three long money values. They are parcelled as one int
 * followed by three longs, in the same order in both directions. RewardStatistic also reads an
 * "amount" key but keeps every value as an int.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardStat implements Parcelable {
    @JSONField(name = "order_count")
    public int orderCount;
    @JSONField(name = "order_money")
    public long orderMoney;
    /**
     * amountExpect and amount come from separate keys, and nothing here relates one to the other.
     */
    @JSONField(name = "amount_expect")
    public long amountExpect;
    @JSONField(name = "amount")
    public long amount;

    public RewardStat() {
    }

    public long getAmount() {
        return amount;
    }

    public long getAmountExpect() {
        return amountExpect;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountExpect(long amountExpect) {
        this.amountExpect = amountExpect;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // On reading, the int must also come before the three longs; reading it with readLong
        // would take the wrong number of bytes and shift all three later values.
        dest.writeInt(this.orderCount);
        dest.writeLong(this.orderMoney);
        dest.writeLong(this.amountExpect);
        dest.writeLong(this.amount);
    }

    public RewardStat(Parcel in) {
        this.orderCount = in.readInt();
        this.orderMoney = in.readLong();
        this.amountExpect = in.readLong();
        this.amount = in.readLong();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RewardStat> CREATOR = new Parcelable.Creator<RewardStat>() {
        @Override
        public RewardStat createFromParcel(Parcel source) {
            return new RewardStat(source);
        }

        @Override
        public RewardStat[] newArray(int size) {
            return new RewardStat[size];
        }
    };
}
