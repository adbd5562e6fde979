/*
 * Holds a shop code and an id, mapped to "shop_code" and "id", and writes them to an Android
 * Parcel with shopCode first.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PCytaRoParam implements Parcelable {

    /**
     * Although the field is named shopCode, its JSON key uses the underscore spelling shop_code,
     * unlike ShopParam, which maps shopCode to "shopCode".
     */
    @JSONField(name = "shop_code")
    public String shopCode;
    @JSONField(name = "id")
    public String id;

    public PCytaRoParam() {
    }

    public String getId() {
        return id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.id);
    }

    /**
     * Reads in the same order that writeToParcel writes. The Parcel is read by position with no
     * check of which class wrote it.
     */
    public PCytaRoParam(Parcel in) {
        this.shopCode = in.readString();
        this.id = in.readString();
    }

    public static final Creator<PCytaRoParam> CREATOR = new Creator<PCytaRoParam>() {
        @Override
        public PCytaRoParam createFromParcel(Parcel source) {
            return new PCytaRoParam(source);
        }

        @Override
        public PCytaRoParam[] newArray(int size) {
            return new PCytaRoParam[size];
        }
    };
}
