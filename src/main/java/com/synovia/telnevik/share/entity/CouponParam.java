/*
 * Holds a shop code and a coupon ID, each in two separate fields whose JSON keys differ only in
 * camelCase versus underscore spelling, and flattens all four into an Android Parcel. Unlike
 * GoodsParam, each setter here touches only its own field, so shopCode and shop_code, or couponId
 * and coupon_id, can hold different values, and both are parcelled as they stand.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponParam implements Parcelable {

    @JSONField(name = "shopCode")
    public String shopCode;
    @JSONField(name = "shop_code")
    public String shop_code;
    @JSONField(name = "couponId")
    public String couponId;
    @JSONField(name = "coupon_id")
    public String coupon_id;

    public CouponParam() {
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings in the order shopCode, shop_code, couponId, coupon_id, and the Parcel
     * constructor reads them back in that same order. Swapping any two lines on only one side
     * would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.shop_code);
        dest.writeString(this.couponId);
        dest.writeString(this.coupon_id);
    }

    public CouponParam(Parcel in) {
        this.shopCode = in.readString();
        this.shop_code = in.readString();
        this.couponId = in.readString();
        this.coupon_id = in.readString();
    }

    public static final Creator<CouponParam> CREATOR = new Creator<CouponParam>() {
        @Override
        public CouponParam createFromParcel(Parcel source) {
            return new CouponParam(source);
        }

        @Override
        public CouponParam[] newArray(int size) {
            return new CouponParam[size];
        }
    };
}
