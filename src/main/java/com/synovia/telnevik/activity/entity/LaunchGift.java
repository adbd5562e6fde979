/*
 * Bundles a coupon list, a free-gift list and a return-money amount, mapped from the JSON keys
 * coupons, freebies and return_money. As a Parcelable, the lists are written element by element
 * and rebuilt through the Coupon and Gift CREATORs. The order coupons, gifts, amount must
 * therefore match in writeToParcel and the Parcel constructor.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

import java.util.ArrayList;

public class LaunchGift implements Parcelable {

    @JSONField(name = "coupons")
    public ArrayList<Coupon> couponList;  //抵用券列表
    @JSONField(name = "freebies")
    public ArrayList<Gift> giftList; //赠品列表
    @JSONField(name = "return_money")
    public long returnMoney;

    public LaunchGift() {

    }

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public long getReturnMoney() {
        return returnMoney;
    }

    public void setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
    }

    public void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    public void setReturnMoney(long returnMoney) {
        this.returnMoney = returnMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is recorded as length -1 and reads back as null, not as an empty list.
        dest.writeTypedList(this.couponList);
        dest.writeTypedList(this.giftList);
        dest.writeLong(this.returnMoney);
    }

    public LaunchGift(Parcel in) {
        // Coupon.CREATOR must consume exactly what each Coupon wrote. If it does not, giftList and
        // returnMoney, read afterwards, are misplaced.
        this.couponList = in.createTypedArrayList(Coupon.CREATOR);
        this.giftList = in.createTypedArrayList(Gift.CREATOR);
        this.returnMoney = in.readLong();
    }

    /**
     * Rebuilds LaunchGift objects from a Parcel through the Parcel constructor.
     */
    public static final Creator<LaunchGift> CREATOR = new Creator<LaunchGift>() {
        @Override
        public LaunchGift createFromParcel(Parcel source) {
            return new LaunchGift(source);
        }

        @Override
        public LaunchGift[] newArray(int size) {
            return new LaunchGift[size];
        }
    };
}
