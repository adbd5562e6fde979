/*
 * One money-movement record, parsed from JSON and passed between components through a Parcel.
 * fastjson fills each field from the JSON key named in its JSONField annotation, and several keys
 * differ from the field names. IncomeAdapter reads type, inAmount, outAmount, createdAt, title and
 * paymentOrderCode to draw a row. The Parcel layout is five strings, three doubles, one int, seven
 * strings and one long. The constructor and writeToParcel must keep that exact order.
 */
package com.calderio.mother.manager.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeItem implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "owner_user_id")
    private String userId;
    @JSONField(name = "owner_shop_id")
    private String storeId;
    @JSONField(name = "opposite_user_id")
    private String otherUserId;
    @JSONField(name = "opposite_shop_id")
    private String otherStoreId;
    /**
     * Stored as a double, yet IncomeAdapter divides it by 100.00 and prints it as a negative
     * amount for types 20 and 40.
     */
    @JSONField(name = "out_amount")
    private double outAmount;
    /**
     * IncomeAdapter divides this by 100.00 and prints it with a "+" for types 10 and 15.
     */
    @JSONField(name = "in_amount")
    private double inAmount;
    @JSONField(name = "balance")
    private double balance;
    /**
     * IncomeAdapter recognises only 10, 15, 20 and 40 here; any other value leaves that row's
     * status and amount blank.
     */
    @JSONField(name = "type")
    private int type;
    @JSONField(name = "payment_type")
    private String paymentType;
    /**
     * Filled from "payment_name"; the field and its accessors keep the underscore spelling.
     */
    @JSONField(name = "payment_name")
    private String payment_name;
    /**
     * Filled from the key "payment_order_no"; IncomeAdapter hides the code view when this is null
     * or empty.
     */
    @JSONField(name = "payment_order_no")
    private String paymentOrderCode;
    @JSONField(name = "fund_order_id")
    private String fundOrderId;
    @JSONField(name = "sale_order_id")
    private String saleOrderId;
    @JSONField(name = "title")
    private String title;
    /**
     * The JSON key is "memo", although the field and its accessors are named content.
     */
    @JSONField(name = "memo")
    private String content;
    /**
     * IncomeAdapter multiplies this by 1000, so it is treated as seconds since the epoch.
     */
    @JSONField(name = "created_at")
    private long createdAt;

    public IncomeItem() {
    }

    /**
     * Reads back in write order: id, the two owner ids and the two opposite-party ids, then out,
     * in and balance amounts, then type, then the seven payment and text strings, then createdAt.
     */
    protected IncomeItem(Parcel in) {
        id = in.readString();
        userId = in.readString();
        storeId = in.readString();
        otherUserId = in.readString();
        otherStoreId = in.readString();
        // The three doubles must stay in the order outAmount, inAmount, balance; swapping two of
        // them would go unnoticed, since the types match.
        outAmount = in.readDouble();
        inAmount = in.readDouble();
        balance = in.readDouble();
        type = in.readInt();
        paymentType = in.readString();
        payment_name = in.readString();
        paymentOrderCode = in.readString();
        fundOrderId = in.readString();
        saleOrderId = in.readString();
        title = in.readString();
        content = in.readString();
        // createdAt is read last because writeToParcel writes it last.
        createdAt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null, so optional fields survive the round
        // trip unchanged.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(storeId);
        dest.writeString(otherUserId);
        dest.writeString(otherStoreId);
        dest.writeDouble(outAmount);
        dest.writeDouble(inAmount);
        dest.writeDouble(balance);
        dest.writeInt(type);
        dest.writeString(paymentType);
        dest.writeString(payment_name);
        dest.writeString(paymentOrderCode);
        dest.writeString(fundOrderId);
        dest.writeString(saleOrderId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds items from a Parcel, including the elements of IncomeItemWrapper's typed list.
     */
    public static final Creator<IncomeItem> CREATOR = new Creator<IncomeItem>() {
        @Override
        public IncomeItem createFromParcel(Parcel in) {
            return new IncomeItem(in);
        }

        @Override
        public IncomeItem[] newArray(int size) {
            return new IncomeItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getOtherStoreId() {
        return otherStoreId;
    }

    public void setOtherStoreId(String otherStoreId) {
        this.otherStoreId = otherStoreId;
    }

    public double getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(double outAmount) {
        this.outAmount = outAmount;
    }

    public double getInAmount() {
        return inAmount;
    }

    public void setInAmount(double inAmount) {
        this.inAmount = inAmount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public String getPaymentOrderCode() {
        return paymentOrderCode;
    }

    public void setPaymentOrderCode(String paymentOrderCode) {
        this.paymentOrderCode = paymentOrderCode;
    }

    public String getFundOrderId() {
        return fundOrderId;
    }

    public void setFundOrderId(String fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public String getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(String saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
