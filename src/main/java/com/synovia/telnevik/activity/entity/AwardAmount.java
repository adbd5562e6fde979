/*
 * Holds money amounts and counts that fastjson binds from JSON, and Android components pass it to
 * one another as a Parcelable. The money fields are longs while the count fields are Strings, so
 * the counts keep whatever text the JSON supplies and must be parsed before any arithmetic.
 * writeToParcel and the Parcel constructor share a field sequence that differs from the
 * declaration order. CREATOR sends each incoming parcel to that constructor.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AwardAmount implements Parcelable {

    /**
     * award_money binds to awardAmount and sold_money binds to soldAmount, so for these two fields
     * the Java name differs from the JSON key.
     */
    @JSONField(name = "award_money")
    public long awardAmount;
    @JSONField(name = "order_count")
    public String orderCount;
    @JSONField(name = "share_count")
    public String shareCount;
    @JSONField(name = "sold_count")
    public String soldCount;
    @JSONField(name = "sold_money")
    public long soldAmount;
    @JSONField(name = "view_count")
    public String viewCount;
    /**
     * one_level_money, self_money and two_level_money are bound separately; nothing here adds them
     * up into awardAmount or checks them against it.
     */
    @JSONField(name = "one_level_money")
    public long oneLevelMoney;
    @JSONField(name = "self_money")
    public long selfMoney;
    @JSONField(name = "two_level_money")
    public long twoLevelMoney;

    public AwardAmount() {
    }

    public long getAwardAmount() {
        return awardAmount;
    }

    public long getOneLevelMoney() {
        return oneLevelMoney;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public long getSelfMoney() {
        return selfMoney;
    }

    public String getShareCount() {
        return shareCount;
    }

    public long getSoldAmount() {
        return soldAmount;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public long getTwoLevelMoney() {
        return twoLevelMoney;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setAwardAmount(long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setOneLevelMoney(long oneLevelMoney) {
        this.oneLevelMoney = oneLevelMoney;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setSelfMoney(long selfMoney) {
        this.selfMoney = selfMoney;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setSoldAmount(long soldAmount) {
        this.soldAmount = soldAmount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public void setTwoLevelMoney(long twoLevelMoney) {
        this.twoLevelMoney = twoLevelMoney;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is soldAmount, orderCount, awardAmount, soldCount, viewCount,
        // oneLevelMoney, twoLevelMoney, shareCount, selfMoney. Longs and strings are mixed, so
        // moving one write without moving its matching read corrupts every value after it.
        dest.writeLong(this.soldAmount);
        dest.writeString(this.orderCount);
        dest.writeLong(this.awardAmount);
        dest.writeString(this.soldCount);
        dest.writeString(this.viewCount);
        dest.writeLong(this.oneLevelMoney);
        dest.writeLong(this.twoLevelMoney);
        dest.writeString(this.shareCount);
        dest.writeLong(this.selfMoney);
    }

    /**
     * Mirrors writeToParcel field for field; reading the wrong type at any step would misread the
     * bytes of all the fields that follow.
     */
    public AwardAmount(Parcel in) {
        this.soldAmount = in.readLong();
        this.orderCount = in.readString();
        this.awardAmount = in.readLong();
        this.soldCount = in.readString();
        this.viewCount = in.readString();
        this.oneLevelMoney = in.readLong();
        this.twoLevelMoney = in.readLong();
        this.shareCount = in.readString();
        this.selfMoney = in.readLong();
    }

    public static final Parcelable.Creator<AwardAmount> CREATOR = new Parcelable.Creator<AwardAmount>() {
        @Override
        public AwardAmount createFromParcel(Parcel source) {
            return new AwardAmount(source);
        }

        @Override
        public AwardAmount[] newArray(int size) {
            return new AwardAmount[size];
        }
    };
}
