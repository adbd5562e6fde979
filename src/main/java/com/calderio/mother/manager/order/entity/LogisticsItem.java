/*
 * Holds one tracking event: the JSON remark text is stored in the field named changed, and the
 * datetime value is kept as an unparsed string in time. Instances are parcelled field by field and
 * rebuilt through CREATOR, which is how Logistics restores its list of them.
 */
package com.calderio.mother.manager.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LogisticsItem implements Parcelable {
    /**
     * remark : 您的订单已打包出库，并向中通申请揽件：[柜台]，批次号：，请保持电话畅通。
     * datetime : 2019-10-21 18:32:00
     */

    @JSONField(name = "remark")
    private String changed;
    @JSONField(name = "datetime")
    private String time;

    public LogisticsItem() {
    }

    public String getChanged() {
        return changed;
    }

    public void setChanged(String changed) {
        this.changed = changed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Must read changed before time, matching writeToParcel; swapping either side would put the
     * timestamp into changed.
     */
    protected LogisticsItem(Parcel in) {
        changed = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(changed);
        dest.writeString(time);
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
}
