/*
 * Holds four int figures mapped from the JSON keys "orders", "order_amount", "amount" and
 * "total_orders", and parcels them as four ints in declaration order. The Java names differ from
 * the keys, so the annotations, not the field names, decide which JSON value lands in which field.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardStatistic implements Parcelable {
    @JSONField(name = "orders")
    public int ordersCount;
    @JSONField(name = "order_amount")
    public int orderAmount;
    /**
     * rewardAmount is filled from the key "amount", which RewardStat reads into a long; here the
     * value has to fit in an int.
     */
    @JSONField(name = "amount")
    public int rewardAmount;
    /**
     * ordersCount and totalOrdersCount come from distinct keys, and neither is derived from the
     * other.
     */
    @JSONField(name = "total_orders")
    public int totalOrdersCount;

    public RewardStatistic() {
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getTotalOrdersCount() {
        return totalOrdersCount;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setTotalOrdersCount(int totalOrdersCount) {
        this.totalOrdersCount = totalOrdersCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are ints of the same size, so reading them in a different order would
        // not fail. It would silently put values into the wrong fields; for example, orderAmount
        // would receive the orders count.
        dest.writeInt(this.ordersCount);
        dest.writeInt(this.orderAmount);
        dest.writeInt(this.rewardAmount);
        dest.writeInt(this.totalOrdersCount);
    }

    public RewardStatistic(Parcel in) {
        this.ordersCount = in.readInt();
        this.orderAmount = in.readInt();
        this.rewardAmount = in.readInt();
        this.totalOrdersCount = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RewardStatistic> CREATOR = new Parcelable.Creator<RewardStatistic>() {
        @Override
        public RewardStatistic createFromParcel(Parcel source) {
            return new RewardStatistic(source);
        }

        @Override
        public RewardStatistic[] newArray(int size) {
            return new RewardStatistic[size];
        }
    };
}
