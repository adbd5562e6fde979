/*
 * Holds a shop code and an activity ID, mapped to "shop_code" and "activity_id", and can be
 * written to and rebuilt from an Android Parcel.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PridalorParam implements Parcelable {

    @JSONField(name = "shop_code")
    public String shopCode;
    /**
     * Unlike LotteryParam, whose activityId uses the key "id", this class keys the activity ID as
     * "activity_id".
     */
    @JSONField(name = "activity_id")
    public String activityId;

    public PridalorParam() {
    }

    public String getActivityId() {
        return activityId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes shopCode then activityId. Both are strings, so reversing the order on only one side
     * of the Parcel round trip would swap them with no error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.activityId);
    }

    public PridalorParam(Parcel in) {
        this.shopCode = in.readString();
        this.activityId = in.readString();
    }

    public static final Creator<PridalorParam> CREATOR = new Creator<PridalorParam>() {
        @Override
        public PridalorParam createFromParcel(Parcel source) {
            return new PridalorParam(source);
        }

        @Override
        public PridalorParam[] newArray(int size) {
            return new PridalorParam[size];
        }
    };
}
