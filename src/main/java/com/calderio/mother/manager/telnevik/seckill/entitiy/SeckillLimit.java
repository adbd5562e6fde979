/*
 * Holds four integer counts for creating activities, read from JSON by field name and passed
 * around as a Parcelable. All four are plain ints written and read in the same fixed order.
 * Because they share one type, a mismatched order would not fail; it would quietly swap values.
 */
package com.calderio.mother.manager.telnevik.seckill.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SeckillLimit implements Parcelable {

    @JSONField(name = "permonth_max_create_times")
    private int permonthMaxCreateTimes; //每月可活动设置数量
    @JSONField(name = "max_created_times")
    private int maxCreatedTimes;        //当前的活动最大可创建数量
    @JSONField(name = "permonth_surplus_create_times")
    private int permonthSurplusCreateTimes; //当前月剩余可创建次数
    @JSONField(name = "current_enable_create_times")
    private int currentEnableCreateTimes;   //当前可创建活动数量

    /**
     * Used by the JSON library; any key missing from the reply leaves its field at 0.
     */
    public SeckillLimit() {
    }

    /**
     * Reads the four ints in writeToParcel's order. Example: writing 10, 5, 3, 2 fills the fields
     * in declaration order with those values.
     */
    protected SeckillLimit(Parcel in) {
        permonthMaxCreateTimes = in.readInt();
        maxCreatedTimes = in.readInt();
        permonthSurplusCreateTimes = in.readInt();
        currentEnableCreateTimes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(permonthMaxCreateTimes);
        dest.writeInt(maxCreatedTimes);
        dest.writeInt(permonthSurplusCreateTimes);
        dest.writeInt(currentEnableCreateTimes);
    }

    @Override
    public int describeContents() {
        // The parcel holds only ints, so there are no file descriptors to report.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the object from a parcel.
     */
    public static final Creator<SeckillLimit> CREATOR = new Creator<SeckillLimit>() {
        @Override
        public SeckillLimit createFromParcel(Parcel in) {
            return new SeckillLimit(in);
        }

        @Override
        public SeckillLimit[] newArray(int size) {
            return new SeckillLimit[size];
        }
    };

    public int getPermonthMaxCreateTimes() {
        return permonthMaxCreateTimes;
    }

    public void setPermonthMaxCreateTimes(int permonthMaxCreateTimes) {
        this.permonthMaxCreateTimes = permonthMaxCreateTimes;
    }

    public int getMaxCreatedTimes() {
        return maxCreatedTimes;
    }

    public void setMaxCreatedTimes(int maxCreatedTimes) {
        this.maxCreatedTimes = maxCreatedTimes;
    }

    public int getPermonthSurplusCreateTimes() {
        return permonthSurplusCreateTimes;
    }

    public void setPermonthSurplusCreateTimes(int permonthSurplusCreateTimes) {
        this.permonthSurplusCreateTimes = permonthSurplusCreateTimes;
    }

    public int getCurrentEnableCreateTimes() {
        return currentEnableCreateTimes;
    }

    public void setCurrentEnableCreateTimes(int currentEnableCreateTimes) {
        this.currentEnableCreateTimes = currentEnableCreateTimes;
    }
}
