/*
 * Holds the four creation-count limits for flash-sale activities. fastjson fills it from JSON
 * using the @JSONField key names, and it travels between Android components as a Parcelable. A
 * parcel carries only values, not names, so writeToParcel and the Parcel constructor must handle
 * the four ints in the same order. CREATOR is how the platform rebuilds an instance.
 */
package com.synovia.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 秒杀活动创建数量限制
 */

public class SeckillLimit implements Parcelable {

    /**
     * 本月总共可创建数量
     */
    @JSONField(name = "permonth_max_create_times")
    public int permonthMaxCreateTimes;
    /**
     * 最多可创建数量
     */
    @JSONField(name = "max_created_times")
    public int maxCreatedTimes;
    /**
     * 本月剩余可创建数量
     */
    @JSONField(name = "permonth_surplus_create_times")
    public int permonthSurplusCreateTimes;
    /**
     * 当前可创建数量
     */
    @JSONField(name = "current_enable_create_times")
    public int currentEnableCreateTimes;

    /**
     * The no-argument constructor lets fastjson create an instance before setting fields; any key
     * missing from the JSON leaves its field at Java's default of 0.
     */
    public SeckillLimit() {
    }

    public int getCurrentEnableCreateTimes() {
        return currentEnableCreateTimes;
    }

    public int getMaxCreatedTimes() {
        return maxCreatedTimes;
    }

    public int getPermonthMaxCreateTimes() {
        return permonthMaxCreateTimes;
    }

    public int getPermonthSurplusCreateTimes() {
        return permonthSurplusCreateTimes;
    }

    public void setCurrentEnableCreateTimes(int currentEnableCreateTimes) {
        this.currentEnableCreateTimes = currentEnableCreateTimes;
    }

    public void setMaxCreatedTimes(int maxCreatedTimes) {
        this.maxCreatedTimes = maxCreatedTimes;
    }

    public void setPermonthMaxCreateTimes(int permonthMaxCreateTimes) {
        this.permonthMaxCreateTimes = permonthMaxCreateTimes;
    }

    public void setPermonthSurplusCreateTimes(int permonthSurplusCreateTimes) {
        this.permonthSurplusCreateTimes = permonthSurplusCreateTimes;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor; moving one line here
        // without the matching line there silently swaps values between fields.
        dest.writeInt(this.permonthMaxCreateTimes);
        dest.writeInt(this.maxCreatedTimes);
        dest.writeInt(this.permonthSurplusCreateTimes);
        dest.writeInt(this.currentEnableCreateTimes);
    }

    public SeckillLimit(Parcel in) {
        this.permonthMaxCreateTimes = in.readInt();
        this.maxCreatedTimes = in.readInt();
        this.permonthSurplusCreateTimes = in.readInt();
        this.currentEnableCreateTimes = in.readInt();
    }

    /**
     * Parcelable requires this: the framework looks up this static field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<SeckillLimit> CREATOR = new Creator<SeckillLimit>() {
        @Override
        public SeckillLimit createFromParcel(Parcel source) {
            return new SeckillLimit(source);
        }

        @Override
        public SeckillLimit[] newArray(int size) {
            return new SeckillLimit[size];
        }
    };
}
