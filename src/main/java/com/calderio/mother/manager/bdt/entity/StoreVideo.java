/*
 * Holds the store video's id, video URL and cover URL, filled by fastjson from video_url and
 * cover_url and flattened into a Parcel in the order id, videoUrl, coverUrl. The constructor
 * taking a Parcel reads the same three strings in the same order. A field added on one side must
 * be added on the other at the same place, or later values shift.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * The store's video: its address and cover picture.
 */
public class StoreVideo implements Parcelable {

    @JSONField(name = "id")
    private String id;
    @JSONField(name = "video_url")
    private String videoUrl;
    @JSONField(name = "cover_url")
    private String coverUrl;

    /**
     * No-argument constructor fastjson uses before setting fields.
     */
    public StoreVideo() {
    }

    /**
     * Mirror of writeToParcel: three strings, same order.
     */
    protected StoreVideo(Parcel in) {
        this.id = in.readString();
        this.videoUrl = in.readString();
        this.coverUrl = in.readString();
    }

    /**
     * Android locates this static CREATOR by name to rebuild StoreVideo objects and arrays.
     */
    public static final Creator<StoreVideo> CREATOR = new Creator<StoreVideo>() {
        @Override
        public StoreVideo createFromParcel(Parcel in) {
            return new StoreVideo(in);
        }

        @Override
        public StoreVideo[] newArray(int size) {
            return new StoreVideo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.videoUrl);
        out.writeString(this.coverUrl);
    }

    @Override
    public int describeContents() {
        // 0: nothing in the parcel needs special handling.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
