/*
 * Represents one ledger entry of money coming in or going out, decoded by fastjson. The "owner_*"
 * and "opposite_*" keys name the two parties, and the "memo" key fills content. The amounts and
 * the balance are doubles, unlike the long amounts in Fund. The entry is also Parcelable:
 * writeToParcel and the Parcel constructor must list all eighteen fields in the same order, and
 * CREATOR rebuilds an entry from a Parcel.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeItem implements Parcelable {

    @JSONField(name = "id")
    public String id;

    /**
     * owner_user_id and owner_shop_id fill userId and storeId. The opposite_* keys that follow
     * fill otherUserId and otherStoreId.
     */
    @JSONField(name = "owner_user_id")
    public String userId;

    @JSONField(name = "owner_shop_id")
    public String storeId;

    @JSONField(name = "opposite_user_id")
    public String otherUserId;

    @JSONField(name = "opposite_shop_id")
    public String otherStoreId;

    /**
     * Money out and money in are kept as two separate doubles, and each defaults to 0.0 when its
     * key is absent. Balance is stored exactly as received, and nothing in this class derives one
     * value from the others.
     */
    @JSONField(name = "out_amount")
    public double outAmount;

    @JSONField(name = "in_amount")
    public double inAmount;

    @JSONField(name = "balance")
    public double balance;

    /**
     * type and orderType are two independent int codes, taken from "type" and "order_type". This
     * class does not interpret either code, and a missing key leaves the field at 0.
     */
    @JSONField(name = "type")
    public int type;

    @JSONField(name = "payment_type")
    public String paymentType;

    /**
     * The field keeps the underscored name payment_name, and so do its accessors, getPayment_name
     * and setPayment_name.
     */
    @JSONField(name = "payment_name")
    public String payment_name;

    /**
     * The key payment_order_no fills the field paymentOrderCode.
     */
    @JSONField(name = "payment_order_no")
    public String paymentOrderCode;

    @JSONField(name = "fund_order_id")
    public String fundOrderId;

    @JSONField(name = "sale_order_id")
    public String saleOrderId;

    @JSONField(name = "title")
    public String title;

    /**
     * The JSON key is "memo", but the value lands in the field named content.
     */
    @JSONField(name = "memo")
    public String content;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "order_type")
    public int orderType;

    public double getBalance() {
        return balance;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getFundOrderId() {
        return fundOrderId;
    }

    public String getId() {
        return id;
    }

    public double getInAmount() {
        return inAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOtherStoreId() {
        return otherStoreId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public double getOutAmount() {
        return outAmount;
    }

    public String getPaymentOrderCode() {
        return paymentOrderCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFundOrderId(String fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInAmount(double inAmount) {
        this.inAmount = inAmount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOtherStoreId(String otherStoreId) {
        this.otherStoreId = otherStoreId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setOutAmount(double outAmount) {
        this.outAmount = outAmount;
    }

    public void setPaymentOrderCode(String paymentOrderCode) {
        this.paymentOrderCode = paymentOrderCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is five id strings, three doubles, the int type, seven strings, the long
     * createdAt, and finally the int orderType. Reading must follow this sequence exactly. Using
     * readInt where writeDouble was used throws no error, but it yields wrong values for that
     * field and every later one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.storeId);
        dest.writeString(this.otherUserId);
        dest.writeString(this.otherStoreId);
        dest.writeDouble(this.outAmount);
        dest.writeDouble(this.inAmount);
        dest.writeDouble(this.balance);
        dest.writeInt(this.type);
        dest.writeString(this.paymentType);
        dest.writeString(this.payment_name);
        dest.writeString(this.paymentOrderCode);
        dest.writeString(this.fundOrderId);
        dest.writeString(this.saleOrderId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.orderType);
    }

    public IncomeItem() {
    }

    /**
     * Reads fields back in the order writeToParcel used. A new field must be added at the same
     * position in both methods, or the two will fall out of step.
     */
    public IncomeItem(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.storeId = in.readString();
        this.otherUserId = in.readString();
        this.otherStoreId = in.readString();
        this.outAmount = in.readDouble();
        this.inAmount = in.readDouble();
        this.balance = in.readDouble();
        this.type = in.readInt();
        this.paymentType = in.readString();
        this.payment_name = in.readString();
        this.paymentOrderCode = in.readString();
        this.fundOrderId = in.readString();
        this.saleOrderId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.createdAt = in.readLong();
        this.orderType = in.readInt();
    }

    /**
     * The static CREATOR the platform needs in order to rebuild an IncomeItem from a Parcel.
     * newArray returns an array whose slots start as null.
     */
    public static final Parcelable.Creator<IncomeItem> CREATOR = new Parcelable.Creator<IncomeItem>() {
        @Override
        public IncomeItem createFromParcel(Parcel source) {
            return new IncomeItem(source);
        }

        @Override
        public IncomeItem[] newArray(int size) {
            return new IncomeItem[size];
        }
    };
}
