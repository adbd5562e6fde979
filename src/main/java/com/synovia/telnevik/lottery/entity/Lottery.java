/*
 * Describes one lottery as read from JSON through fastjson and passed between Android components
 * as a Parcelable. Times, counters, limits, status and a nested list of LotteryType prizes come
 * from the server keys named in the annotations. The field mChecked has no JSON key, yet it is
 * still carried through the parcel. Parcel writing and reading are strictly positional, so
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.synovia.telnevik.lottery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Lottery implements Parcelable {

    public static final Creator<Lottery> CREATOR = new Creator<Lottery>() {
        @Override
        public Lottery createFromParcel(Parcel source) {
            return new Lottery(source);
        }

        @Override
        public Lottery[] newArray(int size) {
            return new Lottery[size];
        }
    };

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    /**
     * Start, end and creation times are longs, holding whatever numeric timestamps the server
     * sends; this class does not convert or compare them.
     */
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;
    @JSONField(name = "draw_user_num")
    public int drawUserNum;
    @JSONField(name = "luck_user_num")
    public int luckUserNum;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "number")
    public int number;
    @JSONField(name = "probability_count")
    public int probabilityCount;
    /**
     * The JSON key "prizes" fills a list of LotteryType objects, not LotteryPrize, so each element
     * carries type, quantity, probability and coupon or gift data.
     */
    @JSONField(name = "prizes")
    public List<LotteryType> mLotteryTypes;
    @JSONField(name = "limit_draw_num")
    public int limitDrawNum;
    @JSONField(name = "free_draw_num")
    public int freeDrawNum;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "quantity")
    public int quantity;
    /**
     * Local selection flag with no JSONField name; it is not mapped to a named server key, but it
     * is preserved across parcelling.
     */
    public boolean mChecked;

    public Lottery() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDrawUserNum() {
        return drawUserNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFreeDrawNum() {
        return freeDrawNum;
    }

    public String getId() {
        return id;
    }

    public int getLimitDrawNum() {
        return limitDrawNum;
    }

    public List<LotteryType> getLotteryTypes() {
        return mLotteryTypes;
    }

    public int getLuckUserNum() {
        return luckUserNum;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getProbabilityCount() {
        return probabilityCount;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDrawUserNum(int drawUserNum) {
        this.drawUserNum = drawUserNum;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFreeDrawNum(int freeDrawNum) {
        this.freeDrawNum = freeDrawNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitDrawNum(int limitDrawNum) {
        this.limitDrawNum = limitDrawNum;
    }

    public void setLotteryTypes(List<LotteryType> lotteryTypes) {
        mLotteryTypes = lotteryTypes;
    }

    public void setLuckUserNum(int luckUserNum) {
        this.luckUserNum = luckUserNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProbabilityCount(int probabilityCount) {
        this.probabilityCount = probabilityCount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (strings, times, counters, the prize list, limits, mChecked, then status and
     * quantity) is the parcel format and must match the Parcel constructor line for line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.drawUserNum);
        dest.writeInt(this.luckUserNum);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.number);
        dest.writeInt(this.probabilityCount);
        // writeTypedList marks a null list with a -1 length, so a null mLotteryTypes comes back as
        // null rather than an empty list.
        dest.writeTypedList(this.mLotteryTypes);
        dest.writeInt(this.limitDrawNum);
        dest.writeInt(this.freeDrawNum);
        // Parcel here stores the boolean as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.mChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeInt(this.quantity);
    }

    /**
     * Reads fields back in the same sequence writeToParcel used; inserting a field in only one of
     * the two methods shifts every later value.
     */
    public Lottery(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.drawUserNum = in.readInt();
        this.luckUserNum = in.readInt();
        this.createdAt = in.readLong();
        this.number = in.readInt();
        this.probabilityCount = in.readInt();
        // Each element is rebuilt with LotteryType.CREATOR, so LotteryType's own parcel order must
        // also stay consistent.
        this.mLotteryTypes = in.createTypedArrayList(LotteryType.CREATOR);
        this.limitDrawNum = in.readInt();
        this.freeDrawNum = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.mChecked = in.readByte() != 0;
        this.status = in.readInt();
        this.quantity = in.readInt();
    }
}
