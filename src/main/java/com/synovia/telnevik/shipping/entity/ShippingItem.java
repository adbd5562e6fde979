/*
 * Holds one fee rule of a shipping template: first and additional weights with their amounts, plus
 * area ids and area names, all kept as strings just as the JSON gives them. It is parceled so
 * Shipping can carry a list of these through writeTypedList and createTypedArrayList with CREATOR,
 * and its parcel constructor and writeToParcel must keep one shared field order.
 */
package com.synovia.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 运费模板 Item 数据模型。
 */
public class ShippingItem implements Parcelable {

    /**
     * JSON keys differ from field names: start, postage, plus and postageplus fill the weight and
     * amount fields, areas and str the area fields. Amounts and weights stay strings, so nothing
     * is parsed or rounded here and any numeric use must convert them.
     */
    @JSONField(name = "start")
    public String firstWeight;
    @JSONField(name = "postage")
    public String firstAmount;
    @JSONField(name = "plus")
    public String plusWeight;
    @JSONField(name = "postageplus")
    public String plusAmount;
    @JSONField(name = "areas")
    public String areaIdString;
    @JSONField(name = "str")
    public String areaNameString;

    public ShippingItem() {
    }

    /**
     * Reads in the order writeToParcel writes, which differs from declaration order: area ids,
     * area names, plusWeight, firstAmount, plusAmount, firstWeight. Both methods must change
     * together, since every field is a string and a swap would not fail but would silently mix
     * values.
     */
    public ShippingItem(Parcel in) {
        areaIdString = in.readString();
        areaNameString = in.readString();
        plusWeight = in.readString();
        firstAmount = in.readString();
        plusAmount = in.readString();
        firstWeight = in.readString();
    }

    /**
     * Used by Shipping's parcel constructor to rebuild its item list.
     */
    public static final Creator<ShippingItem> CREATOR = new Creator<ShippingItem>() {
        @Override
        public ShippingItem createFromParcel(Parcel in) {
            return new ShippingItem(in);
        }

        @Override
        public ShippingItem[] newArray(int size) {
            return new ShippingItem[size];
        }
    };

    public String getAreaIdString() {
        return areaIdString;
    }

    public String getAreaNameString() {
        return areaNameString;
    }

    public String getFirstAmount() {
        return firstAmount;
    }

    public String getFirstWeight() {
        return firstWeight;
    }

    public String getPlusAmount() {
        return plusAmount;
    }

    public String getPlusWeight() {
        return plusWeight;
    }

    public void setAreaIdString(String areaIdString) {
        this.areaIdString = areaIdString;
    }

    public void setAreaNameString(String areaNameString) {
        this.areaNameString = areaNameString;
    }

    public void setFirstAmount(String firstAmount) {
        this.firstAmount = firstAmount;
    }

    public void setFirstWeight(String firstWeight) {
        this.firstWeight = firstWeight;
    }

    public void setPlusAmount(String plusAmount) {
        this.plusAmount = plusAmount;
    }

    public void setPlusWeight(String plusWeight) {
        this.plusWeight = plusWeight;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaIdString);
        dest.writeString(areaNameString);
        dest.writeString(plusWeight);
        dest.writeString(firstAmount);
        dest.writeString(plusAmount);
        dest.writeString(firstWeight);
    }
}
