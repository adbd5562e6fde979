/*
 * Holds one product line of a shipment. fastjson fills it from JSON, where each JSONField
 * annotation binds a snake_case key such as "item_id" to a field. As a Parcelable, the same object
 * can also pass between Android components. The parcel constructor reads the five values back in
 * the order writeToParcel writes them: item id, name, quantity, picture URL, then SKU props
 * string.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 包含的商品
 */

public class LogisticsGoods implements Parcelable {
    @JSONField(name = "item_id")
    private String itemId;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "quantity")
    private int quantity;
    @JSONField(name = "pic_url")
    private String picUrl;
    @JSONField(name = "sku_props_str")
    private String skuPropsStr;

    /**
     * fastjson needs this no-argument constructor to create the bean before it populates the
     * fields.
     */
    public LogisticsGoods() {
    }

    /**
     * Fields are read by position, so any reorder or insertion here must be matched in
     * writeToParcel. For example, swapping the quantity and picture reads would make readInt
     * consume string data and shift every later value.
     */
    protected LogisticsGoods(Parcel in) {
        itemId = in.readString();
        name = in.readString();
        quantity = in.readInt();
        picUrl = in.readString();
        skuPropsStr = in.readString();
    }

    public static final Creator<LogisticsGoods> CREATOR = new Creator<LogisticsGoods>() {
        @Override
        public LogisticsGoods createFromParcel(Parcel in) {
            return new LogisticsGoods(in);
        }

        @Override
        public LogisticsGoods[] newArray(int size) {
            return new LogisticsGoods[size];
        }
    };

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSkuPropsStr() {
        return skuPropsStr;
    }

    public void setSkuPropsStr(String skuPropsStr) {
        this.skuPropsStr = skuPropsStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(name);
        dest.writeInt(quantity);
        dest.writeString(picUrl);
        dest.writeString(skuPropsStr);
    }
}
