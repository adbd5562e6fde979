/*
 * Carries a shop code and a coupon ID string, mapped to the JSON keys "shop_code" and
 * "coupon_ids", and can be written to and restored from an Android Parcel. Parcel data is
 * positional, so writeToParcel and the Parcel constructor both handle shopCode first and couponIds
 * second.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponCenterParam implements Parcelable {

    @JSONField(name = "shop_code")
    public String shopCode;
    /**
     * A plain String with no parsing or validation here; a null value survives the Parcel round
     * trip because writeString and readString both carry nulls.
     */
    @JSONField(name = "coupon_ids")
    public String couponIds;

    public CouponCenterParam() {

    }

    public String getCouponIds() {
        return couponIds;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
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
        dest.writeString(this.couponIds);
    }

    public CouponCenterParam(Parcel in) {
        this.shopCode = in.readString();
        this.couponIds = in.readString();
    }

    public static final Parcelable.Creator<CouponCenterParam> CREATOR = new Parcelable.Creator<CouponCenterParam>() {
        @Override
        public CouponCenterParam createFromParcel(Parcel source) {
            return new CouponCenterParam(source);
        }

        @Override
        public CouponCenterParam[] newArray(int size) {
            return new CouponCenterParam[size];
        }
    };
}
