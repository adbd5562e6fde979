/*
 * Groups a customer's default address with the full address list, taken from the JSON keys default
 * and address. In the parcel the default comes first as a nested parcelable, then the list as a
 * typed list. The constructor reads them back in that order, using CustomerAddressItem's class
 * loader for the default and its CREATOR for the list.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 地址信息
 */

public class CustomerAddress implements Parcelable {

    @JSONField(name = "default")
    public CustomerAddressItem defaultAddress;     // 默认地址

    @JSONField(name = "address")
    public List<CustomerAddressItem> addressList;  // 地址列表

    public CustomerAddress() {
    }

    public List<CustomerAddressItem> getAddressList() {
        return addressList;
    }

    public CustomerAddressItem getDefaultAddress() {
        return defaultAddress;
    }

    public void setAddressList(List<CustomerAddressItem> addressList) {
        this.addressList = addressList;
    }

    public void setDefaultAddress(CustomerAddressItem defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.defaultAddress, flags);
        // writeTypedList writes a length and then each item without class names, so reading needs
        // CustomerAddressItem.CREATOR. A null list is written as -1 and reads back as null, not as
        // an empty list.
        dest.writeTypedList(this.addressList);
    }

    public CustomerAddress(Parcel in) {
        this.defaultAddress = in.readParcelable(CustomerAddressItem.class.getClassLoader());
        this.addressList = in.createTypedArrayList(CustomerAddressItem.CREATOR);
    }

    public static final Parcelable.Creator<CustomerAddress> CREATOR = new Parcelable.Creator<CustomerAddress>() {
        @Override
        public CustomerAddress createFromParcel(Parcel source) {
            return new CustomerAddress(source);
        }

        @Override
        public CustomerAddress[] newArray(int size) {
            return new CustomerAddress[size];
        }
    };
}
