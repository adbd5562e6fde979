/*
 * Holds group-buy activity statistics: counts of shipped, sponsored and joined groups, views, a
 * conversion rate and an item count, all as Strings, plus the shipped money amount as a long.
 * Values come from JSON keys declared with @JSONField and move between Android components as a
 * Parcelable. In the order shared by writeToParcel and the Parcel constructor, soldMoney is the
 * only long and sits second. Moving it on one side only misreads every field after it.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 拼团-活动助手统计
 */
public class PinHappening implements Parcelable {
    /**
     * The counts are Strings, so callers must parse them before doing arithmetic, and an absent
     * key leaves the field null.
     */
    @JSONField(name = "sold_count")
    public String soldCount; //已发货拼团数
    /**
     * The only numeric field in this class.
     */
    @JSONField(name = "sold_money")
    public long soldMoney; //已发货金额
    @JSONField(name = "sponsor_count")
    public String sponsorCount; //发起拼团数
    @JSONField(name = "join_count")
    public String joinCount;//参与拼团数
    @JSONField(name = "view_count")
    public String viewCount; //浏览量
    @JSONField(name = "conversion_rate")
    public String conversionRate; //转换率
    @JSONField(name = "item_count")
    public String itemCount; //拼团商品数

    /**
     * Leaves every String null and soldMoney zero until JSON mapping or the setters fill them.
     */
    public PinHappening() {

    }

    public String getConversionRate() {
        return conversionRate;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public long getSoldMoney() {
        return soldMoney;
    }

    public String getSponsorCount() {
        return sponsorCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public void setSoldMoney(long soldMoney) {
        this.soldMoney = soldMoney;
    }

    public void setSponsorCount(String sponsorCount) {
        this.sponsorCount = sponsorCount;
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
        // Null Strings pass through writeString and readString unchanged.
        dest.writeString(this.soldCount);
        dest.writeLong(this.soldMoney);
        dest.writeString(this.sponsorCount);
        dest.writeString(this.joinCount);
        dest.writeString(this.viewCount);
        dest.writeString(this.conversionRate);
        dest.writeString(this.itemCount);
    }

    /**
     * Reads a string, then the long, then five strings, matching writeToParcel.
     */
    public PinHappening(Parcel in) {
        this.soldCount = in.readString();
        this.soldMoney = in.readLong();
        this.sponsorCount = in.readString();
        this.joinCount = in.readString();
        this.viewCount = in.readString();
        this.conversionRate = in.readString();
        this.itemCount = in.readString();
    }

    /**
     * Rebuilds statistics objects from a Parcel through the Parcel constructor.
     */
    public static final Creator<PinHappening> CREATOR = new Creator<PinHappening>() {
        @Override
        public PinHappening createFromParcel(Parcel source) {
            return new PinHappening(source);
        }

        @Override
        public PinHappening[] newArray(int size) {
            return new PinHappening[size];
        }
    };
}
