/*
 * Holds one lottery participant or winner record: user identifiers, display name, avatar, mobile
 * number, prize name, picture URL and creation time. fastjson fills it from the snake_case keys in
 * the annotations, and it can be passed between Android components as a Parcelable. The parcel
 * holds six strings and then one long, in a fixed order shared by writeToParcel and the Parcel
 * constructor.
 */
package com.synovia.telnevik.lottery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LotteryUser implements Parcelable {

    public static final Creator<LotteryUser> CREATOR = new Creator<LotteryUser>() {
        @Override
        public LotteryUser createFromParcel(Parcel source) {
            return new LotteryUser(source);
        }

        @Override
        public LotteryUser[] newArray(int size) {
            return new LotteryUser[size];
        }
    };

    /**
     * Each field is bound to its own snake_case JSON key, such as "user_id" and "nick_name";
     * renaming a Java field does not change the key because of the annotation.
     */
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "prize_name")
    public String prizeName;
    @JSONField(name = "pic_url")
    public String picUrl;
    /**
     * A long timestamp in whatever numeric form the server sends; it is not converted here.
     */
    @JSONField(name = "created_at")
    public long createdAt;

    public LotteryUser() {
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Six strings go first, then createdAt as a long; the Parcel constructor relies on this exact
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.mobile);
        dest.writeString(this.prizeName);
        dest.writeString(this.picUrl);
        dest.writeLong(this.createdAt);
    }

    /**
     * Mirrors writeToParcel; reading createdAt before the strings, or swapping any two string
     * fields, would silently mix up values such as mobile and avatar.
     */
    public LotteryUser(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.prizeName = in.readString();
        this.picUrl = in.readString();
        this.createdAt = in.readLong();
    }

}
