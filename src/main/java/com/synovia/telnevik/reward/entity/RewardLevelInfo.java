/*
 * Pairs a nick name with an int amount, read from the JSON keys "nick_name" and "amount" and
 * parcelled as one String followed by one int. RewardOrder embeds three of these as nested
 * objects.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardLevelInfo implements Parcelable {
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "amount")
    public int amount;

    public RewardLevelInfo() {
    }

    public int getAmount() {
        return amount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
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
        dest.writeString(this.nickName);
        dest.writeInt(this.amount);
    }

    /**
     * Reads the String before the int, matching writeToParcel; reversing the order on either side
     * would misread both values.
     */
    public RewardLevelInfo(Parcel in) {
        this.nickName = in.readString();
        this.amount = in.readInt();
    }

    /**
     * RewardOrder's readParcelable finds this field by its name to rebuild each embedded
     * RewardLevelInfo.
     */
    public static final Parcelable.Creator<RewardLevelInfo> CREATOR = new Parcelable.Creator<RewardLevelInfo>() {
        @Override
        public RewardLevelInfo createFromParcel(Parcel source) {
            return new RewardLevelInfo(source);
        }

        @Override
        public RewardLevelInfo[] newArray(int size) {
            return new RewardLevelInfo[size];
        }
    };
}
