/*
 * Holds one sales order row parsed by fastjson, with buyer name and mobile, a status code, the
 * payment amount, a creation time and an order type. It passes between components as a Parcelable.
 */
package com.synovia.telnevik.store.zenridex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SelfSales implements Parcelable {

    @JSONField(name = "fund_order_id")
    public String fundOrderId;
    @JSONField(name = "buyer_name")
    public String buyerName;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "payment")
    public long payment;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "buyer_mobile")
    public String buyerMobile;
    /**
     * The Java field is orderType, but fastjson fills it from the JSON key "type". The getter and
     * setter keep the orderType name.
     */
    @JSONField(name = "type")
    public int orderType;

    public SelfSales() {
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

    public String getFundOrderId() {
        return fundOrderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getPayment() {
        return payment;
    }

    public int getStatus() {
        return status;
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

    public void setFundOrderId(String fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero: none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string, string, int, long, long, string, int. The Parcel constructor mirrors
        // this sequence exactly, so a field added here must be read at the same position there.
        dest.writeString(this.fundOrderId);
        dest.writeString(this.buyerName);
        dest.writeInt(this.status);
        dest.writeLong(this.payment);
        dest.writeLong(this.createdAt);
        dest.writeString(this.buyerMobile);
        dest.writeInt(this.orderType);
    }

    public SelfSales(Parcel in) {
        this.fundOrderId = in.readString();
        this.buyerName = in.readString();
        this.status = in.readInt();
        this.payment = in.readLong();
        this.createdAt = in.readLong();
        this.buyerMobile = in.readString();
        this.orderType = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling. createFromParcel hands
     * off to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<SelfSales> CREATOR = new Creator<SelfSales>() {
        @Override
        public SelfSales createFromParcel(Parcel source) {
            return new SelfSales(source);
        }

        @Override
        public SelfSales[] newArray(int size) {
            return new SelfSales[size];
        }
    };
}
