/*
 * Holds the display fields read from JSON for a preview: a tag, a banner string, the goods name
 * and description, and four price or commission values. Every field is a String, prices included,
 * so values keep the exact text the JSON carries and no numeric conversion or validation happens
 * here. The object crosses component boundaries as a Parcelable, with eight strings written and
 * read in one fixed order.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 开团预览数据。
 */

public class PreviewData implements Parcelable {

    @JSONField(name = "tag")
    public String tag;

    @JSONField(name = "banner")
    public String banner;

    @JSONField(name = "good_name")
    public String goodName;

    @JSONField(name = "good_desc")
    public String goodDesc;

    /**
     * Prices stay as strings, so comparing min with max or doing arithmetic on them needs parsing
     * by the caller. A key missing from the JSON leaves its field null.
     */
    @JSONField(name = "sale_min_price")
    public String saleMinPrice;

    @JSONField(name = "sale_max_price")
    public String saleMaxPrice;

    @JSONField(name = "market_price")
    public String marketPrice;

    @JSONField(name = "max_commission")
    public String maxCommission;

    /**
     * fastjson creates the object through this constructor before it assigns the eight mapped
     * strings.
     */
    public PreviewData() {
    }

    public String getBanner() {
        return banner;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMaxCommission() {
        return maxCommission;
    }

    public String getSaleMaxPrice() {
        return saleMaxPrice;
    }

    public String getSaleMinPrice() {
        return saleMinPrice;
    }

    public String getTag() {
        return tag;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxCommission(String maxCommission) {
        this.maxCommission = maxCommission;
    }

    public void setSaleMaxPrice(String saleMaxPrice) {
        this.saleMaxPrice = saleMaxPrice;
    }

    public void setSaleMinPrice(String saleMinPrice) {
        this.saleMinPrice = saleMinPrice;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eight writeString calls, in this order, are the whole wire format. A null field is
        // written as a null marker and restored as null by readString.
        dest.writeString(this.tag);
        dest.writeString(this.banner);
        dest.writeString(this.goodName);
        dest.writeString(this.goodDesc);
        dest.writeString(this.saleMinPrice);
        dest.writeString(this.saleMaxPrice);
        dest.writeString(this.marketPrice);
        dest.writeString(this.maxCommission);
    }

    /**
     * Reads the eight strings in the order writeToParcel wrote them. A mismatch would raise no
     * error; it would just put each later string in the wrong field.
     */
    public PreviewData(Parcel in) {
        this.tag = in.readString();
        this.banner = in.readString();
        this.goodName = in.readString();
        this.goodDesc = in.readString();
        this.saleMinPrice = in.readString();
        this.saleMaxPrice = in.readString();
        this.marketPrice = in.readString();
        this.maxCommission = in.readString();
    }

    public static final Creator<PreviewData> CREATOR = new Creator<PreviewData>() {
        @Override
        public PreviewData createFromParcel(Parcel source) {
            return new PreviewData(source);
        }

        @Override
        public PreviewData[] newArray(int size) {
            return new PreviewData[size];
        }
    };
}
