/*
 * Holds an app status code, a validity window stored as two long values, and description texts,
 * and passes between Android components as a Parcelable. Unlike the other entities here, it
 * carries no @JSONField annotations.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppStatus
 *
 */
public class YunAppStatus implements Parcelable {
    /**
     * 状态
     */
    public int appStatus;

    /**
     * 有效期开始时间
     */
    public long appStime;

    /**
     * 有效期结束时间
     */
    public long appEtime;

    /**
     * 认证描述
     */
    public String authDesc;

    /**
     * activity描述
     */
    public String activityDesc;

    /**
     * activity开启状态
     */
    public int isOpen;


    /**
     * Every field starts at zero or null. isOpen is kept as an int, so it is written with writeInt
     * and can hold values other than 0 and 1.
     */
    public YunAppStatus() {
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public long getAppEtime() {
        return appEtime;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public long getAppStime() {
        return appStime;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setAppEtime(long appEtime) {
        this.appEtime = appEtime;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setAppStime(long appStime) {
        this.appStime = appStime;
    }

    public void setAuthDesc(String authDesc) {
        this.authDesc = authDesc;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is int, long, long, string, string, int, and the Parcel constructor must
        // read the same types in the same order; otherwise appStime and appEtime would be taken
        // from the wrong bytes.
        dest.writeInt(this.appStatus);
        dest.writeLong(this.appStime);
        dest.writeLong(this.appEtime);
        dest.writeString(this.authDesc);
        dest.writeString(this.activityDesc);
        dest.writeInt(this.isOpen);
    }

    /**
     * Mirrors writeToParcel exactly; an authDesc or activityDesc written as null comes back as
     * null.
     */
    public YunAppStatus(Parcel in) {
        this.appStatus = in.readInt();
        this.appStime = in.readLong();
        this.appEtime = in.readLong();
        this.authDesc = in.readString();
        this.activityDesc = in.readString();
        this.isOpen = in.readInt();
    }

    /**
     * Android reads this field by name to create instances and arrays from a Parcel.
     */
    public static final Creator<YunAppStatus> CREATOR = new Creator<YunAppStatus>() {
        @Override
        public YunAppStatus createFromParcel(Parcel source) {
            return new YunAppStatus(source);
        }

        @Override
        public YunAppStatus[] newArray(int size) {
            return new YunAppStatus[size];
        }
    };
}
