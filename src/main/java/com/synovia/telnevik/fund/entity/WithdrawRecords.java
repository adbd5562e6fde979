/*
 * Describes one withdrawal record addressed to a bank account, decoded by fastjson through the
 * @JSONField keys. It holds the receiving bank and account details (the to_* keys), the amount, a
 * paid amount, status codes, a remark and three timestamps. amount is a float while payed_amount
 * arrives as a String, and this class never compares or parses them. writeToParcel and the Parcel
 * constructor share one order for all seventeen fields, and CREATOR rebuilds instances.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class WithdrawRecords implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "user_id")
    public String userId;

    @JSONField(name = "shop_id")
    public String shopId;

    @JSONField(name = "owner_name")
    public String ownerName;

    /**
     * Each to_* key describes the receiving account and fills the field with the matching to
     * prefix. All of these fields may be null if the key is absent.
     */
    @JSONField(name = "to_bank_code")
    public String toBankCode;

    @JSONField(name = "to_bank_name")
    public String toBankName;

    @JSONField(name = "to_bank_branch")
    public String toBankBranch;

    @JSONField(name = "to_account_name")
    public String toAccountName;

    @JSONField(name = "to_account_number")
    public String toAccountNumber;

    /**
     * Decoded from JSON into a float and parcelled with writeFloat and readFloat, so it keeps
     * float precision throughout.
     */
    @JSONField(name = "amount")
    public float amount;

    /**
     * Stored as text, not as a number. It is parcelled with writeString and may be null, so any
     * arithmetic on it requires the caller to parse it first.
     */
    @JSONField(name = "payed_amount")
    public String payedAmount;

    /**
     * status and icConfirmed are int codes that this class does not interpret. A missing key
     * leaves the field at 0.
     */
    @JSONField(name = "status")
    public int status;

    @JSONField(name = "ic_confirmed")
    public int icConfirmed;

    @JSONField(name = "remark")
    public String remark;

    /**
     * remitTime, createdAt and updatedAt are longs that default to 0. They are parcelled last, in
     * that order.
     */
    @JSONField(name = "remit_time")
    public long remitTime;

    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "updated_at")
    public long updatedAt;

    public float getAmount() {
        return amount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getIcConfirmed() {
        return icConfirmed;
    }

    public String getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public String getRemark() {
        return remark;
    }

    public long getRemitTime() {
        return remitTime;
    }

    public String getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public String getToAccountName() {
        return toAccountName;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }

    public String getToBankBranch() {
        return toBankBranch;
    }

    public String getToBankCode() {
        return toBankCode;
    }

    public String getToBankName() {
        return toBankName;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setIcConfirmed(int icConfirmed) {
        this.icConfirmed = icConfirmed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemitTime(long remitTime) {
        this.remitTime = remitTime;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setToAccountNumber(String toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    public void setToBankBranch(String toBankBranch) {
        this.toBankBranch = toBankBranch;
    }

    public void setToBankCode(String toBankCode) {
        this.toBankCode = toBankCode;
    }

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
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

    /**
     * The sequence is nine strings, the float amount, the string payedAmount, two ints, the string
     * remark, then three longs. The Parcel constructor must repeat this exact sequence. Swapping
     * status and icConfirmed would raise no error, because both are ints, but it would silently
     * exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.shopId);
        dest.writeString(this.ownerName);
        dest.writeString(this.toBankCode);
        dest.writeString(this.toBankName);
        dest.writeString(this.toBankBranch);
        dest.writeString(this.toAccountName);
        dest.writeString(this.toAccountNumber);
        dest.writeFloat(this.amount);
        dest.writeString(this.payedAmount);
        dest.writeInt(this.status);
        dest.writeInt(this.icConfirmed);
        dest.writeString(this.remark);
        dest.writeLong(this.remitTime);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    public WithdrawRecords() {
    }

    /**
     * Mirrors writeToParcel step by step. Every field added, removed or reordered here must change
     * identically there.
     */
    public WithdrawRecords(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.shopId = in.readString();
        this.ownerName = in.readString();
        this.toBankCode = in.readString();
        this.toBankName = in.readString();
        this.toBankBranch = in.readString();
        this.toAccountName = in.readString();
        this.toAccountNumber = in.readString();
        this.amount = in.readFloat();
        this.payedAmount = in.readString();
        this.status = in.readInt();
        this.icConfirmed = in.readInt();
        this.remark = in.readString();
        this.remitTime = in.readLong();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * The platform-required CREATOR: createFromParcel rebuilds a record through the Parcel
     * constructor, and newArray allocates a typed array whose slots start as null.
     */
    public static final Parcelable.Creator<WithdrawRecords> CREATOR = new Parcelable.Creator<WithdrawRecords>() {
        @Override
        public WithdrawRecords createFromParcel(Parcel source) {
            return new WithdrawRecords(source);
        }

        @Override
        public WithdrawRecords[] newArray(int size) {
            return new WithdrawRecords[size];
        }
    };
}
