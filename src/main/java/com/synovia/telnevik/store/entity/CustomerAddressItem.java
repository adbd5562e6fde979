/*
 * Holds one delivery address of a customer: consignee, ID card, area, street address, two phone
 * numbers and two timestamps, all mapped from snake_case JSON keys by fastjson. It is parcelled
 * flat, as eight strings followed by two longs. The Parcel constructor reads them back in the same
 * order. CustomerAddress uses CREATOR both for its default address and to rebuild its address
 * list.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 地址信息
 */

public class CustomerAddressItem implements Parcelable {

    @JSONField(name = "id")
    public String id;          // 地址 ID
    @JSONField(name = "user_id")
    public String userId;      // 用户 ID
    @JSONField(name = "consignee")
    public String consignee;   // 收货人
    @JSONField(name = "id_card")
    public String idCard;      // 身份证
    @JSONField(name = "area_name")
    public String areaName;    // 地区
    @JSONField(name = "address")
    public String address;     // 地址
    @JSONField(name = "mobile")
    public String mobile;      // 手机
    @JSONField(name = "telphone")
    public String telphone;    // 电话
    @JSONField(name = "created_at")
    public long createdAt;     // 创建时间
    @JSONField(name = "updated_at")
    public long updatedAt;     // 最新更新时间

    /**
     * fastjson uses this empty constructor before setting fields from the JSON.
     */
    public CustomerAddressItem() {
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getConsignee() {
        return consignee;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelphone() {
        return telphone;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight strings come first, then the two timestamps. CustomerAddress embeds this
        // layout inside its own parcel, so a mismatch between this method and the constructor also
        // shifts whatever the outer parcel holds after the address.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.consignee);
        dest.writeString(this.idCard);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
        dest.writeString(this.mobile);
        dest.writeString(this.telphone);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * Mirrors writeToParcel field by field; a string that was null when written reads back as
     * null.
     */
    public CustomerAddressItem(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.consignee = in.readString();
        this.idCard = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
        this.mobile = in.readString();
        this.telphone = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * createTypedArrayList in CustomerAddress calls this CREATOR once for each list element, and
     * readParcelable finds it by reflection for the default address.
     */
    public static final Parcelable.Creator<CustomerAddressItem> CREATOR = new Parcelable.Creator<CustomerAddressItem>() {
        @Override
        public CustomerAddressItem createFromParcel(Parcel source) {
            return new CustomerAddressItem(source);
        }

        @Override
        public CustomerAddressItem[] newArray(int size) {
            return new CustomerAddressItem[size];
        }
    };
}
