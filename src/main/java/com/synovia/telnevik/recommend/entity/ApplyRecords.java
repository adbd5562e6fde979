/*
 * Holds one record deserialized from JSON by fastjson, whose @JSONField names map snake_case keys
 * such as auth_type onto the public fields, and lets the record travel between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor form a pair: the constructor must read
 * the eight values back in exactly the order and with exactly the types they were written. CREATOR
 * is the hook the platform calls to run that constructor.
 */
package com.synovia.telnevik.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplyRecords implements Parcelable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "auth_type")
    public int authType;
    @JSONField(name = "auth_time")
    public long authTime;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "avatar")
    public String avatar;

    @JSONField(name = "superior_mobile")
    public String superiorMobile;


    /**
     * Explicit no-argument constructor; declaring the Parcel constructor removes the implicit
     * default, so this one is what fastjson and plain new calls rely on to build an empty record.
     */
    public ApplyRecords() {
    }

    public long getAuthTime() {
        return authTime;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAvatar() {
        return avatar;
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

    public String getNickName() {
        return nickName;
    }

    public String getSuperiorMobile() {
        return superiorMobile;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSuperiorMobile(String superiorMobile) {
        this.superiorMobile = superiorMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, authType, authTime and createdAt, then the four remaining strings; any field
     * added here must also be read at the same position in the Parcel constructor, or every later
     * value shifts. Null strings survive the round trip because writeString and readString both
     * carry null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(authType);
        parcel.writeLong(authTime);
        parcel.writeLong(createdAt);
        parcel.writeString(nickName);
        parcel.writeString(mobile);
        parcel.writeString(avatar);
        parcel.writeString(superiorMobile);
    }

    public ApplyRecords(Parcel parcel) {
        id = parcel.readString();
        authType = parcel.readInt();
        authTime = parcel.readLong();
        createdAt = parcel.readLong();
        nickName = parcel.readString();
        mobile = parcel.readString();
        avatar = parcel.readString();
        superiorMobile = parcel.readString();
    }

    public static final Creator<ApplyRecords> CREATOR = new Creator<ApplyRecords>() {
        @Override
        public ApplyRecords createFromParcel(Parcel parcel) {
            return new ApplyRecords(parcel);
        }

        @Override
        public ApplyRecords[] newArray(int i) {
            return new ApplyRecords[i];
        }
    };
}
