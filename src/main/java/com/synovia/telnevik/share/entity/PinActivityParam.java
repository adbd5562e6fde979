/*
 * Holds a groupon ID, a shop code and a user ID, mapped by fastjson to "groupon_wid", "shopCode"
 * and "superior_id", and flattens all three into an Android Parcel.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PinActivityParam implements Parcelable {

    /**
     * Two of the three JSON keys differ from the Java names: grouponId is keyed "groupon_wid" and
     * userId is keyed "superior_id". JSON built by hand for this class must use those keys, not
     * the field names.
     */
    @JSONField(name = "groupon_wid")
    public String grouponId;
    @JSONField(name = "shopCode")
    public String shopCode;
    @JSONField(name = "superior_id")
    public String userId;

    public PinActivityParam() {
    }

    public String getGrouponId() {
        return grouponId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setGrouponId(String grouponId) {
        this.grouponId = grouponId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order grouponId, shopCode, userId must match the Parcel constructor exactly. All three
     * are strings, so a mismatch would silently swap values rather than fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.grouponId);
        dest.writeString(this.shopCode);
        dest.writeString(this.userId);
    }

    public PinActivityParam(Parcel in) {
        this.grouponId = in.readString();
        this.shopCode = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<PinActivityParam> CREATOR = new Creator<PinActivityParam>() {
        @Override
        public PinActivityParam createFromParcel(Parcel source) {
            return new PinActivityParam(source);
        }

        @Override
        public PinActivityParam[] newArray(int size) {
            return new PinActivityParam[size];
        }
    };
}
