/*
 * Carries one record decoded from JSON by fastjson, whose @JSONField annotations bind snake_case
 * keys such as shop_id and coupon_map to these public fields, and lets it pass between Android
 * components as a Parcel. writeToParcel and the Parcel constructor form a pair: each field is
 * written and then read back in one fixed sequence, which is not the declaration order, so a field
 * that is added or moved must change in both at the same spot. The nested coupon and gift lists
 * are parceled through the CREATOR of Coupon and of Gift. Getters and setters only read or replace
 * a field, with no copying or checks.
 */
package com.synovia.telnevik.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;

import java.util.ArrayList;
import java.util.List;

public class Course implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "activity_name")
    public String activityName;
    @JSONField(name = "s_time")
    public long sTime;
    @JSONField(name = "e_time")
    public long eTime;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "updated_at")
    public long updatedAt;
    @JSONField(name = "worth")
    public long worth;
    @JSONField(name = "is_cancel")
    public int isCancel;
    @JSONField(name = "join_num")
    public int joinNum;
    @JSONField(name = "success_num")
    public int successNum;
    @JSONField(name = "virtual_status")
    public int virtualStatus;
    @JSONField(name = "coupon_ids")
    public List<String> couponIds;
    @JSONField(name = "freebie_ids")
    public List<String> freebieIds;
    @JSONField(name = "coupon_map")
    public ArrayList<Coupon> couponList;
    @JSONField(name = "freebie_map")
    public ArrayList<Gift> giftList;
    public String qrcode;

    public Course() {
    }

    public String getActivityName() {
        return activityName;
    }

    public List<String> getCouponIds() {
        return couponIds;
    }

    public ArrayList<Coupon> getCouponList() {
        return couponList;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public List<String> getFreebieIds() {
        return freebieIds;
    }

    public ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public String getId() {
        return id;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShopId() {
        return shopId;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getVirtualStatus() {
        return virtualStatus;
    }

    public long getWorth() {
        return worth;
    }

    public long geteTime() {
        return eTime;
    }

    public long getsTime() {
        return sTime;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCouponIds(List<String> couponIds) {
        this.couponIds = couponIds;
    }

    public void setCouponList(ArrayList<Coupon> couponList) {
        this.couponList = couponList;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFreebieIds(List<String> freebieIds) {
        this.freebieIds = freebieIds;
    }

    public void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVirtualStatus(int virtualStatus) {
        this.virtualStatus = virtualStatus;
    }

    public void setWorth(long worth) {
        this.worth = worth;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings, the two long values, the two id lists, then the other longs and
     * ints, then the typed coupon and gift lists, and qrcode last; the Parcel constructor below
     * reads in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.activityName);
        dest.writeLong(this.sTime);
        dest.writeLong(this.eTime);
        // writeStringList records a length first, -1 for a null list, so createStringArrayList on
        // the read side returns null, not an empty list, when couponIds or freebieIds was missing.
        dest.writeStringList(this.couponIds);
        dest.writeStringList(this.freebieIds);
        dest.writeLong(this.worth);
        dest.writeInt(this.isCancel);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.virtualStatus);
        // writeTypedList calls each Coupon's own writeToParcel, and the read side rebuilds them
        // with Coupon.CREATOR, so both element types must stay Parcelable.
        dest.writeTypedList(this.couponList);
        dest.writeTypedList(this.giftList);
        dest.writeInt(this.joinNum);
        dest.writeInt(this.successNum);
        dest.writeString(this.qrcode);
    }

    /**
     * A Parcel carries no field names, so values come back by position alone. Swapping the
     * readLong for worth with the readInt for isCancel, for example, would misread the bytes for
     * both of them and for every field after them.
     */
    public Course(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.activityName = in.readString();
        this.sTime = in.readLong();
        this.eTime = in.readLong();
        this.couponIds = in.createStringArrayList();
        this.freebieIds = in.createStringArrayList();
        this.worth = in.readLong();
        this.isCancel = in.readInt();
        this.updatedAt = in.readLong();
        this.createdAt = in.readLong();
        this.virtualStatus = in.readInt();
        // Yields null when the writer passed a null list, so callers of getCouponList and
        // getGiftList must handle null both after unparceling and when the JSON had no such key.
        this.couponList = in.createTypedArrayList(Coupon.CREATOR);
        this.giftList = in.createTypedArrayList(Gift.CREATOR);
        this.joinNum = in.readInt();
        this.successNum = in.readInt();
        this.qrcode = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name whenever a Parcel rebuilds a
     * Course; createFromParcel just delegates to the Parcel constructor.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            // Only allocates the array; every slot starts null and is filled by the caller.
            return new Course[size];
        }
    };
}
