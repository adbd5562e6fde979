/*
 * Carries one customer entry mapped from JSON keys through fastjson's @JSONField names and made
 * Parcelable so it can be passed between Android components. The Parcel constructor reads back the
 * seven values that writeToParcel writes, in the same order and with the same types, and CREATOR
 * lets the platform invoke that constructor when unparceling.
 */
package com.synovia.telnevik.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Customer implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "superior_mobile")
    public String superiorMobile;

    /**
     * ApplyRecords shares several JSON keys with this class, but the parcel layouts differ: this
     * one has no auth fields and ends with this int, so a parcel written by one type does not line
     * up with the other's reads.
     */
    @JSONField(name = "log_type")
    public int logType;

    public Customer() {
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getLogType() {
        return logType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSuperiorMobile() {
        return superiorMobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSuperiorMobile(String superiorMobile) {
        this.superiorMobile = superiorMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createdAt is written as a long right after id; reading it back as an int or moving it
     * elsewhere would misalign mobile and every field after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeLong(createdAt);
        parcel.writeString(mobile);
        parcel.writeString(nickName);
        parcel.writeString(avatar);
        parcel.writeString(superiorMobile);
        parcel.writeInt(logType);
    }

    public Customer(Parcel parcel) {
        id = parcel.readString();
        createdAt = parcel.readLong();
        mobile = parcel.readString();
        nickName = parcel.readString();
        avatar = parcel.readString();
        superiorMobile = parcel.readString();
        logType = parcel.readInt();
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel parcel) {
            return new Customer(parcel);
        }

        // Returns an array of i null slots, used when a Parcel needs an array of this type.
        @Override
        public Customer[] newArray(int i) {
            return new Customer[i];
        }
    };
}
