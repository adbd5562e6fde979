/*
 * Holds one customer record, filled from JSON through fastjson's JSONField key names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same eight fields in the same order. CREATOR is what the framework calls to rebuild an
 * instance from a parcel.
 */
package com.synovia.telnevik.cashback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CashBackCustomer implements Parcelable {

    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "tuan_id")
    public String tuanId;
    @JSONField(name = "shop_id")
    public String shopId;
    /**
     * A primitive, so when the JSON has no such key the field stays 0 rather than null; createdAt
     * behaves the same way.
     */
    @JSONField(name = "num")
    public int num;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "mobile")
    public String mobile;
    /**
     * A plain long; this class never converts or checks it.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    public String getAvatar() {
        return avatar;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNum() {
        return num;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTuanId() {
        return tuanId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTuanId(String tuanId) {
        this.tuanId = tuanId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Required by Parcelable. newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<CashBackCustomer> CREATOR = new Creator<CashBackCustomer>() {
        @Override
        public CashBackCustomer createFromParcel(Parcel source) {
            return new CashBackCustomer(source);
        }

        @Override
        public CashBackCustomer[] newArray(int size) {
            return new CashBackCustomer[size];
        }
    };

    /**
     * Leaves all strings null and numbers 0 until setters or the JSON mapping fill them.
     */
    public CashBackCustomer() {

    }

    /**
     * Reads in writeToParcel's order. Adding or moving a field on only one side shifts every later
     * read, for example mobile would receive avatar's value.
     */
    public CashBackCustomer(Parcel in) {
        userId = in.readString();
        tuanId = in.readString();
        shopId = in.readString();
        num = in.readInt();
        nickName = in.readString();
        avatar = in.readString();
        mobile = in.readString();
        createdAt = in.readLong();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string written here is read back as null, so unset fields survive the round trip.
        dest.writeString(userId);
        dest.writeString(tuanId);
        dest.writeString(shopId);
        dest.writeInt(num);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(mobile);
        dest.writeLong(createdAt);
    }
}
