/*
 * Describes one prize slot configured on a Lottery, with its object type, quantity, position and
 * probability, an optional picture URL and embedded Coupon or Gift data. fastjson fills it from
 * the named JSON keys, including nested "coupon_data" and "give_data" objects. unEditable is a
 * local flag with no JSON key. Lottery parcels a list of these, so this class's positional parcel
 * order also forms part of Lottery's parcel format.
 */
package com.synovia.telnevik.lottery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

public class LotteryType implements Parcelable {

    public static final Creator<LotteryType> CREATOR = new Creator<LotteryType>() {
        @Override
        public LotteryType createFromParcel(Parcel source) {
            return new LotteryType(source);
        }

        @Override
        public LotteryType[] newArray(int size) {
            return new LotteryType[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "object_type")
    public int objectType;
    @JSONField(name = "object_id")
    public String objectId;
    @JSONField(name = "quantity")
    public int quantity;
    @JSONField(name = "position")
    public int position;
    /**
     * Stored as a float, so values from JSON keep only single precision.
     */
    @JSONField(name = "probability")
    public float probability;
    @JSONField(name = "pic_url")
    public String picUrl;
    /**
     * Nested object from the "coupon_data" key; writeParcelable below requires Coupon to be
     * Parcelable.
     */
    @JSONField(name = "coupon_data")
    public Coupon mCoupon;
    /**
     * Nested object from the "give_data" key; the Java name and the JSON key differ, so the
     * annotation decides the mapping.
     */
    @JSONField(name = "give_data")
    public Gift mGift;
    /**
     * UI-side flag with no JSONField name; it travels through the parcel as a byte but is not
     * mapped to a named server key.
     */
    public boolean unEditable;

    public LotteryType() {
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public Gift getGift() {
        return mGift;
    }

    public String getId() {
        return id;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPosition() {
        return position;
    }

    public float getProbability() {
        return probability;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isUnEditable() {
        return unEditable;
    }

    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }

    public void setGift(Gift gift) {
        mGift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUnEditable(boolean unEditable) {
        this.unEditable = unEditable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes primitives and strings first, then the two nested Parcelables, then the flag byte;
     * the Parcel constructor reads the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.objectType);
        dest.writeString(this.objectId);
        dest.writeInt(this.quantity);
        dest.writeInt(this.position);
        dest.writeFloat(this.probability);
        dest.writeString(this.picUrl);
        // writeParcelable stores the concrete class name before the object's data and writes a
        // null marker when the field is null, so a missing coupon or gift survives the round trip
        // as null.
        dest.writeParcelable(this.mCoupon, flags);
        dest.writeParcelable(this.mGift, flags);
        dest.writeByte(this.unEditable ? (byte) 1 : (byte) 0);
    }

    public LotteryType(Parcel in) {
        this.id = in.readString();
        this.objectType = in.readInt();
        this.objectId = in.readString();
        this.quantity = in.readInt();
        this.position = in.readInt();
        this.probability = in.readFloat();
        this.picUrl = in.readString();
        // Passing Coupon's own class loader lets the framework resolve the class name written by
        // writeParcelable; the result is null when null was written.
        this.mCoupon = in.readParcelable(Coupon.class.getClassLoader());
        this.mGift = in.readParcelable(Gift.class.getClassLoader());
        // A non-zero byte means true, matching the 1 or 0 written above.
        this.unEditable = in.readByte() != 0;
    }

}
