/*
 * Holds five long counters that fastjson fills from the snake_case keys in its JSONField
 * annotations. It flattens them into a Parcel in the order soldMoney, orderCount, soldCount,
 * paidCount, newCount, and the Parcel constructor reads them back in the same order.
 */
package com.synovia.telnevik.cytaro.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PlatformActivity implements Parcelable {

    @JSONField(name = "new_count")
    private long newCount;
    @JSONField(name = "order_count")
    private long orderCount;
    @JSONField(name = "paid_count")
    private long paidCount;
    @JSONField(name = "sold_count")
    private long soldCount;
    @JSONField(name = "sold_money")
    private long soldMoney;

    public long getNewCount() {
        return newCount;
    }

    public long getOrderCount() {
        return orderCount;
    }

    public long getPaidCount() {
        return paidCount;
    }

    public long getSoldCount() {
        return soldCount;
    }

    public long getSoldMoney() {
        return soldMoney;
    }

    public void setNewCount(long newCount) {
        this.newCount = newCount;
    }

    public void setOrderCount(long orderCount) {
        this.orderCount = orderCount;
    }

    public void setPaidCount(long paidCount) {
        this.paidCount = paidCount;
    }

    public void setSoldCount(long soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldMoney(long soldMoney) {
        this.soldMoney = soldMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All five values are longs, so the parcel has no type check between them. If the reader
        // swapped orderCount and soldCount, 5 orders and 3 sold would come back as 3 orders and 5
        // sold with no error.
        parcel.writeLong(soldMoney);
        parcel.writeLong(orderCount);
        parcel.writeLong(soldCount);
        parcel.writeLong(paidCount);
        parcel.writeLong(newCount);
    }

    /**
     * Leaves every counter at 0.
     */
    public PlatformActivity() {
    }

    public PlatformActivity(Parcel in) {
        soldMoney = in.readLong();
        orderCount = in.readLong();
        soldCount = in.readLong();
        paidCount = in.readLong();
        newCount = in.readLong();
    }

    /**
     * Android finds this field by name to unparcel instances; newArray only allocates, with every
     * slot null.
     */
    public static final Creator<PlatformActivity> CREATOR = new Creator<PlatformActivity>() {
        @Override
        public PlatformActivity createFromParcel(Parcel parcel) {
            return new PlatformActivity(parcel);
        }

        @Override
        public PlatformActivity[] newArray(int size) {
            return new PlatformActivity[size];
        }
    };
}
