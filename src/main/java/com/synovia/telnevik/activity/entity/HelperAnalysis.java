/*
 * Holds the helper analysis figures of a group buy: new users, average price, repeat orders, order
 * count and conversion. The five ints are mapped from JSON keys with @JSONField. As a Parcelable
 * they pass between Android components, with writeToParcel and the Parcel constructor sharing one
 * order of five ints.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 拼团-助手-分析
 */
public class HelperAnalysis implements Parcelable {
    @JSONField(name = "pull_new")
    public int pullNew;  //拉新
    /**
     * Stored as an int, so a fractional average cannot be held.
     */
    @JSONField(name = "average_price")
    public int averagePrice; //拼团均价
    @JSONField(name = "buy_again_num")
    public int buyAgainNum; //复购订单数
    @JSONField(name = "order_num")
    public int orderNum;//拼团订单数
    @JSONField(name = "percent_conversion")
    public int percentConversion; //转换率

    /**
     * Leaves all five figures at zero until JSON mapping or the setters fill them.
     */
    public HelperAnalysis() {

    }

    public int getAveragePrice() {
        return averagePrice;
    }

    public int getBuyAgainNum() {
        return buyAgainNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getPercentConversion() {
        return percentConversion;
    }

    public int getPullNew() {
        return pullNew;
    }

    public void setAveragePrice(int averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setBuyAgainNum(int buyAgainNum) {
        this.buyAgainNum = buyAgainNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPercentConversion(int percentConversion) {
        this.percentConversion = percentConversion;
    }

    public void setPullNew(int pullNew) {
        this.pullNew = pullNew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five values are ints, so a mismatched order would not fail at runtime; it would
        // silently swap values. For example, writing orderNum before buyAgainNum would make the
        // reader put the order count into buyAgainNum.
        dest.writeInt(this.pullNew);
        dest.writeInt(this.averagePrice);
        dest.writeInt(this.buyAgainNum);
        dest.writeInt(this.orderNum);
        dest.writeInt(this.percentConversion);
    }

    /**
     * Reads the five ints back in the order writeToParcel wrote them.
     */
    public HelperAnalysis(Parcel in) {
        this.pullNew = in.readInt();
        this.averagePrice = in.readInt();
        this.buyAgainNum = in.readInt();
        this.orderNum = in.readInt();
        this.percentConversion = in.readInt();
    }

    public static final Creator<HelperAnalysis> CREATOR = new Creator<HelperAnalysis>() {
        @Override
        public HelperAnalysis createFromParcel(Parcel source) {
            return new HelperAnalysis(source);
        }

        @Override
        public HelperAnalysis[] newArray(int size) {
            return new HelperAnalysis[size];
        }
    };
}
