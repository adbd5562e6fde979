/*
 * Holds one goods category record: string ids for itself, its shop and its parent, a name and
 * picture path, int flags and sort order, and two long timestamps. fastjson fills the public
 * fields from the annotated keys, and the class travels between Android components as a
 * Parcelable. writeToParcel writes the five strings, then the three ints, then the two longs, and
 * the Parcel constructor reads them back in that same order. A new field must go into both at
 * matching positions.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ZalvifenGoodsCategory implements Parcelable {

    /**
     * Android looks up this static field by the exact name CREATOR; without it, unparcelling this
     * class fails at runtime.
     */
    public static final Creator<ZalvifenGoodsCategory> CREATOR = new Creator<ZalvifenGoodsCategory>() {
        @Override
        public ZalvifenGoodsCategory createFromParcel(Parcel in) {
            return new ZalvifenGoodsCategory(in);
        }

        @Override
        public ZalvifenGoodsCategory[] newArray(int size) {
            return new ZalvifenGoodsCategory[size];
        }
    };
    /**
     * id, shopId and parentId are strings. Nothing in this class checks that parentId names an
     * existing category.
     */
    @JSONField(name = "id")
    public String id;//"1",
    @JSONField(name = "shop_id")
    public String shopId;//"7",
    @JSONField(name = "parent_id")
    public String parentId;//"0",
    @JSONField(name = "name")
    public String name;//"家用电器",
    @JSONField(name = "pic_url")
    public String picUrl;//    "web/storage/7/category/150524024410.png",
    /**
     * isParent and parentId come separately from the JSON, and this class does not derive one from
     * the other.
     */
    @JSONField(name = "is_parent")
    public int isParent;//  '1是一级 0不是',
    /**
     * sortOrder is only stored; no ordering is applied here, so any code that holds a list of
     * categories must sort it itself.
     */
    @JSONField(name = "sort_order")
    public int sortOrder;//  '排序',
    @JSONField(name = "status")
    public int status;//"1",
    /**
     * Both timestamps are longs kept exactly as the JSON sends them, with no unit conversion.
     */
    @JSONField(name = "created_at")
    public long createdAt;//    '创建时间'
    @JSONField(name = "updated_at")
    public long updatedAt;//     '更新时间'

    /**
     * fastjson uses this no-argument constructor before it sets the fields.
     */
    public ZalvifenGoodsCategory() {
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

    /**
     * 0 means no special objects such as file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, because readString gives back null for a null
        // written by writeString, so a missing name or picUrl stays null.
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
     * Must read in the same order as writeToParcel. Reading status before sortOrder, for example,
     * would silently swap those two ints.
     */
    public ZalvifenGoodsCategory(Parcel in) {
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

}
