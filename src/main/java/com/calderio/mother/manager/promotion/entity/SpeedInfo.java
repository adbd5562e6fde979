/*
 * Carries acceleration state: a long under last_accelerate_time and an int count under
 * surplus_chance_num, parsed by fastjson and moved between components as a Parcelable.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 加速信息的数据实体类
 */

public class SpeedInfo implements Parcelable {

    @JSONField(name = "last_accelerate_time")
    private long lastAccelerateTime;

    @JSONField(name = "surplus_chance_num")
    private int surplusChanceNum;

    public SpeedInfo() {
    }

    /**
     * Reads the long before the int, matching writeToParcel further down. The position of these
     * methods in the class does not matter, but the order of the reads and writes does.
     */
    protected SpeedInfo(Parcel in) {
        lastAccelerateTime = in.readLong();
        surplusChanceNum = in.readInt();
    }

    public long getLastAccelerateTime() {
        return lastAccelerateTime;
    }

    public void setLastAccelerateTime(long lastAccelerateTime) {
        this.lastAccelerateTime = lastAccelerateTime;
    }

    public int getSurplusChanceNum() {
        return surplusChanceNum;
    }

    public void setSurplusChanceNum(int surplusChanceNum) {
        this.surplusChanceNum = surplusChanceNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A long takes eight bytes in the Parcel and an int takes four, so writing these in the
        // other order would misread both values on the way back.
        dest.writeLong(lastAccelerateTime);
        dest.writeInt(surplusChanceNum);
    }

    public static final Creator<SpeedInfo> CREATOR = new Creator<SpeedInfo>() {
        @Override
        public SpeedInfo createFromParcel(Parcel in) {
            return new SpeedInfo(in);
        }

        @Override
        public SpeedInfo[] newArray(int size) {
            return new SpeedInfo[size];
        }
    };
}
