/*
 * Holds one purchase record of a cash-back group deal. The record is filled from JSON whose keys
 * map onto the fields through @JSONField, and it moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same ten values in one fixed order.
 * CashBackCustomerAdapter reads num, mobile and nickName from each record to fill a list row.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 购买记录
 */
public class CashBackBuy implements Parcelable {
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "tuan_id")
    public String tuanId;
    @JSONField(name = "shop_id")
    public int shop_id;
    @JSONField(name = "num")
    public int num;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "date")
    public String date;
    @JSONField(name = "price")
    public long price;

    /**
     * Leaves every field at its Java default, with null strings and zero numbers, until JSON
     * mapping or the setters fill it.
     */
    public CashBackBuy() {

    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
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

    public long getPrice() {
        return price;
    }

    public int getShop_id() {
        return shop_id;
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

    public void setDate(String date) {
        this.date = date;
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

    public void setPrice(long price) {
        this.price = price;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setTuanId(String tuanId) {
        this.tuanId = tuanId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no field holds a file descriptor; the parcel carries only plain strings
     * and numbers.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.tuanId);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.num);
        dest.writeString(this.avatar);
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
        dest.writeLong(this.createdAt);
        dest.writeString(this.date);
        dest.writeLong(this.price);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: two strings, two ints, three strings, a
     * long, a string, a long.
     */
    public CashBackBuy(Parcel in) {
        this.userId = in.readString();
        this.tuanId = in.readString();
        this.shop_id = in.readInt();
        this.num = in.readInt();
        this.avatar = in.readString();
        this.nickName = in.readString();
        this.mobile = in.readString();
        this.createdAt = in.readLong();
        this.date = in.readString();
        this.price = in.readLong();
    }

    /**
     * Used by Parcel reads, such as createTypedArrayList, to rebuild records and arrays of
     * records.
     */
    public static final Creator<CashBackBuy> CREATOR = new Creator<CashBackBuy>() {
        @Override
        public CashBackBuy createFromParcel(Parcel source) {
            return new CashBackBuy(source);
        }

        @Override
        public CashBackBuy[] newArray(int size) {
            return new CashBackBuy[size];
        }
    };
}
