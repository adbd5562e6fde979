/*
 * Holds one refund entry that fastjson parses from snake_case JSON keys into four strings, two int
 * codes and two longs. It passes between components as a Parcelable, so its write and read
 * sequences must stay aligned.
 */
package com.synovia.telnevik.store.zenridex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SelfRefund implements Parcelable {

    @JSONField(name = "id")
    public String id;
    /**
     * type and orderType are both raw ints with no mapping in this class. typeAlias arrives as its
     * own string and is never derived from type here.
     */
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "out_amount")
    public long outAmount;
    @JSONField(name = "type_alias")
    public String typeAlias;
    @JSONField(name = "pay_time")
    public long payTime;
    @JSONField(name = "fund_order_id")
    public String fundOrderId;
    @JSONField(name = "refund_id")
    public String refundId;
    @JSONField(name = "order_type")
    public int orderType;

    public SelfRefund() {
    }

    public String getFundOrderId() {
        return fundOrderId;
    }

    public String getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getOutAmount() {
        return outAmount;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getRefundId() {
        return refundId;
    }

    public int getType() {
        return type;
    }

    public String getTypeAlias() {
        return typeAlias;
    }

    public void setFundOrderId(String fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOutAmount(long outAmount) {
        this.outAmount = outAmount;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeAlias(String typeAlias) {
        this.typeAlias = typeAlias;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is string, int, long, string, long, string, string, int, and the Parcel
        // constructor reads the same sequence. Because a Parcel stores no field names, reordering
        // only one side shifts every later value.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeLong(this.outAmount);
        dest.writeString(this.typeAlias);
        dest.writeLong(this.payTime);
        dest.writeString(this.fundOrderId);
        dest.writeString(this.refundId);
        dest.writeInt(this.orderType);
    }

    /**
     * CREATOR.createFromParcel calls this constructor. Strings that were null when written are
     * read back as null.
     */
    public SelfRefund(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.outAmount = in.readLong();
        this.typeAlias = in.readString();
        this.payTime = in.readLong();
        this.fundOrderId = in.readString();
        this.refundId = in.readString();
        this.orderType = in.readInt();
    }

    public static final Creator<SelfRefund> CREATOR = new Creator<SelfRefund>() {
        @Override
        public SelfRefund createFromParcel(Parcel source) {
            return new SelfRefund(source);
        }

        @Override
        public SelfRefund[] newArray(int size) {
            return new SelfRefund[size];
        }
    };
}
