/*
 * Represents one tracking entry made of a timestamp, a remark and a zone. All three are kept as
 * strings, exactly as the JSON keys "datetime", "remark" and "zone" carry them. They are parcelled
 * in that same order.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 物流跟踪项
 */

public class LogisticsItem implements Parcelable {
    /**
     * Kept as a String rather than parsed into a date, so any formatting or comparison is left to
     * the caller.
     */
    @JSONField(name = "datetime")
    private String datetime;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "zone")
    private String zone;

    public LogisticsItem() {
    }

    /**
     * Must mirror the three writeString calls in writeToParcel one for one. A null field
     * round-trips as null because Parcel strings encode null.
     */
    protected LogisticsItem(Parcel in) {
        datetime = in.readString();
        remark = in.readString();
        zone = in.readString();
    }

    public static final Creator<LogisticsItem> CREATOR = new Creator<LogisticsItem>() {
        @Override
        public LogisticsItem createFromParcel(Parcel in) {
            return new LogisticsItem(in);
        }

        @Override
        public LogisticsItem[] newArray(int size) {
            return new LogisticsItem[size];
        }
    };

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(datetime);
        dest.writeString(remark);
        dest.writeString(zone);
    }
}
