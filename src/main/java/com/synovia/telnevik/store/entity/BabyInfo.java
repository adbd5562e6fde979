/*
 * Holds one baby record that fastjson fills from the JSON keys named in each @JSONField, and that
 * Android passes between components as a Parcelable. writeToParcel writes the twelve fields in a
 * fixed sequence, and the Parcel constructor reads them back in that same sequence. CREATOR calls
 * that constructor, so the two must always change together. The nested Customer travels as a
 * nested parcelable with its class name, so the whole record, including its user, crosses in one
 * parcel.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 宝宝信息
 */

public class BabyInfo implements Parcelable {

    @JSONField(name = "id")
    public String id;            // ID
    @JSONField(name = "relation_id")
    public String relationId;    // 关系表 ID
    @JSONField(name = "user_id")
    public String userId;        // 用户 ID
    @JSONField(name = "name")
    public String name;          // 姓名
    @JSONField(name = "birthday")
    public long birthday;        // 生日
    @JSONField(name = "gender")
    public int gender;           // 性别
    @JSONField(name = "created_at")
    public long createdAt;       // 创建时间
    @JSONField(name = "updated_at")
    public long updatedAt;       // 更新时间
    @JSONField(name = "age")
    public String age;           // 年龄
    @JSONField(name = "remind")
    public int remind;           // 是否关注
    @JSONField(name = "level")
    public int level;
    @JSONField(name = "user_info")
    public Customer user;        // 用户

    /**
     * The public no-argument constructor gives fastjson an empty instance whose fields it then
     * sets from the JSON.
     */
    public BabyInfo() {
    }

    /**
     * age is a separate string taken straight from the JSON; nothing here derives it from birthday
     * or keeps the two consistent.
     */
    public String getAge() {
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getRelationId() {
        return relationId;
    }

    public int getRemind() {
        return remind;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public Customer getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(Customer user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format: id, relationId, userId, name, birthday, gender,
        // createdAt, updatedAt, age, remind, level, user. Adding or moving a field means making
        // the same change in the Parcel constructor; otherwise every later read picks up bytes
        // meant for another field.
        dest.writeString(this.id);
        dest.writeString(this.relationId);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeLong(this.birthday);
        dest.writeInt(this.gender);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.age);
        dest.writeInt(this.remind);
        dest.writeInt(this.level);
        // A null user is written as a null marker and reads back as null.
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it, for example the fifth value as
     * the long birthday. Reading a string where a long was written would misalign every field
     * after it.
     */
    public BabyInfo(Parcel in) {
        this.id = in.readString();
        this.relationId = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.birthday = in.readLong();
        this.gender = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.age = in.readString();
        this.remind = in.readInt();
        this.level = in.readInt();
        // Customer's class loader is passed so that the class name stored by writeParcelable can
        // be resolved when the object is rebuilt.
        this.user = in.readParcelable(Customer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild BabyInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<BabyInfo> CREATOR = new Parcelable.Creator<BabyInfo>() {
        @Override
        public BabyInfo createFromParcel(Parcel source) {
            return new BabyInfo(source);
        }

        @Override
        public BabyInfo[] newArray(int size) {
            return new BabyInfo[size];
        }
    };
}
