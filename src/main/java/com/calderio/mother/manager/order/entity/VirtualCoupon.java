/*
 * Carries a virtual order's coupon code, contact, use time and status, filled by fastjson from
 * coupon_code, contact, use_time and status, and parcelled in that same sequence. The field behind
 * coupon_code is named virtualCode, and its getter and setter use that name.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * The electronic coupon of a virtual order: its code, the buyer's contact and when it was used (seconds, 0 not yet).
 */
public class VirtualCoupon implements Parcelable {

    @JSONField(name = "coupon_code")
    private String virtualCode;
    @JSONField(name = "contact")
    private String contact;
    /**
     * A freshly built coupon also holds 0 here, which reads the same as not yet used.
     */
    @JSONField(name = "use_time")
    private long useTime;
    /**
     * Raw int status, not checked here.
     */
    @JSONField(name = "status")
    private int status;

    public VirtualCoupon() {
    }

    /**
     * Reads two strings, then the long, then the int, mirroring writeToParcel.
     */
    protected VirtualCoupon(Parcel in) {
        this.virtualCode = in.readString();
        this.contact = in.readString();
        this.useTime = in.readLong();
        this.status = in.readInt();
    }

    public static final Creator<VirtualCoupon> CREATOR = new Creator<VirtualCoupon>() {
        @Override
        public VirtualCoupon createFromParcel(Parcel in) {
            return new VirtualCoupon(in);
        }

        @Override
        public VirtualCoupon[] newArray(int size) {
            return new VirtualCoupon[size];
        }
    };

    /**
     * Writes in the constructor's read order; flags go unused because every field is a primitive
     * or a string.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.virtualCode);
        out.writeString(this.contact);
        out.writeLong(this.useTime);
        out.writeInt(this.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getVirtualCode() {
        return virtualCode;
    }

    public void setVirtualCode(String virtualCode) {
        this.virtualCode = virtualCode;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
