/*
 * Holds a user's activity state: four int status codes plus three descriptive strings. fastjson
 * fills them via @JSONField keys, and the object passes between components as a Parcelable. The
 * parcel order differs from the declaration order: activityTitle, status, authDesc,
 * businessStatus, recordStatus, hasActivityStatus, businessDesc. Only the agreement between the
 * Parcel constructor and writeToParcel matters. Edits must keep that sequence identical in both
 * methods.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * << 状态 >>
 */
public class YunStatus implements Parcelable {

    public static final Creator<YunStatus> CREATOR = new Creator<YunStatus>() {
        @Override
        public YunStatus createFromParcel(Parcel source) {
            return new YunStatus(source);
        }

        @Override
        public YunStatus[] newArray(int size) {
            return new YunStatus[size];
        }
    };
    // 状态
    @JSONField(name = "status")
    public int status;
    // 业务状态
    @JSONField(name = "business_status")
    public int businessStatus;
    // 记录状态
    @JSONField(name = "record_status")
    public int recordStatus;
    // 活动参与状态
    @JSONField(name = "has_activity_status")
    public int hasActivityStatus;
    /**
     * The server key business_status_desc maps to the shorter field name businessDesc.
     */
    @JSONField(name = "business_status_desc")
    public String businessDesc;// 业务状态描述
    @JSONField(name = "activity_title")
    public String activityTitle;// 活动标题
    @JSONField(name = "auth_desc")
    public String authDesc;// 授权描述

    /**
     * Empty instance for JSON parsing; each status code is 0 and each text null until set or
     * parsed.
     */
    public YunStatus() {
    }

    /**
     * Reading begins with the string activityTitle, not status, because writeToParcel writes
     * activityTitle first. Starting with readInt would misread the whole parcel.
     */
    public YunStatus(Parcel in) {
        this.activityTitle = in.readString();
        this.status = in.readInt();
        this.authDesc = in.readString();
        this.businessStatus = in.readInt();
        this.recordStatus = in.readInt();
        this.hasActivityStatus = in.readInt();
        this.businessDesc = in.readString();
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public String getBusinessDesc() {
        return businessDesc;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public int getHasActivityStatus() {
        return hasActivityStatus;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAuthDesc(String authDesc) {
        this.authDesc = authDesc;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setHasActivityStatus(int hasActivityStatus) {
        this.hasActivityStatus = hasActivityStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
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
        // This order is the layout the constructor reads back, and it alternates strings and ints.
        // Any inserted field must go at the same position in both methods.
        dest.writeString(this.activityTitle);
        dest.writeInt(this.status);
        dest.writeString(this.authDesc);
        dest.writeInt(this.businessStatus);
        dest.writeInt(this.recordStatus);
        dest.writeInt(this.hasActivityStatus);
        dest.writeString(this.businessDesc);
    }
}
