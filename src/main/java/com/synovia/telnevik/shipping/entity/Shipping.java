/*
 * Holds one shipping template as read from JSON and passed between Android components in a Parcel.
 * JSON keys map to fields through their JSONField names, while the parcel constructor and
 * writeToParcel handle the same seven fields in one fixed order. mItemList carries no JSONField
 * annotation, unlike the other fields, and is set through setItemList or read back from a parcel.
 */
package com.synovia.telnevik.shipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 运费模板数据模型。
 */
public class Shipping implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "valuation")
    public int valuation;
    @JSONField(name = "goods_num")
    public int goodsCount;
    /**
     * The raw fee_json_str text is kept as a string next to mItemList; nothing in this class turns
     * one into the other.
     */
    @JSONField(name = "fee_json_str")
    public String itemString;

    public ArrayList<ShippingItem> mItemList;

    public Shipping() {
    }

    /**
     * The order must match writeToParcel exactly: id, name, valuation, goodsCount, status,
     * itemString, then the item list. status comes after goodsCount here although it is declared
     * before it, and swapping any two reads would put values into the wrong fields.
     */
    public Shipping(Parcel in) {
        id = in.readString();
        name = in.readString();
        valuation = in.readInt();
        goodsCount = in.readInt();
        status = in.readInt();
        itemString = in.readString();
        // createTypedArrayList gives null when writeTypedList wrote a null list, so a null item
        // list survives the round trip.
        mItemList = in.createTypedArrayList(ShippingItem.CREATOR);
    }

    public static final Creator<Shipping> CREATOR = new Creator<Shipping>() {
        @Override
        public Shipping createFromParcel(Parcel in) {
            return new Shipping(in);
        }

        @Override
        public Shipping[] newArray(int size) {
            return new Shipping[size];
        }
    };

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getId() {
        return id;
    }

    public ArrayList<ShippingItem> getItemList() {
        return mItemList;
    }

    public String getItemString() {
        return itemString;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getValuation() {
        return valuation;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemList(ArrayList<ShippingItem> itemList) {
        mItemList = itemList;
    }

    public void setItemString(String itemString) {
        this.itemString = itemString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValuation(int valuation) {
        this.valuation = valuation;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(valuation);
        dest.writeInt(goodsCount);
        dest.writeInt(status);
        dest.writeString(itemString);
        // Each ShippingItem is written through its own writeToParcel and read back with
        // ShippingItem.CREATOR.
        dest.writeTypedList(mItemList);
    }
}
