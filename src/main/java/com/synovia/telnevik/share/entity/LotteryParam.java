/*
 * Holds a shop code and an activity ID, mapped to "shop_code" and "id", and flattens both into an
 * Android Parcel in that order.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LotteryParam implements Parcelable {

    @JSONField(name = "shop_code")
    public String shopCode;
    /**
     * The JSON key is plain "id" while the Java name is activityId. The getter and setter use the
     * Java name, so the two spellings meet only at this annotation.
     */
    @JSONField(name = "id")
    public String activityId;

    public LotteryParam() {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.activityId);
    }

    /**
     * Reads shopCode then activityId, matching writeToParcel; any added field must be appended at
     * the same position in both methods.
     */
    public LotteryParam(Parcel in) {
        this.shopCode = in.readString();
        this.activityId = in.readString();
    }

    public static final Creator<LotteryParam> CREATOR = new Creator<LotteryParam>() {
        @Override
        public LotteryParam createFromParcel(Parcel source) {
            return new LotteryParam(source);
        }

        @Override
        public LotteryParam[] newArray(int size) {
            return new LotteryParam[size];
        }
    };
}
