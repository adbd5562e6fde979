/*
 * One ticket in a history list, parsed from JSON by fastjson. It holds the ticket number, the
 * customer's name and mobile, creation and update timestamps, the service name, the name of the
 * staff who served it and a status code. It is Parcelable so it can pass between Android
 * components. The eight values are written and read in one fixed order of strings, longs and an
 * int, and the reader must match the writer exactly or every later field is read wrongly.
 */
package com.synovia.telnevik.queue.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Record implements Parcelable {

    /**
     * Only this field has the m prefix; its accessors are still getCode and setCode.
     */
    @JSONField(name = "number")
    private String mCode;

    @JSONField(name = "user_name")
    private String userName;

    @JSONField(name = "mobile")
    private String userPhone;

    /**
     * Timestamps are kept as the raw long values from the JSON, with no unit conversion here.
     */
    @JSONField(name = "created_at")
    private long queueTime;

    /**
     * The service time is taken from the record's update timestamp, not from a separate service
     * field.
     */
    @JSONField(name = "updated_at")
    private long serviceTime;

    @JSONField(name = "service_name")
    private String serviceName;

    @JSONField(name = "service_staff_name")
    private String serviceWorker;

    @JSONField(name = "status")
    private int status;

    public Record() {
    }

    public String getCode() {
        return mCode;
    }

    public long getQueueTime() {
        return queueTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public String getServiceWorker() {
        return serviceWorker;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public void setQueueTime(long queueTime) {
        this.queueTime = queueTime;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceWorker(String serviceWorker) {
        this.serviceWorker = serviceWorker;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCode);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        // The longs sit between strings here. Changing this order without changing the reads in
        // the parcel constructor would shift every later value.
        dest.writeLong(this.queueTime);
        dest.writeLong(this.serviceTime);
        dest.writeString(this.serviceName);
        dest.writeString(this.serviceWorker);
        dest.writeInt(this.status);
    }

    protected Record(Parcel in) {
        this.mCode = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.queueTime = in.readLong();
        this.serviceTime = in.readLong();
        this.serviceName = in.readString();
        this.serviceWorker = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<Record> CREATOR = new Parcelable.Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel source) {
            return new Record(source);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };
}
