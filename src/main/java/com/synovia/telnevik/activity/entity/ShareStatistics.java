/*
 * Carries one sub-user's share count, which fastjson maps from JSON and which passes between
 * Android components as a Parcelable whose write order and read order must match.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 活动->分享统计信息
 *
 */
public class ShareStatistics implements Parcelable {

    /**
     * 子用户id
     */
    @JSONField(name = "sub_user_id")
    public String subUserId;

    /**
     * 子用户名称
     */
    @JSONField(name = "sub_user_name")
    public String subUserName;

    /**
     * 分享数量
     */
    @JSONField(name = "count")
    public int count;

    public ShareStatistics() {
    }

    public int getCount() {
        return count;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public String getSubUserName() {
        return subUserName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public void setSubUserName(String subUserName) {
        this.subUserName = subUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings and then an int; the Parcel constructor depends on this exact order
        // because a Parcel keeps no field names.
        dest.writeString(this.subUserId);
        dest.writeString(this.subUserName);
        dest.writeInt(this.count);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; a string written as null comes
     * back as null.
     */
    public ShareStatistics(Parcel in) {
        this.subUserId = in.readString();
        this.subUserName = in.readString();
        this.count = in.readInt();
    }

    /**
     * Android requires this exact name so that a Parcel or Bundle can recreate ShareStatistics
     * objects and arrays.
     */
    public static final Parcelable.Creator<ShareStatistics> CREATOR = new Parcelable.Creator<ShareStatistics>() {
        @Override
        public ShareStatistics createFromParcel(Parcel source) {
            return new ShareStatistics(source);
        }

        @Override
        public ShareStatistics[] newArray(int size) {
            return new ShareStatistics[size];
        }
    };
}
