/*
 * Models one person who helped with a bargain, with kanPrice holding that person's cut. It is read
 * from JSON by fastjson and moved between Android components as a Parcelable. The same class also
 * serves as the master entry in BarginMemberWrapper, where a JSON object without kan_price leaves
 * kanPrice at 0.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 爱吼价参与人信息
 */
public class BarginMember implements Parcelable {

    /**
     * user_id : 参与人id
     * nick_name : 昵称
     * avatar : 头像
     * mobile : 手机号
     * kan_price : 当前帮砍价格(元)
     */

    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "mobile")
    public String mobile;
    /**
     * A long, so a missing key leaves 0 rather than null, which cannot be told apart from an
     * explicit 0.
     */
    @JSONField(name = "kan_price")
    public long kanPrice;

    public String getAvatar() {
        return avatar;
    }

    public long getKanPrice() {
        return kanPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setKanPrice(long kanPrice) {
        this.kanPrice = kanPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
        // Writes four strings, then the long. Both the Parcel constructor and createTypedArrayList
        // in BarginMemberWrapper rely on exactly this layout.
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.mobile);
        dest.writeLong(this.kanPrice);
    }

    /**
     * Kept because the Parcel constructor would otherwise remove Java's implicit no-argument
     * constructor.
     */
    public BarginMember() {
    }

    public BarginMember(Parcel in) {
        this.userId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.kanPrice = in.readLong();
    }

    /**
     * Also passed directly to createTypedArrayList by BarginMemberWrapper, so it must stay public
     * and static.
     */
    public static final Parcelable.Creator<BarginMember> CREATOR = new Parcelable.Creator<BarginMember>() {
        @Override
        public BarginMember createFromParcel(Parcel source) {
            return new BarginMember(source);
        }

        @Override
        public BarginMember[] newArray(int size) {
            return new BarginMember[size];
        }
    };
}
