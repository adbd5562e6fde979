/*
 * Carries a store user's display data, the nick_name and user_avatar strings from JSON, so it can
 * be parsed by fastjson and handed between Android components as a Parcelable.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 店铺用户的实体类
 */

public class StoreUser implements Parcelable {

    @JSONField(name = "nick_name")
    private String nickName;

    @JSONField(name = "user_avatar")
    private String userAvatar;

    public StoreUser() {
    }

    /**
     * Reads nickName before userAvatar, the same order writeToParcel uses. With two string fields,
     * a mismatch would swap the name and the avatar rather than fail.
     */
    protected StoreUser(Parcel in) {
        nickName = in.readString();
        userAvatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a user with no nickname or avatar is written and read back
        // as null.
        dest.writeString(nickName);
        dest.writeString(userAvatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreUser> CREATOR = new Creator<StoreUser>() {
        @Override
        public StoreUser createFromParcel(Parcel in) {
            return new StoreUser(in);
        }

        @Override
        public StoreUser[] newArray(int size) {
            return new StoreUser[size];
        }
    };

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
