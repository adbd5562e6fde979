/*
 * Holds one goods line inside a Logistics record: an item id, name, quantity, picture URL and the
 * sku_props_str text. These values are bound from JSON through JSONField and carried in Parcels.
 * Logistics rebuilds its goodsItems list through this class's CREATOR, so the write order and the
 * read order here must stay in step.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LogisticsGoods implements Parcelable {

    /**
     * item_id is kept as a string of its own; this class does not link it to any Goods object.
     */
    @JSONField(name = "item_id")
    public String itemId;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "quantity")
    public int quantity;

    @JSONField(name = "pic_url")
    public String picUrl;

    @JSONField(name = "sku_props_str")
    public String skuPropsStr;

    public LogisticsGoods() {
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSkuPropsStr() {
        return skuPropsStr;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuPropsStr(String skuPropsStr) {
        this.skuPropsStr = skuPropsStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is two strings, one int, then two strings. The constructor below reads the same
     * five slots in the same order, so quantity must stay third in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeString(this.picUrl);
        dest.writeString(this.skuPropsStr);
    }

    /**
     * Each read here consumes the slot written at the same position in writeToParcel; a null
     * string written there comes back as null.
     */
    public LogisticsGoods(Parcel in) {
        this.itemId = in.readString();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.picUrl = in.readString();
        this.skuPropsStr = in.readString();
    }

    /**
     * Logistics passes this CREATOR to createTypedArrayList to rebuild each element of goodsItems.
     */
    public static final Creator<LogisticsGoods> CREATOR = new Creator<LogisticsGoods>() {
        @Override
        public LogisticsGoods createFromParcel(Parcel source) {
            return new LogisticsGoods(source);
        }

        @Override
        public LogisticsGoods[] newArray(int size) {
            return new LogisticsGoods[size];
        }
    };
}
