/*
 * Bundles an id, a name and a qrCode string so they can be passed between components as a
 * Parcelable. Unlike the other coupon classes here, it declares no JSON key names.
 */
package com.synovia.telnevik.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareCoupon implements Parcelable {

    public String id;
    public String name;
    public String qrCode;

    public static final Creator<ShareCoupon> CREATOR = new Creator<ShareCoupon>() {
        @Override
        public ShareCoupon createFromParcel(Parcel source) {
            return new ShareCoupon(source);
        }

        @Override
        public ShareCoupon[] newArray(int size) {
            return new ShareCoupon[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as name, qrCode, id, not in declaration order, and the Parcel
        // constructor reads them in the same order. All three slots are strings, so a mismatch
        // between the two sides would silently swap values rather than fail.
        dest.writeString(this.name);
        dest.writeString(this.qrCode);
        dest.writeString(this.id);
    }

    public ShareCoupon() {
    }

    public ShareCoupon(Parcel in) {
        this.name = in.readString();
        this.qrCode = in.readString();
        this.id = in.readString();
    }
}
