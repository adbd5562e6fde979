/*
 * Queue settings from JSON: a list of Service objects, a list of worker names and a worker status
 * code. It is Parcelable. The service list uses Service.CREATOR and the names use Parcel's
 * string-list helpers, and the three values are written and read in the same order.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Setting implements Parcelable {

    @JSONField(name = "services")
    private List<Service> mServiceList;

    /**
     * The worker names are plain strings, the same type of list that WorkerAdapter.setWorkers
     * takes.
     */
    @JSONField(name = "staffs")
    private List<String> mWorkerList;

    @JSONField(name = "staff_status")
    private int workerStatus;

    public Setting() {
    }

    public List<Service> getServiceList() {
        return mServiceList;
    }

    public List<String> getWorkerList() {
        return mWorkerList;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public void setServiceList(List<Service> serviceList) {
        this.mServiceList = serviceList;
    }

    public void setWorkerList(List<String> workerList) {
        this.mWorkerList = workerList;
    }

    public void setWorkerStatus(int workerStatus) {
        this.workerStatus = workerStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mServiceList);
        // A null name list is written as -1, and createStringArrayList gives back null, not an
        // empty list.
        dest.writeStringList(this.mWorkerList);
        dest.writeInt(this.workerStatus);
    }

    protected Setting(Parcel in) {
        this.mServiceList = in.createTypedArrayList(Service.CREATOR);
        this.mWorkerList = in.createStringArrayList();
        this.workerStatus = in.readInt();
    }

    public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
        @Override
        public Setting createFromParcel(Parcel source) {
            return new Setting(source);
        }

        @Override
        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };
}
