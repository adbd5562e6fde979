/*
 * Holds one category record read from JSON by fastjson and passed between components as a
 * Parcelable. Each JSON key maps to a public field by its JSONField name; the empty constructor
 * gives fastjson an instance to fill, while the Parcel constructor and CREATOR rebuild an instance
 * from what writeToParcel wrote.
 */
package com.synovia.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SeckillCategory implements Parcelable {
    /**
     * 分类ID
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 店铺 ID
     */
    @JSONField(name = "shop_id")
    public String shopId;
    /**
     * 上级 ID
     */
    @JSONField(name = "parent_id")
    public String parentId;
    /**
     * 分类名称
     */
    @JSONField(name = "name")
    public String name;
    /**
     * 图标图片
     */
    @JSONField(name = "pic_url")
    public String picUrl;
    /**
     * 是否有子分类
     */
    @JSONField(name = "is_parent")
    public int isParent;
    /**
     * 排序
     */
    @JSONField(name = "sort_order")
    public int sortOrder;
    /**
     * 状态
     */
    @JSONField(name = "status")
    public int status;
    /**
     * 创建时间
     */
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * 编辑时间
     */
    @JSONField(name = "updated_at")
    public long updatedAt;

    /**
     * Leaves every field at its default: strings null, numbers 0.
     */
    public SeckillCategory() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: five strings, then isParent, sortOrder and status
        // as ints, then the two timestamps as longs. A Parcel stores no field names, so the Parcel
        // constructor must read in exactly this order.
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
     * Mirrors writeToParcel step for step; moving one read shifts the values after it, for example
     * reading sortOrder before isParent swaps the two.
     */
    public SeckillCategory(Parcel in) {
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
     * Android looks up this static CREATOR field to unparcel the class; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<SeckillCategory> CREATOR = new Parcelable.Creator<SeckillCategory>() {
        @Override
        public SeckillCategory createFromParcel(Parcel source) {
            return new SeckillCategory(source);
        }

        @Override
        public SeckillCategory[] newArray(int size) {
            return new SeckillCategory[size];
        }
    };
}
