/*
 * Holds one reservable service as the server's JSON gives it. fastjson fills it through the JSON
 * names, and it is passed on as a Parcelable whose constructor reads the nine fields in the order
 * writeToParcel writes them.
 */
package com.calderio.mother.manager.promotion.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A service customers may reserve: name, picture, price (fen), minutes it takes, status 1 on offer or 0 taken off, how many reserved it and commented.
 */
public class ReservationService implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "pic_url")
    private String picUrl;
    /**
     * Whole fen, so 1999 stands for 19.99.
     */
    @JSONField(name = "price")
    private int price;
    /**
     * Whole minutes: 90 means an hour and a half, and an int cannot hold part of a minute.
     */
    @JSONField(name = "duration")
    private int duration;
    /**
     * A missing key leaves 0, the taken-off value, so a row without status reads as not on offer.
     */
    @JSONField(name = "status")
    private int status;
    /**
     * Both counts arrive from the server; nothing here changes them when a reservation or a
     * comment is added.
     */
    @JSONField(name = "reserve_count")
    private int reserveCount;
    @JSONField(name = "comment_count")
    private int commentCount;
    /**
     * Unix seconds.
     */
    @JSONField(name = "created_at")
    private long createdAt;

    public ReservationService() {
    }

    protected ReservationService(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        // Five ints follow the three strings in a fixed order: price, duration, status,
        // reserveCount, commentCount. Swapping two of them on one side only would swap their
        // values without any error.
        this.price = in.readInt();
        this.duration = in.readInt();
        this.status = in.readInt();
        this.reserveCount = in.readInt();
        this.commentCount = in.readInt();
        // createdAt is the only long, and it comes last on both sides.
        this.createdAt = in.readLong();
    }

    public static final Creator<ReservationService> CREATOR = new Creator<ReservationService>() {
        @Override
        public ReservationService createFromParcel(Parcel in) {
            return new ReservationService(in);
        }

        @Override
        public ReservationService[] newArray(int size) {
            return new ReservationService[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.picUrl);
        out.writeInt(this.price);
        out.writeInt(this.duration);
        out.writeInt(this.status);
        out.writeInt(this.reserveCount);
        out.writeInt(this.commentCount);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
