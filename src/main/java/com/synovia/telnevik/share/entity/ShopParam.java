/*
 * Holds a single shop code, mapped to the JSON key "shopCode", and makes it Parcelable by writing
 * and reading that one string.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ShopParam implements Parcelable {

    @JSONField(name = "shopCode")
    public String shopCode;

    public ShopParam() {
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only one string is written, so the Parcel constructor reads just that one; a null shop code
     * passes through writeString and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
    }

    public ShopParam(Parcel in) {
        this.shopCode = in.readString();
    }

    public static final Creator<ShopParam> CREATOR = new Creator<ShopParam>() {
        @Override
        public ShopParam createFromParcel(Parcel source) {
            return new ShopParam(source);
        }

        @Override
        public ShopParam[] newArray(int size) {
            return new ShopParam[size];
        }
    };
}
