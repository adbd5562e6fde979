/*
 * Pairs a coupon_id with a number, both bound to those JSON keys by fastjson, and makes the pair
 * Parcelable. Coupon maps the same two keys to couponId and chooseNum.
 */
package com.synovia.telnevik.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadCoupon implements Parcelable {

    @JSONField(name = "coupon_id")
    public String couponId;

    @JSONField(name = "number")
    public int number;

    public static final Creator<UploadCoupon> CREATOR = new Creator<UploadCoupon>() {
        @Override
        public UploadCoupon createFromParcel(Parcel source) {
            return new UploadCoupon(source);
        }

        @Override
        public UploadCoupon[] newArray(int size) {
            return new UploadCoupon[size];
        }
    };

    public String getCouponId() {
        return couponId;
    }

    public int getNumber() {
        return number;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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
        // couponId is written first, then number; the Parcel constructor reads a string and then
        // an int in that order.
        dest.writeString(this.couponId);
        dest.writeInt(this.number);
    }

    /**
     * A new UploadCoupon starts with a null couponId and a number of 0.
     */
    public UploadCoupon() {
    }

    public UploadCoupon(Parcel in) {
        this.couponId = in.readString();
        this.number = in.readInt();
    }
}
