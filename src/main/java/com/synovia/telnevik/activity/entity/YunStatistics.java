/*
 * Carries two counters, parsed from the JSON keys count and checked, and parcels them as two ints:
 * auth count first, then check count.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * << 数据统计 >>
 */
public class YunStatistics implements Parcelable {

    public static final Creator<YunStatistics> CREATOR = new Creator<YunStatistics>() {
        @Override
        public YunStatistics createFromParcel(Parcel source) {
            return new YunStatistics(source);
        }

        @Override
        public YunStatistics[] newArray(int size) {
            return new YunStatistics[size];
        }
    };
    /**
     * The JSON key count fills recordAuthCount and checked fills recordCheckCount; neither Java
     * name matches its server key.
     */
    @JSONField(name = "count")
    public int recordAuthCount;//授权次数
    @JSONField(name = "checked")
    public int recordCheckCount;//核销次数

    public YunStatistics() {
    }

    /**
     * Both values are ints, so swapping these reads would raise no error but would silently
     * exchange the two counts.
     */
    public YunStatistics(Parcel in) {
        this.recordAuthCount = in.readInt();
        this.recordCheckCount = in.readInt();
    }

    public int getRecordAuthCount() {
        return recordAuthCount;
    }

    public int getRecordCheckCount() {
        return recordCheckCount;
    }

    public void setRecordAuthCount(int recordAuthCount) {
        this.recordAuthCount = recordAuthCount;
    }

    public void setRecordCheckCount(int recordCheckCount) {
        this.recordCheckCount = recordCheckCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.recordAuthCount);
        dest.writeInt(this.recordCheckCount);
    }
}
