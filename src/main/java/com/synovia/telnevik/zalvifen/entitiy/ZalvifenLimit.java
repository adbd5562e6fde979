/*
 * Carries two int counts parsed by fastjson and moves them between components as a Parcelable,
 * writing maxCreatedTimes and then currentEnableCreateTimes. The Parcel constructor reads them
 * back in that order, and the getters and setters only read and write the public fields.
 */
package com.synovia.telnevik.zalvifen.entitiy;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The two counts from the "limits" object in ZalvifenDataWrapper. Each is 0 when the JSON leaves it
 * out.
 */
public class ZalvifenLimit implements Parcelable {

    /**
     * ZalvifenDataWrapper reads this type through readParcelable, which finds this CREATOR by name
     * after it loads the class.
     */
    public static final Creator<ZalvifenLimit> CREATOR = new Creator<ZalvifenLimit>() {
        @Override
        public ZalvifenLimit createFromParcel(Parcel in) {
            return new ZalvifenLimit(in);
        }

        @Override
        public ZalvifenLimit[] newArray(int size) {
            return new ZalvifenLimit[size];
        }
    };
    @JSONField(name = "max_created_times")
    public int maxCreatedTimes;// 最大拼团次数
    @JSONField(name = "current_enable_create_times")
    public int currentEnableCreateTimes;// 剩余可拼团次数

    /**
     * fastjson creates the object with this constructor before it sets the fields.
     */
    public ZalvifenLimit() {
    }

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
        // Both values are ints, so swapping the two writes, or the two reads, would raise no error
        // and would silently exchange the counts.
        dest.writeInt(this.maxCreatedTimes);
        dest.writeInt(this.currentEnableCreateTimes);
    }

    public ZalvifenLimit(Parcel in) {
        this.maxCreatedTimes = in.readInt();
        this.currentEnableCreateTimes = in.readInt();
    }

}
