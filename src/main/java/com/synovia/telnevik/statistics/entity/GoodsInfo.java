/*
 * Carries one product's sales row in the business statistics: name, picture URL, units sold and
 * sales price. fastjson fills it from the snake_case keys named on each field. It can travel
 * between Android components as a Parcelable, and the constructor taking a Parcel reads the fields
 * back in exactly the order writeToParcel wrote them.
 */
package com.synovia.telnevik.statistics.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 营业统计 商品销售情况
 */
public class GoodsInfo implements Parcelable {

    @JSONField(name = "goods_name")
    public String goodsName;

    @JSONField(name = "goods_pic_url")
    public String goodsPicUrl;

    /**
     * Left at 0 when the key is absent from the JSON, as is salesPrice.
     */
    @JSONField(name = "sold_cnt")
    public int soldCnt;

    @JSONField(name = "sales_price")
    public int salesPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public int getSoldCnt() {
        return soldCnt;
    }

    public void setSoldCnt(int soldCnt) {
        this.soldCnt = soldCnt;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPicUrl);
        dest.writeInt(this.soldCnt);
        dest.writeInt(this.salesPrice);
    }

    public GoodsInfo() {
    }

    public GoodsInfo(Parcel in) {
        this.goodsName = in.readString();
        this.goodsPicUrl = in.readString();
        this.soldCnt = in.readInt();
        this.salesPrice = in.readInt();
    }

    /**
     * Parcel and Bundle use this to rebuild single instances and arrays when reading.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };
}
