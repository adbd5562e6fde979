/*
 * Carries one user record of the reward feature: ids, nickname, avatar, mobile, an amount, a
 * level, a bonus type and two long fields named as times. fastjson fills it by the JSON keys in
 * its annotations, and Android passes it between screens as a Parcelable. writeToParcel emits the
 * ten fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR is the entry point Android uses to rebuild instances. A new field must go at the same
 * position in both places.
 */
package com.synovia.telnevik.reward.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardUser implements Parcelable {

    /**
     * The JSONField name strings decide which JSON key fills each field, so renaming a Java field
     * keeps the mapping while editing a name string changes which key is read.
     */
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "user_id")
    public String userId;
    @JSONField(name = "created_at")
    public long createdAt;
    @JSONField(name = "nick_name")
    public String nickName;
    @JSONField(name = "avatar")
    public String avatar;
    @JSONField(name = "amount")
    public long amount;
    @JSONField(name = "level")
    public int level;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "be_recommendation_time")
    public long beRecommendationTime;
    @JSONField(name = "bonus_type")
    public int bonusType;

    public long getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBeRecommendationTime() {
        return beRecommendationTime;
    }

    public int getBonusType() {
        return bonusType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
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

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeRecommendationTime(long beRecommendationTime) {
        this.beRecommendationTime = beRecommendationTime;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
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

    /**
     * Returns 0 since the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout: strings, longs and ints are mixed, so the Parcel
     * constructor must read the same types in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeLong(this.createdAt);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeLong(this.amount);
        dest.writeInt(this.level);
        dest.writeString(this.mobile);
        dest.writeLong(this.beRecommendationTime);
        dest.writeInt(this.bonusType);
    }

    public RewardUser() {
    }

    /**
     * Mirrors writeToParcel field by field; a read of the wrong type or at the wrong position puts
     * wrong values into every later field.
     */
    public RewardUser(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.createdAt = in.readLong();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.amount = in.readLong();
        this.level = in.readInt();
        this.mobile = in.readString();
        this.beRecommendationTime = in.readLong();
        this.bonusType = in.readInt();
    }

    public static final Parcelable.Creator<RewardUser> CREATOR = new Parcelable.Creator<RewardUser>() {
        @Override
        public RewardUser createFromParcel(Parcel source) {
            return new RewardUser(source);
        }

        @Override
        public RewardUser[] newArray(int size) {
            // Array of the given size with null slots, for Parcelable.Creator.
            return new RewardUser[size];
        }
    };
}
