/*
 * Carries three aggregate numbers, sales_money, order_num and new_user, which fastjson parses from
 * JSON and Android passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on the order long, int, int. The CREATOR rebuilds instances through that
 * constructor.
 */
package com.synovia.telnevik.saleman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 积分统计实体。
 */
public class ScoreStat implements Parcelable {

    /**
     * salesMoney is a long while the two counts are ints, so the Parcel uses writeLong/readLong
     * for it and writeInt/readInt for the others; swapping a type or an order on either side
     * misaligns every following read.
     */
    @JSONField(name = "sales_money")
    public long salesMoney;

    @JSONField(name = "order_num")
    public int orderNum;

    @JSONField(name = "new_user")
    public int newUser;

    public int getNewUser() {
        return newUser;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getSalesMoney() {
        return salesMoney;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSalesMoney(long salesMoney) {
        this.salesMoney = salesMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.salesMoney);
        dest.writeInt(this.orderNum);
        dest.writeInt(this.newUser);
    }

    public ScoreStat() {
    }

    public ScoreStat(Parcel in) {
        this.salesMoney = in.readLong();
        this.orderNum = in.readInt();
        this.newUser = in.readInt();
    }

    public static final Parcelable.Creator<ScoreStat> CREATOR = new Parcelable.Creator<ScoreStat>() {
        @Override
        public ScoreStat createFromParcel(Parcel source) {
            return new ScoreStat(source);
        }

        @Override
        public ScoreStat[] newArray(int size) {
            return new ScoreStat[size];
        }
    };
}
