/*
 * Pairs a user profile with an int named babyCount. fastjson binds both from JSON, and Android
 * components pass the result to one another as a Parcelable. The nested UserInfo is also
 * Parcelable and is written inside the outer parcel through writeParcelable, so the write and read
 * sequences of both classes must stay matched. Each class has a no-argument constructor for
 * fastjson and a Parcel constructor for its CREATOR.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivityUserBean implements Parcelable {

    @JSONField(name = "user_info")
    public UserInfo profile;
    @JSONField(name = "baby_count")
    public int babyCount;

    public ActivityUserBean() {
    }

    public int getBabyCount() {
        return babyCount;
    }

    public UserInfo getProfile() {
        return profile;
    }

    public void setBabyCount(int babyCount) {
        this.babyCount = babyCount;
    }

    public void setProfile(UserInfo profile) {
        this.profile = profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // babyCount is written before profile, the reverse of their declaration order. The Parcel
        // constructor follows this written order, not the declaration order.
        dest.writeInt(this.babyCount);
        dest.writeParcelable(this.profile, flags);
    }

    public ActivityUserBean(Parcel in) {
        this.babyCount = in.readInt();
        // UserInfo's class loader lets the platform resolve the nested class; a profile that was
        // null when written comes back as null.
        this.profile = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Creator<ActivityUserBean> CREATOR = new Creator<ActivityUserBean>() {
        @Override
        public ActivityUserBean createFromParcel(Parcel source) {
            return new ActivityUserBean(source);
        }

        @Override
        public ActivityUserBean[] newArray(int size) {
            return new ActivityUserBean[size];
        }
    };

    public static class UserInfo implements Parcelable {

        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "nick_name")
        public String nickName;
        /**
         * The JSON key user_id binds to the int field id, while the other three keys bind to
         * strings.
         */
        @JSONField(name = "user_id")
        public int id;
        @JSONField(name = "mobile")
        public String mobile;

        public UserInfo() {
        }

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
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
            // The fields are written as nickName, avatar, mobile, then id, which is not their
            // declaration order; the Parcel constructor below reads them in this same order.
            dest.writeString(this.nickName);
            dest.writeString(this.avatar);
            dest.writeString(this.mobile);
            dest.writeInt(this.id);
        }

        public UserInfo(Parcel in) {
            this.nickName = in.readString();
            this.avatar = in.readString();
            this.mobile = in.readString();
            this.id = in.readInt();
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }

}
