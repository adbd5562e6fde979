/*
 * Record with eleven fields that fastjson fills from the snake_case keys named in its JSONField
 * annotations, and that can be passed through an Android Parcel. writeToParcel writes id, name,
 * startTime, endTime, bannerImg, shareImgUrl, shareTitle, activityStatus, qrImg, descUrl and
 * roomId in that order. The Parcel constructor reads the same sequence back, so the two must
 * change together.
 */
package com.synovia.telnevik.cytaro.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PCytaRo implements Parcelable {

    @JSONField(name = "activity_status")
    private int activityStatus;
    @JSONField(name = "banner_img")
    private String bannerImg;
    @JSONField(name = "desc_url")
    private String descUrl;
    @JSONField(name = "end_time")
    private long endTime;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "qr_img")
    private String qrImg;
    @JSONField(name = "room_id")
    private String roomId;
    @JSONField(name = "share_img_url")
    private String shareImgUrl;
    @JSONField(name = "share_title")
    private String shareTitle;
    @JSONField(name = "start_time")
    private long startTime;

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQrImg() {
        return qrImg;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrImg(String qrImg) {
        this.qrImg = qrImg;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        // startTime and endTime are both longs; reading them in the other order would swap start
        // and end without any error.
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(bannerImg);
        parcel.writeString(shareImgUrl);
        parcel.writeString(shareTitle);
        // The only int in the layout; reading it with readLong would take eight bytes instead of
        // four and shift every later field.
        parcel.writeInt(activityStatus);
        parcel.writeString(qrImg);
        // Strings read in another order land in the wrong fields. With qrImg "q" and descUrl "d"
        // written here, reading descUrl first gives descUrl "q" and qrImg "d".
        parcel.writeString(descUrl);
        parcel.writeString(roomId);
    }

    /**
     * Leaves strings null and the int and long fields 0.
     */
    public PCytaRo() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; any mismatch in order or type
     * misaligns all later fields.
     */
    public PCytaRo(Parcel in) {
        id = in.readString();
        name = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        bannerImg = in.readString();
        shareImgUrl = in.readString();
        shareTitle = in.readString();
        activityStatus = in.readInt();
        qrImg = in.readString();
        descUrl = in.readString();
        roomId = in.readString();
    }

    /**
     * Android finds this field by name to unparcel instances; newArray only allocates, with every
     * slot null.
     */
    public static final Creator<PCytaRo> CREATOR = new Creator<PCytaRo>() {
        @Override
        public PCytaRo createFromParcel(Parcel parcel) {
            return new PCytaRo(parcel);
        }

        @Override
        public PCytaRo[] newArray(int size) {
            return new PCytaRo[size];
        }
    };

}
