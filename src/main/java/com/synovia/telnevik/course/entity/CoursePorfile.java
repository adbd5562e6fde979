/*
 * Holds three optional profile strings, a nick name, a real name and an avatar value, bound by
 * fastjson from nick_name, real_name and avatar, and parcels them in that order so they can pass
 * between Android components.
 */
package com.synovia.telnevik.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CoursePorfile implements Parcelable {
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "real_name")
    public String realName;
    @JSONField(name = "avatar")
    public String avatar;

    public CoursePorfile() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in the sequence the Parcel constructor reads them; writeString
     * accepts null and readString gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.realName);
        dest.writeString(this.avatar);
    }

    public CoursePorfile(Parcel in) {
        this.nickName = in.readString();
        this.realName = in.readString();
        this.avatar = in.readString();
    }

    /**
     * readParcelable in CourseUser reaches this CREATOR by reflection after reading the class name
     * from the stream, then calls createFromParcel.
     */
    public static final Creator<CoursePorfile> CREATOR = new Creator<CoursePorfile>() {
        @Override
        public CoursePorfile createFromParcel(Parcel source) {
            return new CoursePorfile(source);
        }

        @Override
        public CoursePorfile[] newArray(int size) {
            return new CoursePorfile[size];
        }
    };
}
