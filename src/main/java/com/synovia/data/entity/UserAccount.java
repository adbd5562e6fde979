/*
 * Holds a login's mobile number, sub-user ID and login type in public fields with plain getters
 * and setters. It flattens them into an Android Parcel so the object can be passed between
 * components, and rebuilds them from one.
 */
package com.synovia.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @see {@link Parcelable}
 */
public class UserAccount implements Parcelable {

    /**
     * 密码登录
     */
    public static final int TYPE_PASSWORD = 1;
    /**
     * 验证码登录
     */
    public static final int TYPE_CODE = 2;
    /**
     * 子用户登录
     */
    public static final int TYPE_SUB_ID = 3;

    public String mobile;
    public String subId;
    /**
     * Not checked against the TYPE_ constants; a default-constructed instance holds 0, which
     * matches none of them.
     */
    public int type;

    public String getMobile() {
        return mobile;
    }

    public String getSubId() {
        return subId;
    }

    public int getType() {
        return type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in UserAccount(Parcel): mobile, subId, then type.
        // Reordering either side assigns values to the wrong fields.
        dest.writeString(this.mobile);
        dest.writeString(this.subId);
        dest.writeInt(this.type);
    }

    public UserAccount() {
    }

    public UserAccount(Parcel in) {
        this.mobile = in.readString();
        this.subId = in.readString();
        this.type = in.readInt();
    }

    /**
     * Required by Parcelable; the platform looks it up by this exact name to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<UserAccount> CREATOR = new Parcelable.Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel source) {
            return new UserAccount(source);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };
}
