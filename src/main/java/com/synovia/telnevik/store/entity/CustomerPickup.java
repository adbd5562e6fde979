/*
 * Holds a pickup notice for a buyer: buyer name and mobile, creation time, and the items under
 * order_items. Only these five fields carry @JSONField keys. isNoticed is extra state that
 * writeToParcel stores as one trailing byte after the typed order list, and the constructor reads
 * it back last.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 自提消息
 */

public class CustomerPickup implements Parcelable {

    @JSONField(name = "id")
    public String id;          //ID
    @JSONField(name = "buyer_name")
    public String buyerName;   //买家姓名
    @JSONField(name = "created_at")
    public long createdAt;     //创建时间
    @JSONField(name = "buyer_mobile")
    public String buyerMobile; //买家手机
    @JSONField(name = "order_items")
    public List<PickupOrder> orderList;    //订单列表

    public boolean isNoticed;  // 是否通知

    public CustomerPickup() {
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public List<PickupOrder> getOrderList() {
        return orderList;
    }

    public boolean isNoticed() {
        return isNoticed;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticed(boolean noticed) {
        isNoticed = noticed;
    }

    public void setOrderList(List<PickupOrder> orderList) {
        this.orderList = orderList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.buyerName);
        dest.writeLong(this.createdAt);
        dest.writeString(this.buyerMobile);
        // The order list is written before the flag and rebuilt with PickupOrder.CREATOR; a null
        // list reads back as null.
        dest.writeTypedList(this.orderList);
        // A boolean travels as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isNoticed ? (byte) 1 : (byte) 0);
    }

    public CustomerPickup(Parcel in) {
        this.id = in.readString();
        this.buyerName = in.readString();
        this.createdAt = in.readLong();
        this.buyerMobile = in.readString();
        this.orderList = in.createTypedArrayList(PickupOrder.CREATOR);
        this.isNoticed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CustomerPickup> CREATOR = new Parcelable.Creator<CustomerPickup>() {
        @Override
        public CustomerPickup createFromParcel(Parcel source) { return new CustomerPickup(source); }

        @Override
        public CustomerPickup[] newArray(int size) { return new CustomerPickup[size]; }
    };
}
