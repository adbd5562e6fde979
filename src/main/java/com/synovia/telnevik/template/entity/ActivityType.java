/*
 * Pairs an activity type code with its display name, filled from JSON by the activity_type and
 * name keys, and passes it between components as a Parcelable.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 活动类型
 */

public class ActivityType implements Parcelable {

    @JSONField(name = "activity_type")
    public int activityType;
    @JSONField(name = "name")
    public String name;

    public int getActivityType() {
        return activityType;
    }

    public String getName() {
        return name;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves activityType at 0 and name null.
     */
    public ActivityType() {
    }

    /**
     * Must read the int before the string to mirror writeToParcel; swapping the order on either
     * side breaks decoding.
     */
    public ActivityType(Parcel in) {
        activityType = in.readInt();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityType);
        dest.writeString(name);
    }

    /**
     * The required Parcelable entry point; createFromParcel hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<ActivityType> CREATOR = new Creator<ActivityType>() {
        @Override
        public ActivityType createFromParcel(Parcel in) {
            return new ActivityType(in);
        }

        @Override
        public ActivityType[] newArray(int size) {
            return new ActivityType[size];
        }
    };

}
