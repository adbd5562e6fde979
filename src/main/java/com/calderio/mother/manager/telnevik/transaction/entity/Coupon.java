/*
 * Holds a coupon record that fastjson reads from JSON through the @JSONField keys and that Android
 * components pass to each other as a Parcelable. The Parcel constructor reads couponCode, qrcode
 * and useTime in the order writeToParcel writes them.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Coupon implements Parcelable {

    @JSONField(name = "coupon_code")
    private String couponCode;

    @JSONField(name = "qrcode")
    private String qrcode;

    @JSONField(name = "use_time")
    private long useTime;

    /**
     * No-argument constructor that fastjson uses to create an instance before setting its fields.
     */
    public Coupon() {
    }

    /**
     * Field order must match writeToParcel exactly; a mismatch shifts every later value.
     */
    protected Coupon(Parcel in) {
        couponCode = in.readString();
        qrcode = in.readString();
        useTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponCode);
        dest.writeString(qrcode);
        dest.writeLong(useTime);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this by the name CREATOR when it unparcels a Coupon.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }
}
