/*
 * Carries two counters decoded from the total_count and use_count keys and passes them between
 * components as a Parcelable.
 */
package com.synovia.telnevik.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Data implements Parcelable {

    @JSONField(name = "total_count")
    public int totalCount; // 分发总数

    @JSONField(name = "use_count")
    public int useCount; // 使用总数

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel source) {
            return new Data(source);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public int getTotalCount() {
        return totalCount;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // totalCount is written before useCount and the Parcel constructor reads them in that
        // order. Both are ints, so swapping the order on only one side silently swaps the two
        // counts.
        dest.writeInt(this.totalCount);
        dest.writeInt(this.useCount);
    }

    /**
     * A new Data starts with both counts at 0.
     */
    public Data() {
    }

    public Data(Parcel in) {
        this.totalCount = in.readInt();
        this.useCount = in.readInt();
    }
}
