/*
 * Pairs a customer with a superior customer and a total spending amount, read from the JSON keys
 * user, superior and total_amount. In the parcel both Customer objects travel as nested
 * parcelables, user before superUser, followed by the amount as a long. The constructor reads them
 * in the same order.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户信息
 */

public class CustomerUserInfo implements Parcelable {

    @JSONField(name = "user")
    public Customer user;      //用户
    /**
     * May be null; writeParcelable then records a null marker and the read returns null.
     */
    @JSONField(name = "superior")
    public Customer superUser; //上级
    @JSONField(name = "total_amount")
    public long totalAmount;   //累计消费

    public CustomerUserInfo() {
    }

    public Customer getSuperUser() {
        return superUser;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public Customer getUser() {
        return user;
    }

    public void setSuperUser(Customer superUser) {
        this.superUser = superUser;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUser(Customer user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.superUser, flags);
        dest.writeLong(this.totalAmount);
    }

    public CustomerUserInfo(Parcel in) {
        this.user = in.readParcelable(Customer.class.getClassLoader());
        // Both reads use Customer's loader. Swapping these two lines would exchange user and
        // superior without any error, because both have the same type.
        this.superUser = in.readParcelable(Customer.class.getClassLoader());
        this.totalAmount = in.readLong();
    }

    public static final Parcelable.Creator<CustomerUserInfo> CREATOR = new Parcelable.Creator<CustomerUserInfo>() {
        @Override
        public CustomerUserInfo createFromParcel(Parcel source) { return new CustomerUserInfo(source); }

        @Override
        public CustomerUserInfo[] newArray(int size) { return new CustomerUserInfo[size]; }
    };
}
