/*
 * Records one staff member's sharing figures (an id, a name, a share count and an hour count) for
 * the list inside BeanStatistics. fastjson fills it from JSON. writeToParcel and the Parcel
 * constructor let it be parcelled on its own or as an element of that list.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class BeanUserShare implements Parcelable {

    /**
     * user_id : 员工id
     * share_num : 分享次数
     * hour : 分享小时数
     * subname : 员工名字
     */

    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "share_num")
    public int shareNum;
    @JSONField(name = "hour")
    public int hour;
    @JSONField(name = "subname")
    public String subname;

    public int getHour() {
        return hour;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getSubname() {
        return subname;
    }

    public String getUserId() {
        return userId;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a String, an int, an int, then a String. BeanStatistics reads a list of these
        // through CREATOR, so changing this order breaks that list as well.
        dest.writeString(this.userId);
        dest.writeInt(this.shareNum);
        dest.writeInt(this.hour);
        dest.writeString(this.subname);
    }

    public BeanUserShare() {
    }

    public BeanUserShare(Parcel in) {
        this.userId = in.readString();
        this.shareNum = in.readInt();
        this.hour = in.readInt();
        this.subname = in.readString();
    }

    /**
     * Passed directly to createTypedArrayList by BeanStatistics, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator<BeanUserShare> CREATOR = new Parcelable.Creator<BeanUserShare>() {
        @Override
        public BeanUserShare createFromParcel(Parcel source) {
            return new BeanUserShare(source);
        }

        @Override
        public BeanUserShare[] newArray(int size) {
            return new BeanUserShare[size];
        }
    };
}
