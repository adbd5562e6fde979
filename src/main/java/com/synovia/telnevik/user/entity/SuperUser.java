/*
 * A plain record of id, nickName and mobile, filled by fastjson from the keys "id", "nick_name"
 * and "mobile". It can be flattened into a Parcel, as SubUser does when it writes its superior.
 */
package com.synovia.telnevik.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SuperUser implements Parcelable {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "nick_name")
    public String nickName;

    @JSONField(name = "mobile")
    public String mobile;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in SuperUser(Parcel): id, nickName, mobile. Null
        // strings are written and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
    }

    public SuperUser() {
    }

    public SuperUser(Parcel in) {
        this.id = in.readString();
        this.nickName = in.readString();
        this.mobile = in.readString();
    }

    /**
     * Used by readParcelable in SubUser and by any direct unparceling to rebuild instances.
     */
    public static final Parcelable.Creator<SuperUser> CREATOR = new Parcelable.Creator<SuperUser>() {
        @Override
        public SuperUser createFromParcel(Parcel source) {
            return new SuperUser(source);
        }

        @Override
        public SuperUser[] newArray(int size) {
            return new SuperUser[size];
        }
    };
}
