/*
 * Holds a user's id, mobile, a created_at value and a nested CoursePorfile, bound by fastjson from
 * JSON keys, and parcels the whole record so it can travel on its own or be embedded in
 * CourseCustomer.
 */
package com.synovia.telnevik.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CourseUser implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "profile")
    public CoursePorfile profile;

    public CourseUser() {
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public CoursePorfile getProfile() {
        return profile;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProfile(CoursePorfile profile) {
        this.profile = profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The profile is written last, as a full Parcelable tagged with its class name, after id,
     * mobile and createdAt, so the constructor must read the fields in that order too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mobile);
        dest.writeLong(this.createdAt);
        dest.writeParcelable(this.profile, flags);
    }

    public CourseUser(Parcel in) {
        this.id = in.readString();
        this.mobile = in.readString();
        this.createdAt = in.readLong();
        // Yields null when profile was null at write time; the CoursePorfile class loader lets the
        // class named in the stream be found.
        this.profile = in.readParcelable(CoursePorfile.class.getClassLoader());
    }

    public static final Creator<CourseUser> CREATOR = new Creator<CourseUser>() {
        @Override
        public CourseUser createFromParcel(Parcel source) {
            return new CourseUser(source);
        }

        @Override
        public CourseUser[] newArray(int size) {
            return new CourseUser[size];
        }
    };
}
