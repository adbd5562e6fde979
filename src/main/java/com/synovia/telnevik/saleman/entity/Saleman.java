/*
 * Holds one Saleman record that fastjson fills from a JSON object through the snake_case keys
 * named in each @JSONField, and that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same eight fields in the same order. The
 * CREATOR uses that constructor to rebuild instances from a Parcel, so the three pieces must
 * change together.
 */
package com.synovia.telnevik.saleman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 业务员实体类。
 */

public class Saleman implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "user_id")
    public String userId;

    /**
     * joinTime and pauseTime are raw longs, copied unchanged to and from JSON and the Parcel; no
     * unit conversion happens in this class.
     */
    @JSONField(name = "join_time")
    public long joinTime;

    @JSONField(name = "pause_time")
    public long pauseTime;

    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "mobile")
    public String mobile;

    @JSONField(name = "nick_name")
    public String nickName;

    /**
     * status keeps the int default 0 when the JSON has no status key.
     */
    @JSONField(name = "status")
    public int status;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setStatus(int status) {
        this.status = status;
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
        // The write order is the wire format: the Parcel constructor reads id, userId, joinTime,
        // pauseTime, avatar, mobile, nickName, status in exactly this sequence, so adding,
        // removing or reordering a field must change both places or later values land in the wrong
        // fields.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeLong(this.joinTime);
        dest.writeLong(this.pauseTime);
        dest.writeString(this.avatar);
        dest.writeString(this.mobile);
        dest.writeString(this.nickName);
        dest.writeInt(this.status);
    }

    /**
     * No-argument constructor for building an empty instance that is then filled through the
     * public fields or setters, as JSON parsing needs.
     */
    public Saleman() {
    }

    public Saleman(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.joinTime = in.readLong();
        this.pauseTime = in.readLong();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.nickName = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to unparcel the type; createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Saleman> CREATOR = new Parcelable.Creator<Saleman>() {
        @Override
        public Saleman createFromParcel(Parcel source) {
            return new Saleman(source);
        }

        @Override
        public Saleman[] newArray(int size) {
            return new Saleman[size];
        }
    };
}
