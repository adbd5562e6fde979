/*
 * Holds one ScoreRecords entry that fastjson maps from JSON through the snake_case keys on its
 * fields, and that Android passes between components as a Parcelable. writeToParcel puts its five
 * fields into a Parcel. The Parcel constructor, which the CREATOR calls, reads them back in the
 * same order.
 */
package com.synovia.telnevik.saleman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 积分记录实体。
 */

public class ScoreRecords implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "sales_id")
    public String salesId;

    @JSONField(name = "sales_money")
    public long salesMoney;

    /**
     * isIn is kept as the raw int from the is_in key; this class gives its values no meaning, and
     * it stays 0 when the key is absent.
     */
    @JSONField(name = "is_in")
    public int isIn;

    @JSONField(name = "created_at")
    public long createdAt;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getIsIn() {
        return isIn;
    }

    public String getSalesId() {
        return salesId;
    }

    public long getSalesMoney() {
        return salesMoney;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsIn(int isIn) {
        this.isIn = isIn;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesMoney(long salesMoney) {
        this.salesMoney = salesMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, salesId, salesMoney, isIn, createdAt, and the Parcel constructor
        // must read the same sequence, because a Parcel carries no field names, only positions.
        dest.writeString(this.id);
        dest.writeString(this.salesId);
        dest.writeLong(this.salesMoney);
        dest.writeInt(this.isIn);
        dest.writeLong(this.createdAt);
    }

    public ScoreRecords() {
    }

    public ScoreRecords(Parcel in) {
        this.id = in.readString();
        this.salesId = in.readString();
        this.salesMoney = in.readLong();
        this.isIn = in.readInt();
        this.createdAt = in.readLong();
    }

    /**
     * createFromParcel rebuilds through the Parcel constructor; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<ScoreRecords> CREATOR = new Parcelable.Creator<ScoreRecords>() {
        @Override
        public ScoreRecords createFromParcel(Parcel source) {
            return new ScoreRecords(source);
        }

        @Override
        public ScoreRecords[] newArray(int size) {
            return new ScoreRecords[size];
        }
    };
}
