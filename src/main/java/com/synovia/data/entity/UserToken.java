/*
 * Carries the access token, user and sub-user IDs, a number and a name. Fastjson annotations map
 * these fields from snake_case JSON keys. The object is flattened to a Parcel with a fixed field
 * order so it can pass between components.
 */
package com.synovia.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户 Token {@link Parcelable}
 */
public class UserToken implements Parcelable {
    /**
     * 用户 Token
     */
    @JSONField(name = "access_token")
    public String token;
    /**
     * 用户 ID
     */
    @JSONField(name = "user_id")
    public String userId;
    /**
     * 子用户 ID
     */
    @JSONField(name = "sub_user_id")
    public String subUserId;
    /**
     * The JSON key here equals the field name, so this annotation and the one for name only keep
     * the mapping fixed if the fields are renamed.
     */
    @JSONField(name = "number")
    public String number;
    @JSONField(name = "name")
    public String name;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public void setToken(String token) {
        this.token = token;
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
        // Five strings go out in this fixed order; the Parcel constructor must read them in the
        // same order.
        dest.writeString(this.token);
        dest.writeString(this.userId);
        dest.writeString(this.subUserId);
        dest.writeString(this.number);
        dest.writeString(this.name);
    }

    public UserToken() {
    }

    /**
     * Reads token, userId, subUserId, number and name in the order writeToParcel wrote them. A
     * Parcel written in any other order yields the values in the wrong fields.
     */
    public UserToken(Parcel in) {
        this.token = in.readString();
        this.userId = in.readString();
        this.subUserId = in.readString();
        this.number = in.readString();
        this.name = in.readString();
    }

    /**
     * Looked up by the platform under this exact name to rebuild UserToken instances and arrays.
     */
    public static final Parcelable.Creator<UserToken> CREATOR = new Parcelable.Creator<UserToken>() {
        @Override
        public UserToken createFromParcel(Parcel source) {
            return new UserToken(source);
        }

        @Override
        public UserToken[] newArray(int size) {
            return new UserToken[size];
        }
    };
}
