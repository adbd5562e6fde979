/*
 * Holds a user record parsed from JSON by fastjson, with an optional nested superior record, and
 * can pass between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: id, nickName, avatar, superior. Any other order shifts
 * values into the wrong fields.
 */
package com.synovia.telnevik.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SubUser implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "nick_name")
    public String nickName;

    @JSONField(name = "avatar")
    public String avatar;

    /**
     * Filled from the JSON key "superior". It may be null, and writeParcelable and readParcelable
     * both carry a null through.
     */
    @JSONField(name = "superior")
    public SuperUser mSuperUser;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public SuperUser getSuperUser() {
        return mSuperUser;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSuperUser(SuperUser superUser) {
        mSuperUser = superUser;
    }


    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeParcelable(this.mSuperUser, flags);
    }

    public SubUser() {
    }

    public SubUser(Parcel in) {
        this.id = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        // SuperUser's class loader is passed so its CREATOR can be found while reading.
        this.mSuperUser = in.readParcelable(SuperUser.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SubUser> CREATOR = new Parcelable.Creator<SubUser>() {
        @Override
        public SubUser createFromParcel(Parcel source) {
            return new SubUser(source);
        }

        @Override
        public SubUser[] newArray(int size) {
            return new SubUser[size];
        }
    };
}
