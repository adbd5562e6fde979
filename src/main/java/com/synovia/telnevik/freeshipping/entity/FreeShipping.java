/*
 * Holds one free-shipping rule as plain fields, filled from JSON whose keys are given by
 * fastjson's @JSONField, and copied through Android Parcels via Parcelable. writeToParcel and the
 * Parcel constructor move the fields in one fixed order, which must stay the same in both. CREATOR
 * is the hook Android uses to rebuild instances and arrays from a Parcel.
 */
package com.synovia.telnevik.freeshipping.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class FreeShipping implements Parcelable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "shop_id")
    public String shopId;

    @JSONField(name = "name")
    public String name;

    /**
     * Integer codes; their meanings are set by the JSON source, not by anything in this class.
     */
    @JSONField(name = "expire_type")
    public int expireType;

    @JSONField(name = "start_time")
    public long startTime;

    @JSONField(name = "end_time")
    public long endTime;

    /**
     * Stored as the raw long from JSON with no unit conversion here.
     */
    @JSONField(name = "meet_money")
    public long meetMoney;

    @JSONField(name = "type")
    public int type;

    @JSONField(name = "is_superposition")
    public int isSuperposition;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "is_del")
    public int isDel;

    @JSONField(name = "updated_at")
    public long updatedAt;

    @JSONField(name = "created_at")
    public long createdAt;

    /**
     * May be null when the JSON has no goods_ids; the Parcel methods below carry that null
     * through.
     */
    @JSONField(name = "goods_ids")
    public ArrayList<String> goodsIds;

    /**
     * A no-argument constructor that a reflective mapper such as fastjson can use before setting
     * fields by key.
     */
    public FreeShipping() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getExpireType() {
        return expireType;
    }

    public ArrayList<String> getGoodsIds() {
        return goodsIds;
    }

    public String getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsSuperposition() {
        return isSuperposition;
    }

    public long getMeetMoney() {
        return meetMoney;
    }

    public String getName() {
        return name;
    }

    public String getShopId() {
        return shopId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public void setGoodsIds(ArrayList<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsSuperposition(int isSuperposition) {
        this.isSuperposition = isSuperposition;
    }

    public void setMeetMoney(long meetMoney) {
        this.meetMoney = meetMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings, ints and longs in a fixed sequence; the Parcel constructor must read them
     * back in exactly this sequence, or every later field gets shifted values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.name);
        dest.writeInt(this.expireType);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.meetMoney);
        dest.writeInt(this.type);
        dest.writeInt(this.isSuperposition);
        dest.writeInt(this.status);
        dest.writeInt(this.isDel);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        // Parcel.writeStringList writes a marker for a null list, so a missing goodsIds is read
        // back as null, not as an empty list.
        dest.writeStringList(this.goodsIds);
    }

    /**
     * Reads in the same order as writeToParcel; a new field must be added at the same position in
     * both methods.
     */
    public FreeShipping(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.name = in.readString();
        this.expireType = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.meetMoney = in.readLong();
        this.type = in.readInt();
        this.isSuperposition = in.readInt();
        this.status = in.readInt();
        this.isDel = in.readInt();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        // createStringArrayList builds a new ArrayList from the parcel, or returns null if null
        // was written.
        this.goodsIds = in.createStringArrayList();
    }

    /**
     * Android finds this by the exact name CREATOR on a Parcelable class to unparcel it, such as
     * from Intent extras.
     */
    public static final Parcelable.Creator<FreeShipping> CREATOR = new Parcelable.Creator<FreeShipping>() {
        @Override
        public FreeShipping createFromParcel(Parcel source) {
            return new FreeShipping(source);
        }

        @Override
        public FreeShipping[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new FreeShipping[size];
        }
    };
}
