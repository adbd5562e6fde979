/*
 * A queue service setting with a name, a duration and a count served at once. fastjson maps it
 * from JSON, and it moves between screens as a Parcelable. Both ints stay 0 when the JSON leaves
 * them out.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One queue service of the settings: its name, minutes per customer and how many are served at once.
 */
public class Service implements Parcelable {

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "duration")
    private int duration;

    @JSONField(name = "concurrent_count")
    private int concurrentCount;

    public Service() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getConcurrentCount() {
        return concurrentCount;
    }

    public void setConcurrentCount(int concurrentCount) {
        this.concurrentCount = concurrentCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a string and then two ints; the Parcel constructor reads them back in the same
        // order.
        dest.writeString(this.name);
        dest.writeInt(this.duration);
        dest.writeInt(this.concurrentCount);
    }

    /**
     * Reads name, duration and concurrentCount in the order writeToParcel wrote them.
     */
    protected Service(Parcel in) {
        this.name = in.readString();
        this.duration = in.readInt();
        this.concurrentCount = in.readInt();
    }

    /**
     * Parcel needs this public static CREATOR to rebuild a Service or to make an array of them.
     */
    public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel source) {
            return new Service(source);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
