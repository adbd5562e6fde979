/*
 * Holds the id, status, start time and end time from an order's activity_ext object. fastjson
 * fills it, and it is parcelled as a String, an int and two longs. Order nests it through
 * writeParcelable, so the sequence in writeToParcel and the Parcel constructor here defines that
 * nested block.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderExt implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "status")
    public int status;
    /**
     * startTime and endTime are kept as received; nothing checks that start comes before end or
     * converts their unit.
     */
    @JSONField(name = "start_time")
    public long startTime;
    @JSONField(name = "end_time")
    public long endTime;

    public OrderExt() {
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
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
        // Field widths must match on both sides. If status were read with readLong, the read would
        // take 8 bytes where 4 were written, and startTime and endTime would come back wrong.
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    /**
     * Reads id, status, startTime and endTime in exactly the order writeToParcel wrote them.
     */
    public OrderExt(Parcel in) {
        id = in.readString();
        status = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
    }

    public static final Creator<OrderExt> CREATOR = new Creator<OrderExt>() {
        @Override
        public OrderExt createFromParcel(Parcel in) {
            return new OrderExt(in);
        }

        @Override
        public OrderExt[] newArray(int size) {
            return new OrderExt[size];
        }
    };
}
