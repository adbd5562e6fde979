package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 店铺核销
 */
public class Coupon implements Parcelable {

    /**
     * 卡劵码
     */
    @JSONField(name = "coupon_code")
    public String couponCode;

    /**
     * 二维码
     */
    @JSONField(name = "useScan")
    public String qrcode;

    /**
     * 使用时间
     */
    @JSONField(name = "use_time")
    public long useTime;


    public String getCouponCode() {
        return couponCode;
    }

    /**
     * The value comes from the JSON key useScan, not qrcode, as set by the annotation on the
     * field, while the getter and setter keep the Java name.
     */
    public String getQrcode() {
        return qrcode;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code, then qrcode, then useTime, and the Parcel constructor depends on this
        // exact sequence.
        dest.writeString(this.couponCode);
        dest.writeString(this.qrcode);
        dest.writeLong(this.useTime);
    }

    public Coupon() {
    }

    /**
     * Null strings written by writeToParcel come back as null here.
     */
    public Coupon(Parcel in) {
        this.couponCode = in.readString();
        this.qrcode = in.readString();
        this.useTime = in.readLong();
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
