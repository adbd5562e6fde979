/*
 * Describes the store category a bargain good belongs to, with the same ten fields and JSON keys
 * as BargainCategory but kept as a separate type. fastjson fills the public fields by their
 * annotated keys, and the accessors simply mirror them. Parceling writes and reads the fields in
 * one fixed order, and CREATOR hands each incoming Parcel to the Parcel constructor.
 */
package com.synovia.telnevik.bargain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品所属商城分类
 *
 */

public class BargainGoodsCategory implements Parcelable {

    /**
     * fastjson matches this field against the "id" key, so renaming the Java field is harmless as
     * long as the annotation stays.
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
     * Because these are ints, missing is_parent, sort_order and status keys leave 0, so 0 cannot
     * be told apart from an absent value.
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings, three ints and two longs, in this order, form the parcel layout. Inserting
        // a field here without the same insertion in the constructor misaligns every value after
        // it.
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

    public BargainGoodsCategory() {
    }

    /**
     * Reads back in writeToParcel's exact order and types, since a Parcel offers no field names,
     * only positions.
     */
    public BargainGoodsCategory(Parcel in) {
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
     * Required by the Parcelable contract; newArray lets Parcel build typed arrays of this class.
     */
    public static final Creator<BargainGoodsCategory> CREATOR = new Creator<BargainGoodsCategory>() {
        @Override
        public BargainGoodsCategory createFromParcel(Parcel source) {
            return new BargainGoodsCategory(source);
        }

        @Override
        public BargainGoodsCategory[] newArray(int size) {
            return new BargainGoodsCategory[size];
        }
    };
}
