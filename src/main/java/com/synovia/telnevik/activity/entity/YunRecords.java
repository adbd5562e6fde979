/*
 * Holds one activity participation record: fastjson fills the public fields from the keys in
 * @JSONField, and the Parcelable half lets a record pass between Android components. The Parcel
 * constructor and writeToParcel handle the same 17 fields in the same order, and must be edited
 * together. Strings, ints and longs are interleaved in that order, so a single misplaced or
 * mistyped read corrupts every field that follows it.
 */
package com.synovia.telnevik.activity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * << 活动记录 >>
 */
public class YunRecords implements Parcelable {

    /**
     * Android finds this by its exact name CREATOR to rebuild records from a Parcel.
     */
    public static final Creator<YunRecords> CREATOR = new Creator<YunRecords>() {
        @Override
        public YunRecords createFromParcel(Parcel source) {
            return new YunRecords(source);
        }

        @Override
        public YunRecords[] newArray(int size) {
            // Allocates only; each slot is null.
            return new YunRecords[size];
        }
    };
    @JSONField(name = "id")
    public String id;//id
    @JSONField(name = "user_id")
    public String userId;//用户id
    @JSONField(name = "mobile")
    public String mobile;//手机号
    @JSONField(name = "auth_at")
    public long authAt;//授权时间
    @JSONField(name = "flow_status")
    public int flowStatus;// 流量状态
    @JSONField(name = "created_at")
    public long createdAt;//创建时间
    @JSONField(name = "activity_id")
    public String activityId;//活动id
    @JSONField(name = "record_id")
    public String recordId;//记录id
    @JSONField(name = "prize_name")
    public String prizeName;//奖品名
    @JSONField(name = "title")
    public String title;//标题
    /**
     * The server key is name while the field is nickName; the rename exists only on the Java side.
     */
    @JSONField(name = "name")
    public String nickName;//用户昵称
    @JSONField(name = "is_check")
    public int isCheck;//是否核销
    @JSONField(name = "code")
    public String code;// 活动码
    @JSONField(name = "s_time")
    public long sTime;//开始时间
    @JSONField(name = "e_time")
    public long eTime;//结束时间
    @JSONField(name = "checked_at")
    public long checkedAt;//核销时间
    /**
     * Unlike the time fields, which are longs, this count is parceled with writeInt and readInt.
     */
    @JSONField(name = "expires_day")
    public int expiresDay;//有效期天数

    /**
     * Empty record for JSON parsing or manual filling; numbers stay 0 and strings null for any key
     * the JSON lacks.
     */
    public YunRecords() {
    }

    /**
     * Mirrors writeToParcel field for field. For example, createdAt is a long between the ints
     * flowStatus and isCheck, and reading it as an int would shift activityId and everything after
     * it.
     */
    public YunRecords(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.authAt = in.readLong();
        this.flowStatus = in.readInt();
        this.createdAt = in.readLong();
        this.activityId = in.readString();
        this.recordId = in.readString();
        this.prizeName = in.readString();
        this.title = in.readString();
        this.nickName = in.readString();
        this.isCheck = in.readInt();
        this.code = in.readString();
        this.sTime = in.readLong();
        this.eTime = in.readLong();
        this.checkedAt = in.readLong();
        this.expiresDay = in.readInt();
    }

    public String getActivityId() {
        return activityId;
    }

    public long getAuthAt() {
        return authAt;
    }

    public long getCheckedAt() {
        return checkedAt;
    }

    public String getCode() {
        return code;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getExpiresDay() {
        return expiresDay;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public String getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public long geteTime() {
        return eTime;
    }

    public long getsTime() {
        return sTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAuthAt(long authAt) {
        this.authAt = authAt;
    }

    public void setCheckedAt(long checkedAt) {
        this.checkedAt = checkedAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiresDay(int expiresDay) {
        this.expiresDay = expiresDay;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are in the parceled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout that the constructor reads back. A null string round-trips as
        // null, and primitives are written as they are.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.mobile);
        dest.writeLong(this.authAt);
        dest.writeInt(this.flowStatus);
        dest.writeLong(this.createdAt);
        dest.writeString(this.activityId);
        dest.writeString(this.recordId);
        dest.writeString(this.prizeName);
        dest.writeString(this.title);
        dest.writeString(this.nickName);
        dest.writeInt(this.isCheck);
        dest.writeString(this.code);
        dest.writeLong(this.sTime);
        dest.writeLong(this.eTime);
        dest.writeLong(this.checkedAt);
        dest.writeInt(this.expiresDay);
    }
}
