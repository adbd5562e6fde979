/*
 * Both halves of a statistics response: per-service counts, and per-staff counts and ranks. Each
 * is a list parsed by fastjson from its own JSON key. It is Parcelable: it writes the two typed
 * lists in order and reads them back with each element type's CREATOR, so the element classes' own
 * parcel formats must stay in step.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Statistics implements Parcelable {

    @JSONField(name = "service_statistics")
    private List<ServiceStatistics> mServiceStatistics;

    @JSONField(name = "staff_statistics")
    private List<StaffStatistics> mStaffStatistics;

    public Statistics() {
    }

    public List<ServiceStatistics> getServiceStatistics() {
        return mServiceStatistics;
    }

    public List<StaffStatistics> getStaffStatistics() {
        return mStaffStatistics;
    }

    public void setServiceStatistics(List<ServiceStatistics> serviceStatistics) {
        this.mServiceStatistics = serviceStatistics;
    }

    public void setStaffStatistics(List<StaffStatistics> staffStatistics) {
        this.mStaffStatistics = staffStatistics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mServiceStatistics);
        dest.writeTypedList(this.mStaffStatistics);
    }

    protected Statistics(Parcel in) {
        this.mServiceStatistics = in.createTypedArrayList(ServiceStatistics.CREATOR);
        // Each list carries its own length, so the staff list is found correctly after a service
        // list of any size. A null list comes back as null.
        this.mStaffStatistics = in.createTypedArrayList(StaffStatistics.CREATOR);
    }

    public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
        @Override
        public Statistics createFromParcel(Parcel source) {
            return new Statistics(source);
        }

        @Override
        public Statistics[] newArray(int size) {
            return new Statistics[size];
        }
    };
}
