/*
 * Holds one reward goods category record that fastjson fills from JSON keys such as "shop_id" and
 * "sort_order", and lets it pass between Android components as a Parcelable. fastjson creates the
 * object through the public no-argument constructor and fills the fields named in the annotations.
 * writeToParcel and the Parcel constructor carry the same ten fields in one fixed order: five
 * Strings, three ints, then two longs. The getters and setters only read and write those fields.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardGoodsCategory implements Parcelable {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "shop_id")
    public String shopId;

    @JSONField(name = "parent_id")
    public String parentId;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "pic_url")
    public String picUrl;

    /**
     * isParent, sortOrder and status are plain ints that stay 0 when their key is absent, and this
     * class never checks their values.
     */
    @JSONField(name = "is_parent")
    public int isParent;

    @JSONField(name = "sort_order")
    public int sortOrder;

    @JSONField(name = "status")
    public int status;

    /**
     * Timestamps here are longs, written with writeLong and read with readLong, while
     * RewardGoodsSku keeps its timestamps as Strings.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "updated_at")
    public long updatedAt;

    /**
     * The empty public constructor lets fastjson create an instance before it assigns the
     * annotated fields, so it has to stay next to the Parcel constructor.
     */
    public RewardGoodsCategory() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getIsParent() {
        return isParent;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without field names, so the Parcel constructor must read in
        // exactly this sequence; moving one write without moving its read shifts every later value
        // into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.parentId);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeInt(this.isParent);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.status);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading the five Strings,
     * three ints and two longs in the order they were written; a String written as null reads back
     * as null.
     */
    public RewardGoodsCategory(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.parentId = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.isParent = in.readInt();
        this.sortOrder = in.readInt();
        this.status = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild single instances and arrays, so it
     * must stay public, static and final under that name.
     */
    public static final Parcelable.Creator<RewardGoodsCategory> CREATOR = new Parcelable.Creator<RewardGoodsCategory>() {
        @Override
        public RewardGoodsCategory createFromParcel(Parcel source) {
            return new RewardGoodsCategory(source);
        }

        @Override
        public RewardGoodsCategory[] newArray(int size) {
            return new RewardGoodsCategory[size];
        }
    };
}
