/*
 * A plain record of exactly five fields. It is read from JSON by field name and passed between
 * screens as a Parcel. Parcel reading and writing must follow the same field order.
 */
package com.calderio.mother.manager.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A customer of the telnevik shop: a member, or one of the two distributors an order's profit
 * goes to (with the amount in fen they get).
 */
public class Customer implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "mobile")
    private String mobile;
    @JSONField(name = "avatar")
    private String avatar;
    /**
     * An int, so amounts are whole fen; for example, 12.50 is stored as 1250.
     */
    @JSONField(name = "amount")
    private int amount;

    public Customer() {
    }

    /**
     * Reads id, name, mobile, avatar, then amount, exactly as writeToParcel writes them. Changing
     * one order without the other shifts every later value.
     */
    protected Customer(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        avatar = in.readString();
        amount = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field by name, and the framework uses it to rebuild
     * instances and arrays.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(avatar);
        dest.writeInt(amount);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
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
}
