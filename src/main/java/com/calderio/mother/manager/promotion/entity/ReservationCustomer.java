/*
 * Holds one reservation as the server sends it. fastjson fills it through the JSON names, and it
 * is passed on as a Parcelable. The Parcel constructor reads the eleven fields in the order
 * writeToParcel writes them: nine strings, then status, then createdAt.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A customer's reservation: who (name, avatar, phone), the service, the day (yyyy-MM-dd) and time slot, status 0 to come, 1 came, 2 cancelled.
 */
public class ReservationCustomer implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "user_id")
    private String userId;
    @JSONField(name = "user_name")
    private String userName;
    @JSONField(name = "avatar")
    private String avatar;
    @JSONField(name = "mobile")
    private String mobile;
    /**
     * Identifies the reserved service; contentName carries its name as sent with the row.
     */
    @JSONField(name = "content_id")
    private String contentId;
    @JSONField(name = "content_name")
    private String contentName;
    /**
     * Kept as the text sent and never parsed here. String order matches day order only while the
     * zero-padded yyyy-MM-dd form holds, so parse it before any other comparison.
     */
    @JSONField(name = "reserve_date")
    private String reserveDate;
    /**
     * Text like the day; nothing here parses it, so its form is whatever the server sends.
     */
    @JSONField(name = "reserve_time")
    private String reserveTime;
    /**
     * A missing key leaves 0, which reads as still to come.
     */
    @JSONField(name = "status")
    private int status;
    /**
     * Unix seconds held as a number, unlike reserveDate, so multiply by 1000 before comparing with
     * millisecond clocks.
     */
    @JSONField(name = "created_at")
    private long createdAt;

    public ReservationCustomer() {
    }

    protected ReservationCustomer(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.mobile = in.readString();
        this.contentId = in.readString();
        this.contentName = in.readString();
        this.reserveDate = in.readString();
        this.reserveTime = in.readString();
        // status and createdAt come last on both sides, after all nine strings; a new field must
        // go at the same place in writeToParcel and here.
        this.status = in.readInt();
        this.createdAt = in.readLong();
    }

    public static final Creator<ReservationCustomer> CREATOR = new Creator<ReservationCustomer>() {
        @Override
        public ReservationCustomer createFromParcel(Parcel in) {
            return new ReservationCustomer(in);
        }

        @Override
        public ReservationCustomer[] newArray(int size) {
            return new ReservationCustomer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.userId);
        out.writeString(this.userName);
        out.writeString(this.avatar);
        out.writeString(this.mobile);
        out.writeString(this.contentId);
        out.writeString(this.contentName);
        out.writeString(this.reserveDate);
        out.writeString(this.reserveTime);
        out.writeInt(this.status);
        out.writeLong(this.createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
