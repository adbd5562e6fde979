/*
 * Holds two strings, a bargain number and a shop code, which fastjson maps to the JSON keys
 * "bargain_no" and "shopCode" and which Android can flatten into a Parcel and rebuild.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is what the platform calls to run that constructor.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class BarginActivityParam implements Parcelable {

    /**
     * The Java field name differs from its JSON key, so renaming the field leaves the key
     * "bargain_no" unchanged.
     */
    @JSONField(name = "bargain_no")
    public String bargainNo;
    @JSONField(name = "shopCode")
    public String shopCode;

    public BarginActivityParam() {
    }

    public String getBargainNo() {
        return bargainNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setBargainNo(String bargainNo) {
        this.bargainNo = bargainNo;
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
        dest.writeString(this.bargainNo);
        dest.writeString(this.shopCode);
    }

    public BarginActivityParam(Parcel in) {
        this.bargainNo = in.readString();
        this.shopCode = in.readString();
    }

    public static final Creator<BarginActivityParam> CREATOR = new Creator<BarginActivityParam>() {
        @Override
        public BarginActivityParam createFromParcel(Parcel source) {
            return new BarginActivityParam(source);
        }

        @Override
        public BarginActivityParam[] newArray(int size) {
            return new BarginActivityParam[size];
        }
    };
}
