/*
 * Record read by fastjson, with each field taken from the snake_case key in its JSONField, plus
 * qrCode, which has no such mapping and is set through its setter. It is Parcelable. writeToParcel
 * flattens the fields in a fixed order that differs from their declaration order, and the Parcel
 * constructor reads them back in exactly that order. Android uses CREATOR to rebuild instances and
 * arrays.
 */
package com.synovia.telnevik.cytaro.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CytaRo implements Parcelable {

    @JSONField(name = "anchor_name")
    private String anchorName;
    @JSONField(name = "anchor_wx")
    private String anchorWx;
    @JSONField(name = "auth_remark")
    private String authRemark;
    @JSONField(name = "banner_img")
    private String bannerImg;
    @JSONField(name = "cover_img")
    private String coverImg;
    @JSONField(name = "created_at")
    private long createdAt;
    @JSONField(name = "end_time")
    private long endTime;
    /**
     * Kept apart from goodsIds; nothing here keeps it equal to that list's size.
     */
    @JSONField(name = "goods_count")
    private int goodsCount;
    /**
     * Parcelled with writeStringList and rebuilt by createStringArrayList as a new ArrayList; a
     * null list comes back as null.
     */
    @JSONField(name = "goods_ids")
    private ArrayList<String> goodsIds;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "over_time")
    private long overTime;
    @JSONField(name = "share_img")
    private String shareImg;
    @JSONField(name = "room_id")
    private String roomId;
    @JSONField(name = "shop_id")
    private String shopId;
    @JSONField(name = "start_time")
    private long startTime;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "updated_at")
    private long updatedAt;


    /**
     * 额外添加的属性
     */
    private String qrCode;

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorWx() {
        return anchorWx;
    }

    public String getAuthRemark() {
        return authRemark;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<String> getGoodsIds() {
        return goodsIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getOverTime() {
        return overTime;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareImg() {
        return shareImg;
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

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorWx(String anchorWx) {
        this.anchorWx = anchorWx;
    }

    public void setAuthRemark(String authRemark) {
        this.authRemark = authRemark;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsIds(ArrayList<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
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

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The sequence below is the parcel layout. The Parcel constructor reads the same types in
        // the same order, so a field added here must be added at the same position there.
        parcel.writeString(this.id);
        parcel.writeString(this.shopId);
        parcel.writeString(this.name);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.anchorName);
        parcel.writeString(this.anchorWx);
        parcel.writeString(this.bannerImg);
        parcel.writeString(this.coverImg);
        parcel.writeString(this.shareImg);
        // status is an int between string fields; reading it as a long would use extra bytes and
        // shift every later value.
        parcel.writeInt(this.status);
        parcel.writeString(this.authRemark);
        parcel.writeString(this.roomId);
        // overTime, updatedAt and createdAt are all longs, so reading two of them in a different
        // order would swap their values without any error.
        parcel.writeLong(this.overTime);
        parcel.writeLong(this.updatedAt);
        parcel.writeLong(this.createdAt);
        parcel.writeInt(this.goodsCount);
        // goodsIds and qrCode come last; anything written after them must also be read after them.
        parcel.writeStringList(this.goodsIds);
        parcel.writeString(qrCode);
    }

    /**
     * Leaves every field at its Java default: null or 0.
     */
    public CytaRo() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel; any difference from the writer in
     * order or type misaligns every later field.
     */
    public CytaRo(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.name = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.anchorName = in.readString();
        this.anchorWx = in.readString();
        this.bannerImg = in.readString();
        this.coverImg = in.readString();
        this.shareImg = in.readString();
        this.status = in.readInt();
        this.authRemark = in.readString();
        this.roomId = in.readString();
        this.overTime = in.readLong();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.goodsCount = in.readInt();
        this.goodsIds = in.createStringArrayList();
        this.qrCode = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<CytaRo> CREATOR = new Creator<CytaRo>() {
        @Override
        public CytaRo createFromParcel(Parcel source) {
            return new CytaRo(source);
        }

        @Override
        public CytaRo[] newArray(int size) {
            return new CytaRo[size];
        }
    };

}
