/*
 * Carries two creation-count figures from the "limits" object of the bargain list response, and
 * parcels them as two ints that are written and read in the same order.
 */
package com.synovia.telnevik.bargain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 创建砍价活动次数限制
 *
 */

public class BargainLimit implements Parcelable {

    /**
     * Filled from max_created_times, and 0 when the key is absent.
     */
    @JSONField(name = "max_created_times")
    public int maxCreatedTimes;

    @JSONField(name = "current_enable_create_times")
    public int currentEnableCreateTimes;

    public int getCurrentEnableCreateTimes() {
        return currentEnableCreateTimes;
    }

    public int getMaxCreatedTimes() {
        return maxCreatedTimes;
    }

    public void setCurrentEnableCreateTimes(int currentEnableCreateTimes) {
        this.currentEnableCreateTimes = currentEnableCreateTimes;
    }

    public void setMaxCreatedTimes(int maxCreatedTimes) {
        this.maxCreatedTimes = maxCreatedTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // maxCreatedTimes must stay first, because the constructor reads the first int into it;
        // swapping these two lines would swap the values.
        dest.writeInt(this.maxCreatedTimes);
        dest.writeInt(this.currentEnableCreateTimes);
    }

    public BargainLimit() {
    }

    public BargainLimit(Parcel in) {
        this.maxCreatedTimes = in.readInt();
        this.currentEnableCreateTimes = in.readInt();
    }

    /**
     * Used by BargainDataWrapper's readParcelable, which finds it through BargainLimit's class
     * loader.
     */
    public static final Creator<BargainLimit> CREATOR = new Creator<BargainLimit>() {
        @Override
        public BargainLimit createFromParcel(Parcel source) {
            return new BargainLimit(source);
        }

        @Override
        public BargainLimit[] newArray(int size) {
            return new BargainLimit[size];
        }
    };
}
