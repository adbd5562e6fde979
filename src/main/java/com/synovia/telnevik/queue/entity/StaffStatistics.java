/*
 * A per-staff count and rank from a statistics response, parsed by fastjson from staff_id,
 * staff_name, count and ranking. It is Parcelable, writing two strings and two ints in a fixed
 * order that the parcel constructor mirrors.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class StaffStatistics implements Parcelable {

    @JSONField(name = "staff_id")
    private String staffId;

    @JSONField(name = "staff_name")
    private String staffName;

    @JSONField(name = "count")
    private int count;

    /**
     * The ranking is used as the JSON gives it; nothing here derives it from count or from list
     * order.
     */
    @JSONField(name = "ranking")
    private int ranking;

    public StaffStatistics() {
    }

    public int getCount() {
        return count;
    }

    public int getRanking() {
        return ranking;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.staffId);
        dest.writeString(this.staffName);
        // count is written before ranking. Both are ints, so swapping them in only the writer or
        // only the reader would not fail; it would quietly exchange the two values. For example,
        // count 12 with ranking 3 would come back as count 3 with ranking 12.
        dest.writeInt(this.count);
        dest.writeInt(this.ranking);
    }

    protected StaffStatistics(Parcel in) {
        this.staffId = in.readString();
        this.staffName = in.readString();
        this.count = in.readInt();
        this.ranking = in.readInt();
    }

    public static final Parcelable.Creator<StaffStatistics> CREATOR = new Parcelable.Creator<StaffStatistics>() {
        @Override
        public StaffStatistics createFromParcel(Parcel source) {
            return new StaffStatistics(source);
        }

        @Override
        public StaffStatistics[] newArray(int size) {
            return new StaffStatistics[size];
        }
    };
}
