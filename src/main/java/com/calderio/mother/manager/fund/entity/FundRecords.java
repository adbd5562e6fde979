/*
 * Holds one fund transaction record as parsed by fastjson from snake_case keys: its ids, the
 * outgoing, incoming and balance amounts as floats, a type code, payment details, linked order
 * ids, title, memo and a created_at long. It implements Parcelable with sixteen fields written and
 * read in one fixed order, four id strings, three floats, the int type, seven strings and then the
 * long. The two sides must stay in step, since the Parcel carries no field names. Its CREATOR is
 * what FundRecordsWrapper uses to rebuild its record list.
 */
package com.calderio.mother.manager.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class FundRecords implements Parcelable{

    /**
     * The record id comes from the id key and is kept as a String, not a number.
     */
    @JSONField(name = "id")
    private String id;

    /***用户ID*/
    @JSONField(name = "owner_user_id")
    private String ownerUserId;

    /**对方用户ID*/
    @JSONField(name = "opposite_user_id")
    private String oppositeUserId;

    /**店铺ID*/
    @JSONField(name = "owner_shop_id")
    private String ownerShopId;

    /**出账金额*/
    @JSONField(name = "out_amount")
    private float outAmount;

    /**入账金额*/
    @JSONField(name = "in_amount")
    private float inAmount;

    /**余额*/
    @JSONField(name = "balance")
    private float balance;

    /**类型*/
    @JSONField(name = "type")
    private int type;

    /**支付方式*/
    @JSONField(name = "payment_type")
    private String paymentType;

    /**付款方姓名*/
    @JSONField(name = "payment_name")
    private String paymentName;

    /**第三方支付单号*/
    @JSONField(name = "payment_order_no")
    private String paymentOrderNo;

    /**资金单ID*/
    @JSONField(name = "fund_order_id")
    private String fundOrderId;

    /**订单ID*/
    @JSONField(name = "sale_order_id")
    private String saleOrderId;

    /**标题*/
    @JSONField(name = "title")
    private String title;

    /**备注*/
    @JSONField(name = "memo")
    private String memo;

    /**创建时间*/
    @JSONField(name = "created_at")
    private long created_at;


    public FundRecords() {
    }

    /**
     * Read order must match writeToParcel exactly: id, owner user, opposite user, shop, then
     * outAmount, inAmount, balance, type, the seven payment and text strings, and created_at last.
     */
    protected FundRecords(Parcel in) {
        id = in.readString();
        ownerUserId = in.readString();
        oppositeUserId = in.readString();
        ownerShopId = in.readString();
        outAmount = in.readFloat();
        inAmount=in.readFloat();
        balance=in.readFloat();
        type=in.readInt();
        paymentType=in.readString();
        paymentName=in.readString();
        paymentOrderNo=in.readString();
        fundOrderId=in.readString();
        saleOrderId = in.readString();
        title = in.readString();
        memo = in.readString();
        created_at=in.readLong();
    }

    /**
     * Null strings go through writeString and come back as null from readString, so absent
     * optional fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ownerUserId);
        dest.writeString(oppositeUserId);
        dest.writeString(ownerShopId);
        dest.writeFloat(outAmount);
        dest.writeFloat(inAmount);
        dest.writeFloat(balance);
        dest.writeInt(type);
        dest.writeString(paymentType);
        dest.writeString(paymentName);
        dest.writeString(paymentOrderNo);
        dest.writeString(fundOrderId);
        dest.writeString(saleOrderId);
        dest.writeString(title);
        dest.writeString(memo);
        dest.writeLong(created_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FundRecordsWrapper passes this creator to createTypedArrayList to rebuild each list entry
     * through the protected constructor.
     */
    public static final Creator<FundRecords> CREATOR = new Creator<FundRecords>() {
        @Override
        public FundRecords createFromParcel(Parcel in) {
            return new FundRecords(in);
        }

        @Override
        public FundRecords[] newArray(int size) {
            return new FundRecords[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public String getOppositeUserId() {
        return oppositeUserId;
    }

    public void setOppositeUserId(String oppositeUserId) {
        this.oppositeUserId = oppositeUserId;
    }

    public String getOwnerShopId() {
        return ownerShopId;
    }

    public void setOwnerShopId(String ownerShopId) {
        this.ownerShopId = ownerShopId;
    }

    public float getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(float outAmount) {
        this.outAmount = outAmount;
    }

    public float getInAmount() {
        return inAmount;
    }

    public void setInAmount(float inAmount) {
        this.inAmount = inAmount;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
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

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
