/*
 * Holds reward id lists and a return amount, which fastjson maps from JSON and which pass between
 * Android components as a Parcelable.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 活动->兑换活动奖励
 *
 */
public class UploadReward implements Parcelable {

    /**
     * 奖励优惠券id
     */
    @JSONField(name = "coupon_ids")
    public List<String> couponIds;

    /**
     * 赠品id
     */
    @JSONField(name = "freebie_ids")
    public List<String> freebieIds;

    /**
     * 返现金额
     */
    @JSONField(name = "return_money")
    public long returnMoney;

    public UploadReward() {
    }

    public List<String> getCouponIds() {
        return couponIds;
    }

    public List<String> getFreebieIds() {
        return freebieIds;
    }

    public long getReturnMoney() {
        return returnMoney;
    }

    public void setCouponIds(List<String> couponIds) {
        this.couponIds = couponIds;
    }

    public void setFreebieIds(List<String> freebieIds) {
        this.freebieIds = freebieIds;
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
        // writeStringList writes the size and then each string, or -1 for a null list; couponIds
        // must come before freebieIds to match the reader.
        dest.writeStringList(this.couponIds);
        dest.writeStringList(this.freebieIds);
        dest.writeLong(this.returnMoney);
    }

    public UploadReward(Parcel in) {
        // createStringArrayList returns null for a list written as null and a new ArrayList
        // otherwise, so the unparceled lists are new objects, not the lists that were written.
        this.couponIds = in.createStringArrayList();
        this.freebieIds = in.createStringArrayList();
        this.returnMoney = in.readLong();
    }

    /**
     * Must keep this public static name so Android can rebuild UploadReward objects from a Parcel.
     */
    public static final Parcelable.Creator<UploadReward> CREATOR = new Parcelable.Creator<UploadReward>() {
        @Override
        public UploadReward createFromParcel(Parcel source) {
            return new UploadReward(source);
        }

        @Override
        public UploadReward[] newArray(int size) {
            return new UploadReward[size];
        }
    };
}
