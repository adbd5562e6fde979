/*
 * Holds a shop code and an activity ID, mapped to "shop_code" and "activity_id", and can be
 * flattened into and rebuilt from an Android Parcel.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ReductionParam implements Parcelable {

    @JSONField(name = "shop_code")
    public String shopCode;
    @JSONField(name = "activity_id")
    public String activityId;

    public ReductionParam() {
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
     * Writes shopCode then activityId, and the Parcel constructor reads them in the same order;
     * any added field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.activityId);
    }

    public ReductionParam(Parcel in) {
        this.shopCode = in.readString();
        this.activityId = in.readString();
    }

    public static final Creator<ReductionParam> CREATOR = new Creator<ReductionParam>() {
        @Override
        public ReductionParam createFromParcel(Parcel source) {
            return new ReductionParam(source);
        }

        // Returns an array of nulls of the given size, which the Creator uses when the platform
        // rebuilds arrays of this type.
        @Override
        public ReductionParam[] newArray(int size) {
            return new ReductionParam[size];
        }
    };
}
