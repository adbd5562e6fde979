/*
 * Represents a purchasable product with two prices, a market price and a sales price, plus two
 * integer rate fields. All are bound from JSON keys by fastjson, and the object is passed between
 * Android components as a Parcelable. Unlike several classes alongside it, its parcel layout
 * follows the declaration order exactly: id, name, the two long prices, picUrl, then the two ints.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 恋爱豆
 */
public class Bean implements Parcelable {

    /**
     * id : 商品id
     * name : 商品名称
     * market_price : 商品价格 （市价）
     * sales_price : 商品价格 (售价)
     * pic_url : 商品图片
     * one_grate : 通道费率
     * two_grate : 服务费
     */

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    /**
     * The prices are longs, while oneGrate and twoGrate are ints. No arithmetic or conversion is
     * done on any of them in this class.
     */
    @JSONField(name = "market_price")
    public long marketPrice;
    @JSONField(name = "sales_price")
    public long salesPrice;
    @JSONField(name = "pic_url")
    public String picUrl;
    @JSONField(name = "one_grate")
    public int oneGrate;
    @JSONField(name = "two_grate")
    public int twoGrate;

    public String getId() {
        return id;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public int getOneGrate() {
        return oneGrate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getSalesPrice() {
        return salesPrice;
    }

    public int getTwoGrate() {
        return twoGrate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneGrate(int oneGrate) {
        this.oneGrate = oneGrate;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setTwoGrate(int twoGrate) {
        this.twoGrate = twoGrate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor: two strings, two longs, one string, then two ints.
        // Swapping a long and an int would shift every later read.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.marketPrice);
        dest.writeLong(this.salesPrice);
        dest.writeString(this.picUrl);
        dest.writeInt(this.oneGrate);
        dest.writeInt(this.twoGrate);
    }

    /**
     * Kept because the Parcel constructor would otherwise remove Java's implicit no-argument
     * constructor.
     */
    public Bean() {
    }

    public Bean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.marketPrice = in.readLong();
        this.salesPrice = in.readLong();
        this.picUrl = in.readString();
        this.oneGrate = in.readInt();
        this.twoGrate = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild Bean instances from a Parcel.
     */
    public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
        @Override
        public Bean createFromParcel(Parcel source) {
            return new Bean(source);
        }

        @Override
        public Bean[] newArray(int size) {
            return new Bean[size];
        }
    };
}
