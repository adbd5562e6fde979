/*
 * Holds one record with an id, a type, a shop id, an operator's id, name and type, a related id, a
 * creation time and a mobile number. fastjson fills it from snake_case keys, and it crosses
 * Android components as a Parcelable. writeToParcel writes the nine fields in declaration order,
 * mixing strings, ints and one long. The Parcel constructor reads them in that same order, and
 * CREATOR uses that constructor to rebuild single records and sizes arrays of them.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <pre>核销记录表
 */
public class VerifyRecord implements Parcelable {

    @JSONField(name = "id")
    public String id;
    /**
     * The type and operatorType fields are plain ints with no range check, so any value in the
     * JSON is kept.
     */
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "shop_id")
    public String shopId;
    @JSONField(name = "operator_id")
    public String operatorId;
    @JSONField(name = "operator_name")
    public String operatorName;
    @JSONField(name = "operator_type")
    public int operatorType;
    @JSONField(name = "relation_id")
    public String relationId;
    /**
     * createdAt is a long copied from the JSON without conversion; the code here does not fix its
     * unit.
     */
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "mobile")
    public String mobile;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getShopId() {
        return shopId;
    }

    public int getType() {
        return type;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The no-argument constructor lets fastjson create an empty record and then set its annotated
     * fields.
     */
    public VerifyRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any string field may be null. writeString writes a null marker for it and readString
        // returns null, so missing keys survive a round trip.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.shopId);
        dest.writeString(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeInt(this.operatorType);
        dest.writeString(this.relationId);
        dest.writeLong(this.createdAt);
        dest.writeString(this.mobile);
    }

    /**
     * Each read matches the write at the same position. A new field must go in at the same place
     * in both methods, or every field after it is misread.
     */
    public VerifyRecord(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.shopId = in.readString();
        this.operatorId = in.readString();
        this.operatorName = in.readString();
        this.operatorType = in.readInt();
        this.relationId = in.readString();
        this.createdAt = in.readLong();
        this.mobile = in.readString();
    }

    /**
     * Creator here is the nested Parcelable.Creator, reached through the implemented interface. It
     * lets a Parcel rebuild records one at a time or inside typed lists.
     */
    public static final Creator<VerifyRecord> CREATOR = new Creator<VerifyRecord>() {
        @Override
        public VerifyRecord createFromParcel(Parcel source) {
            return new VerifyRecord(source);
        }

        @Override
        public VerifyRecord[] newArray(int size) {
            return new VerifyRecord[size];
        }
    };
}
