/*
 * Holds one bank card record that fastjson decodes from JSON, and lets the same record pass
 * between Android components as a Parcelable. Each @JSONField annotation binds a snake_case key,
 * such as "account_number", to its camelCase field. The fields are public and also have plain
 * getters and setters. writeToParcel and the Parcel constructor must handle all thirteen fields in
 * one identical order. CREATOR is the hook the platform uses to rebuild instances from a Parcel.
 */
package com.synovia.telnevik.fund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class BankCard implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "user_id")
    public String userId;

    @JSONField(name = "shop_id")
    public String shopId;

    /**
     * This is the only int among the identifying fields. It is parcelled with writeInt between
     * strings, so its place in both parcel methods is fixed by position and not by name.
     */
    @JSONField(name = "type")
    public int type;

    @JSONField(name = "bank_code")
    public String bankCode;

    @JSONField(name = "bank_name")
    public String bankName;

    @JSONField(name = "icon")
    public String icon;

    @JSONField(name = "bank_branch")
    public String bankBranch;

    @JSONField(name = "account_number")
    public String accountNumber;

    @JSONField(name = "account_name")
    public String accountName;

    @JSONField(name = "id_card")
    public String idCard;

    /**
     * Both timestamps decode as longs. If a key is absent from the JSON, the field keeps the Java
     * default of 0.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    @JSONField(name = "updated_at")
    public long updatedAt;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getShopId() {
        return shopId;
    }

    public int getType() {
        return type;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag can report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values by position and keeps no keys, so the order of these writes is the
     * contract that the Parcel constructor reads back. A null String is allowed here: writeString
     * records the null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.shopId);
        dest.writeInt(this.type);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.icon);
        dest.writeString(this.bankBranch);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountName);
        dest.writeString(this.idCard);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * No-argument constructor for JSON decoding or manual building. Every String starts as null
     * and every number as 0.
     */
    public BankCard() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, userId, shopId, then the int type, and
     * so on. If type were read before shopId, every later value would shift by one slot and the
     * rebuilt card would be corrupted.
     */
    public BankCard(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.shopId = in.readString();
        this.type = in.readInt();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.icon = in.readString();
        this.bankBranch = in.readString();
        this.accountNumber = in.readString();
        this.accountName = in.readString();
        this.idCard = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel rebuilds one card through
     * the Parcel constructor, and newArray allocates a typed array whose slots start as null.
     */
    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
