/*
 * Holds one entry of a Logistics record's list: the datetime, remark and zone strings. They are
 * taken from JSON and passed through Parcels in that fixed order.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LogisticsItem implements Parcelable {

    /**
     * datetime is kept as raw text; no parsing or time zone handling happens in this class.
     */
    @JSONField(name = "datetime")
    public String datetime;

    @JSONField(name = "remark")
    public String remark;

    @JSONField(name = "zone")
    public String zone;

    public LogisticsItem() {
    }

    public String getDatetime() {
        return datetime;
    }

    public String getRemark() {
        return remark;
    }

    public String getZone() {
        return zone;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
        // All three values are strings, so a null in any of them is written as a null marker and
        // read back as null, not as an empty string.
        dest.writeString(this.datetime);
        dest.writeString(this.remark);
        dest.writeString(this.zone);
    }

    public LogisticsItem(Parcel in) {
        this.datetime = in.readString();
        this.remark = in.readString();
        this.zone = in.readString();
    }

    /**
     * Logistics passes this CREATOR to createTypedArrayList to rebuild its logisticsItems.
     */
    public static final Creator<LogisticsItem> CREATOR = new Creator<LogisticsItem>() {
        @Override
        public LogisticsItem createFromParcel(Parcel source) {
            return new LogisticsItem(source);
        }

        @Override
        public LogisticsItem[] newArray(int size) {
            return new LogisticsItem[size];
        }
    };
}
