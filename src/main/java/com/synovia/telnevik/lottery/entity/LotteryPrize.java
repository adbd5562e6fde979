/*
 * Holds one prize's result summary (identifier, object reference, object type, winner count and
 * prize name), read from JSON through fastjson and parcelable for Android. PrizeViewHolder reads
 * objectType, prizeName and luckUserCount to draw a row, and LotteryStat carries a list of these.
 * writeToParcel and the Parcel constructor use one fixed positional order.
 */
package com.synovia.telnevik.lottery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Prize of {@link Lottery}
 */

public class LotteryPrize implements Parcelable {

    /**
     * Used by the framework and by LotteryStat's createTypedArrayList to rebuild prizes from a
     * Parcel.
     */
    public static final Creator<LotteryPrize> CREATOR = new Creator<LotteryPrize>() {
        @Override
        public LotteryPrize createFromParcel(Parcel source) {
            return new LotteryPrize(source);
        }

        @Override
        public LotteryPrize[] newArray(int size) {
            return new LotteryPrize[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "object_id")
    public String objectId;
    /**
     * PrizeViewHolder labels 2 as coupon and 1 as gift and leaves the label untouched for any
     * other value.
     */
    @JSONField(name = "object_type")
    public int objectType;
    /**
     * Shown by PrizeViewHolder as the highlighted number in the success line, after conversion
     * with String.valueOf.
     */
    @JSONField(name = "luck_user_count")
    public int luckUserCount;
    @JSONField(name = "prize_name")
    public String prizeName;

    public LotteryPrize() {
    }

    public String getId() {
        return id;
    }

    public int getLuckUserCount() {
        return luckUserCount;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLuckUserCount(int luckUserCount) {
        this.luckUserCount = luckUserCount;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, objectId, objectType, luckUserCount and prizeName in that order; the Parcel
     * constructor must read the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.objectId);
        dest.writeInt(this.objectType);
        dest.writeInt(this.luckUserCount);
        dest.writeString(this.prizeName);
    }

    /**
     * Restores the five fields in write order; a mismatch would read an int where a string was
     * written and corrupt the object.
     */
    public LotteryPrize(Parcel in) {
        this.id = in.readString();
        this.objectId = in.readString();
        this.objectType = in.readInt();
        this.luckUserCount = in.readInt();
        this.prizeName = in.readString();
    }
}
