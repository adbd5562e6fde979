/*
 * A data record for one picture that belongs to a store, filled from JSON through the snake_case
 * keys in the fastjson annotations and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order, four
 * strings and then two longs. CREATOR rebuilds instances through that constructor.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店图片信息
 */

public class StorePic implements Parcelable {

    /**
     * id
     */
    @JSONField(name = "id")
    public String id;
    /**
     * 门店id
     */
    @JSONField(name = "shop_id")
    public String shopId;
    /**
     * 图片类型
     */
    @JSONField(name = "type")
    public String type;
    /**
     * 门店相关图片url
     */
    @JSONField(name = "pic_url")
    public String picUrl;
    /**
     * 创建时间
     */
    @JSONField(name = "created_at")
    public long createdAt;
    /**
     * 更新时间
     */
    @JSONField(name = "updated_at")
    public long updatedAt;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getType() {
        return type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this write order must match the reads in the Parcel
        // constructor exactly; a new field must go at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.type);
        dest.writeString(this.picUrl);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * A no-argument constructor lets callers build an empty instance and then fill it through the
     * public fields or setters.
     */
    public StorePic() {

    }

    public StorePic(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.type = in.readString();
        this.picUrl = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * Android looks up this static field to rebuild StorePic objects and arrays from a Parcel.
     */
    public static final Creator<StorePic> CREATOR = new Creator<StorePic>() {
        @Override
        public StorePic createFromParcel(Parcel source) {
            return new StorePic(source);
        }

        @Override
        public StorePic[] newArray(int size) {
            return new StorePic[size];
        }
    };
}
