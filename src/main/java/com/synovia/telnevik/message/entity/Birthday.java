/*
 * A birthday entry: an id, a birthday string and the member's Customer record nested under
 * "user_info". It is read from JSON by fastjson and can be passed between screens as a Parcelable.
 */
package com.synovia.telnevik.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.synovia.telnevik.store.entity.Customer;

/**
 * 本月过生日的会员
 */
public class Birthday implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "birthday")
    public String birthday;
    /**
     * Parsed by fastjson as a nested object, and parcelled with its own class recorded.
     */
    @JSONField(name = "user_info")
    public Customer userInfo;

    public Birthday() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Customer getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Customer userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.birthday);
        // writeParcelable records the class name, and a null userInfo is written as a null marker
        // that reads back as null.
        dest.writeParcelable(this.userInfo, flags);
    }

    protected Birthday(Parcel in) {
        this.id = in.readString();
        this.birthday = in.readString();
        // Customer's class loader lets the parcel find the recorded class when it rebuilds the
        // nested object.
        this.userInfo = in.readParcelable(Customer.class.getClassLoader());
    }

    /**
     * Parcel finds the CREATOR by its name, so its place in the class does not matter.
     */
    public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
        @Override
        public Birthday createFromParcel(Parcel source) {
            return new Birthday(source);
        }

        @Override
        public Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    };
}
