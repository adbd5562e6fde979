/*
 * Holds one bargain-activity category as parsed from JSON, and lets it move between Android
 * components as a Parcelable. fastjson fills the public fields through the @JSONField key names,
 * and the getter/setter pairs only read and write those same fields. writeToParcel and the Parcel
 * constructor carry the ten fields in one fixed order, and CREATOR sends unmarshalling to that
 * constructor, so the two must change together.
 */
package com.synovia.telnevik.bargain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 砍价活动分类
 *
 */

public class BargainCategory implements Parcelable {

    /**
     * The JSON key is fixed by the annotation, so the Java field can be renamed without changing
     * what the server must send.
     */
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
     * Primitive ints and longs start at 0, so a key missing from the JSON leaves 0 here rather
     * than null.
     */
    @JSONField(name = "is_parent")
    public int isParent;

    @JSONField(name = "sort_order")
    public int sortOrder;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "updated_at")
    public long updatedAt;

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: five strings, then three ints, then two longs. The
        // Parcel constructor reads back in exactly this sequence, and any mismatch shifts every
        // later value.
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

    public BargainCategory() {
    }

    /**
     * Each field must be read with the same type and at the same position used by writeToParcel. A
     * null string written there reads back as null.
     */
    public BargainCategory(Parcel in) {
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
     * Android looks up this static field by name to rebuild instances, for example when a
     * BargainCategory is read back out of a Bundle.
     */
    public static final Creator<BargainCategory> CREATOR = new Creator<BargainCategory>() {
        @Override
        public BargainCategory createFromParcel(Parcel source) {
            return new BargainCategory(source);
        }

        @Override
        public BargainCategory[] newArray(int size) {
            return new BargainCategory[size];
        }
    };
}
