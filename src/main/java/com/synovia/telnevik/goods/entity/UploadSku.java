/*
 * Represents one SKU line to send, holding only the SKU id, quantity and price under the JSON keys
 * sku_id, quantity and price. It can be parceled between Android components.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadSku implements Parcelable {

    public static final Creator<UploadSku> CREATOR = new Creator<UploadSku>() {
        @Override
        public UploadSku createFromParcel(Parcel source) {
            return new UploadSku(source);
        }

        @Override
        public UploadSku[] newArray(int size) {
            return new UploadSku[size];
        }
    };

    @JSONField(name = "sku_id")
    public String skuId;

    @JSONField(name = "quantity")
    public int quantity;

    /**
     * price is an int here while Sku keeps its prices in longs. Casting a Sku price into this
     * field narrows it, and values beyond the int range wrap.
     */
    @JSONField(name = "price")
    public int price;

    public UploadSku() {
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.skuId);
        dest.writeInt(this.quantity);
        dest.writeInt(this.price);
    }

    public UploadSku(Parcel in) {
        // The read order (id, quantity, price) mirrors writeToParcel.
        this.skuId = in.readString();
        this.quantity = in.readInt();
        this.price = in.readInt();

    }
}
