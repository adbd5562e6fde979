/*
 * Carries a customer's coupon and freebie counts from the JSON keys coupon_num and freebie_num,
 * and parcels them as two ints, coupon count first.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 顾客资产
 */

public class CustomerAssest implements Parcelable {
    /**
     * 优惠券数量
     */
    @JSONField(name = "coupon_num")
    public int couponNum;

    /**
     * 赠品数量
     */
    @JSONField(name = "freebie_num")
    public int freebieNum;

    /**
     * fastjson needs this empty constructor to create the object before it sets the counts.
     */
    public CustomerAssest() {
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getFreebieNum() {
        return freebieNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setFreebieNum(int freebieNum) {
        this.freebieNum = freebieNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads couponNum and then freebieNum. Both are ints, so swapping
        // the order on one side would silently exchange the two counts instead of failing.
        dest.writeInt(this.couponNum);
        dest.writeInt(this.freebieNum);
    }

    public CustomerAssest(Parcel in) {
        this.couponNum = in.readInt();
        this.freebieNum = in.readInt();
    }

    public static final Parcelable.Creator<CustomerAssest> CREATOR = new Parcelable.Creator<CustomerAssest>() {
        @Override
        public CustomerAssest createFromParcel(Parcel source) {
            return new CustomerAssest(source);
        }

        @Override
        public CustomerAssest[] newArray(int size) {
            return new CustomerAssest[size];
        }
    };
}
