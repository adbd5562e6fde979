/*
 * Product record with an id, a name, a picture URL and two long prices, filled by fastjson from
 * the snake_case keys in its JSONField annotations. It passes through an Android Parcel in the
 * order id, name, marketPrice, salesPrice, picUrl.
 */
package com.synovia.telnevik.cytaro.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PlatformProdcut implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "market_price")
    private long marketPrice;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "sales_price")
    private long salesPrice;


    public String getId() {
        return id;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getSalesPrice() {
        return salesPrice;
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

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSalesPrice(long salesPrice) {
        this.salesPrice = salesPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        // marketPrice is written before salesPrice and read back in that order. Both are longs, so
        // swapping one side alone would quietly turn a market price of 200 and a sales price of
        // 150 into 150 and 200.
        parcel.writeLong(marketPrice);
        parcel.writeLong(salesPrice);
        parcel.writeString(picUrl);
    }

    /**
     * Leaves strings null and prices 0.
     */
    public PlatformProdcut() {
    }

    public PlatformProdcut(Parcel in) {
        id = in.readString();
        name = in.readString();
        marketPrice = in.readLong();
        salesPrice = in.readLong();
        picUrl = in.readString();
    }

    /**
     * Android finds this field by name to unparcel instances; newArray only allocates, with every
     * slot null.
     */
    public static final Creator<PlatformProdcut> CREATOR = new Creator<PlatformProdcut>() {
        @Override
        public PlatformProdcut createFromParcel(Parcel parcel) {
            return new PlatformProdcut(parcel);
        }

        @Override
        public PlatformProdcut[] newArray(int size) {
            return new PlatformProdcut[size];
        }
    };

}
