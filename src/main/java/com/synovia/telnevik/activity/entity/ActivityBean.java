/*
 * Carries an activity's activity_id, status and module together with its "extend" object, which
 * fastjson decodes into a Bean, and moves it between Android components as a Parcelable. Unlike
 * Activity, it has no id field and maps "extend" to Bean rather than ActivityGoods. Its Parcel
 * order is activityId, status, module, bean, which differs from the declaration order and must
 * stay the same in both the Parcel constructor and writeToParcel.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityBean implements Parcelable {
    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel in) {
            return new ActivityBean(in);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "activity_id")
    public String activityId;
    @JSONField(name = "module")
    public int module;
    @JSONField(name = "extend")
    public Bean bean;

    public ActivityBean() {
    }

    /**
     * The reading order mirrors writeToParcel, not the field declarations; status and module are
     * both ints, so swapping their two readInt calls would silently exchange their values.
     */
    public ActivityBean(Parcel in) {
        activityId = in.readString();
        status = in.readInt();
        module = in.readInt();
        bean = in.readParcelable(Bean.class.getClassLoader());
    }

    public String getActivityId() {
        return activityId;
    }

    public Bean getBean() {
        return bean;
    }

    public int getModule() {
        return module;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBean(Bean bean) {
        this.bean = bean;
    }

    public void setModule(int module) {
        this.module = module;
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
        dest.writeString(activityId);
        dest.writeInt(status);
        dest.writeInt(module);
        dest.writeParcelable(bean, flags);
    }
}
