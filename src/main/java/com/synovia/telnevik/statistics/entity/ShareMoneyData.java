/*
 * One commission row: a type code, a percent and a money amount, all ints read from the keys type,
 * percent and money. The three ints go to the Parcel in that order and come back in the same
 * order. ShareStatisticsDetailData rebuilds its list of these through CREATOR.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 分享统计-分佣比例
 */
public class ShareMoneyData implements Parcelable {

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "percent")
    public int percent;

    @JSONField(name = "money")
    public int money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.percent);
        dest.writeInt(this.money);
    }

    public ShareMoneyData() {
    }

    public ShareMoneyData(Parcel in) {
        this.type = in.readInt();
        this.percent = in.readInt();
        this.money = in.readInt();
    }

    public static final Creator<ShareMoneyData> CREATOR = new Creator<ShareMoneyData>() {
        @Override
        public ShareMoneyData createFromParcel(Parcel source) {
            return new ShareMoneyData(source);
        }

        @Override
        public ShareMoneyData[] newArray(int size) {
            return new ShareMoneyData[size];
        }
    };
}
