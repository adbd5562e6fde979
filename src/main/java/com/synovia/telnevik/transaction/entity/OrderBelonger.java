/*
 * Carries the sub-user name and pick site name attached to an order under the belonger key, and
 * parcels them as two Strings. Order writes it as a nested Parcelable, so the write and read
 * methods here must both keep subuserName before pickSiteName.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderBelonger implements Parcelable {

    @JSONField(name = "subuser_name")
    public String subuserName;
    @JSONField(name = "pick_site_name")
    public String pickSiteName;

    public OrderBelonger() {
    }

    public String getPickSiteName() {
        return pickSiteName;
    }

    public String getSubuserName() {
        return subuserName;
    }

    public void setPickSiteName(String pickSiteName) {
        this.pickSiteName = pickSiteName;
    }

    public void setSubuserName(String subuserName) {
        this.subuserName = subuserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are Strings, so null names pass through; swapping these two lines on one
        // side only would silently exchange the names.
        dest.writeString(subuserName);
        dest.writeString(pickSiteName);
    }

    /**
     * Reads subuserName and then pickSiteName, mirroring the write sequence above.
     */
    public OrderBelonger(Parcel in) {
        subuserName = in.readString();
        pickSiteName = in.readString();
    }

    public static final Creator<OrderBelonger> CREATOR = new Creator<OrderBelonger>() {
        @Override
        public OrderBelonger createFromParcel(Parcel in) {
            return new OrderBelonger(in);
        }

        @Override
        public OrderBelonger[] newArray(int size) {
            return new OrderBelonger[size];
        }
    };
}
