/*
 * Holds a store member's profile. fastjson fills it from the id, name, mobile, avatar and amount
 * keys, and it moves between components as a Parcelable. The fields are public and also have
 * accessors, so both ways of access change the same state.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 店铺会员（顾客）的用户信息
 */
public class Customer implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "avatar")
    public String avatar;
    /**
     * A whole int taken as delivered under the amount key; no unit conversion or scaling happens
     * here.
     */
    @JSONField(name = "amount")
    public int amount;

    public Customer() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings and then one int. The protected Parcel constructor below reads them
        // in this same order, so a field added here must be added there at the same position.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.avatar);
        dest.writeInt(this.amount);
    }

    protected Customer(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.avatar = in.readString();
        this.amount = in.readInt();
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
