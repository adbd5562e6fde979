package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 返现进度
 */
public class CashBackProgress implements Parcelable {

    /**
     * 返现id 活动id
     */
    @JSONField(name = "activity_id")
    public String activityId;

    /**
     * 开始时间
     */
    @JSONField(name = "start_time")
    public long startTime;

    /**
     * 结束时间
     */
    @JSONField(name = "end_time")
    public long endTime;

    /**
     * 状态
     */
    @JSONField(name = "status")
    public int status;


    /**
     * 已售
     */
    @JSONField(name = "sold_num")
    public int soldNum;

    /**
     * 目前的实际售价
     */
    @JSONField(name = "current_price")
    public long currentPrice;

    /**
     * 描述
     */
    @JSONField(name = "description")
    public String description;


    /**
     * 支付金额
     */
    @JSONField(name = "payment")
    public long payment;

    /**
     * 梯度返现金额
     */
    @JSONField(name = "return_fee")
    public long returnFee;

    /**
     * 返现梯度
     */
    @JSONField(name = "levels")
    public List<CashBackLevel> levels;

    public String getActivityId() {
        return activityId;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object; it is
     * null when nothing has set it.
     */
    public List<CashBackLevel> getLevels() {
        return levels;
    }

    public long getPayment() {
        return payment;
    }

    public long getReturnFee() {
        return returnFee;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLevels(List<CashBackLevel> levels) {
        this.levels = levels;
    }

    public void setPayment(long payment) {
        this.payment = payment;
    }

    public void setReturnFee(long returnFee) {
        this.returnFee = returnFee;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records the null and readString returns it as null, so
        // activityId and description survive a round trip either way.
        dest.writeString(this.activityId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.status);
        dest.writeInt(this.soldNum);
        dest.writeLong(this.currentPrice);
        dest.writeString(this.description);
        dest.writeLong(this.payment);
        dest.writeLong(this.returnFee);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(this.levels);
    }

    public CashBackProgress() {
    }

    /**
     * Reads in the same order as writeToParcel: a string, two longs, two ints, a long, a string,
     * two longs, then the list.
     */
    public CashBackProgress(Parcel in) {
        this.activityId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.status = in.readInt();
        this.soldNum = in.readInt();
        this.currentPrice = in.readLong();
        this.description = in.readString();
        this.payment = in.readLong();
        this.returnFee = in.readLong();
        // Each element is rebuilt by CashBackLevel.CREATOR, which reads an int then a long,
        // matching CashBackLevel.writeToParcel.
        this.levels = in.createTypedArrayList(CashBackLevel.CREATOR);
    }

    public static final Creator<CashBackProgress> CREATOR = new Creator<CashBackProgress>() {
        @Override
        public CashBackProgress createFromParcel(Parcel source) {
            return new CashBackProgress(source);
        }

        @Override
        public CashBackProgress[] newArray(int size) {
            return new CashBackProgress[size];
        }
    };
}
