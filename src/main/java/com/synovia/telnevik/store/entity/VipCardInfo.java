/*
 * Carries a card's amount, discount text and status. It is filled from JSON through the fastjson
 * keys and passed between Android components as a Parcelable, written and read in the order int,
 * string, int.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class VipCardInfo implements Parcelable {

    @JSONField(name = "amount")
    public int amount;
    @JSONField(name = "discount")
    public String discount;
    @JSONField(name = "status")
    public int status;

    public int getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in exactly this order; changing one side without
        // the other would shift every later value.
        dest.writeInt(this.amount);
        dest.writeString(this.discount);
        dest.writeInt(this.status);
    }

    public VipCardInfo() {

    }

    public VipCardInfo(Parcel in) {
        this.amount = in.readInt();
        this.discount = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android uses this field to recreate instances and arrays from a Parcel.
     */
    public static final Creator<VipCardInfo> CREATOR = new Creator<VipCardInfo>() {
        @Override
        public VipCardInfo createFromParcel(Parcel source) {
            return new VipCardInfo(source);
        }

        @Override
        public VipCardInfo[] newArray(int size) {
            return new VipCardInfo[size];
        }
    };
}
