/*
 * Holds sales figures that fastjson fills from snake_case JSON keys, and lets them pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel stores values without field names.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SeckillHappening implements Parcelable {

    /**
     * 成交数量
     */
    @JSONField(name = "sold_count")
    public String soldCount;

    /**
     * 成交金额
     */
    @JSONField(name = "sold_money")
    public long soldMoney;

    /**
     * 付款数量
     */
    @JSONField(name = "paid_count")
    public String paidCount;

    /**
     * 平均数量
     */
    @JSONField(name = "avg_count")
    public String avgCount;

    /**
     * 浏览量
     */
    @JSONField(name = "view_count")
    public String viewCount;

    /**
     * Every string stays null and soldMoney stays zero until the setters or JSON parsing assign
     * them.
     */
    public SeckillHappening() {
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(String paidCount) {
        this.paidCount = paidCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getAvgCount() {
        return avgCount;
    }

    public void setAvgCount(String avgCount) {
        this.avgCount = avgCount;
    }


    public long getSoldMoney() {
        return soldMoney;
    }

    public void setSoldMoney(long soldMoney) {
        this.soldMoney = soldMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is a string, a long, then three strings, and the Parcel constructor reads this
        // exact sequence; swapping any two lines would shift every later read.
        dest.writeString(this.soldCount);
        dest.writeLong(this.soldMoney);
        dest.writeString(this.paidCount);
        dest.writeString(this.avgCount);
        dest.writeString(this.viewCount);
    }

    /**
     * Rebuilds the fields in the order writeToParcel wrote them; reading the long at any other
     * position would misalign the strings that follow it.
     */
    public SeckillHappening(Parcel in) {
        this.soldCount = in.readString();
        this.soldMoney = in.readLong();
        this.paidCount = in.readString();
        this.avgCount = in.readString();
        this.viewCount = in.readString();
    }

    /**
     * Android looks this field up by name to recreate instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<SeckillHappening> CREATOR = new Parcelable.Creator<SeckillHappening>() {
        @Override
        public SeckillHappening createFromParcel(Parcel source) {
            return new SeckillHappening(source);
        }

        @Override
        public SeckillHappening[] newArray(int size) {
            return new SeckillHappening[size];
        }
    };
}
