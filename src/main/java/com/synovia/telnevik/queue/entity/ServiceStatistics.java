/*
 * A per-service count from a statistics response, parsed from JSON by fastjson using the keys
 * service_id, service_name and count. It is Parcelable, writing two strings and then one int. The
 * parcel constructor must read them back in that order and with those types.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ServiceStatistics implements Parcelable {

    @JSONField(name = "service_id")
    private String serviceId;

    @JSONField(name = "service_name")
    private String serviceName;

    /**
     * If the JSON has no count, the int keeps its default of 0.
     */
    @JSONField(name = "count")
    private int count;

    public ServiceStatistics() {
    }

    public int getCount() {
        return count;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceId);
        dest.writeString(this.serviceName);
        dest.writeInt(this.count);
    }

    protected ServiceStatistics(Parcel in) {
        this.serviceId = in.readString();
        this.serviceName = in.readString();
        // Reading these out of order or with the wrong types would misalign the parcel for every
        // later value. When this object is inside Statistics' typed list, that includes the next
        // entry.
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<ServiceStatistics> CREATOR = new Parcelable.Creator<ServiceStatistics>() {
        @Override
        public ServiceStatistics createFromParcel(Parcel source) {
            return new ServiceStatistics(source);
        }

        @Override
        public ServiceStatistics[] newArray(int size) {
            return new ServiceStatistics[size];
        }
    };
}
