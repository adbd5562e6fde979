/*
 * Holds one record time, which fastjson reads from the "created_at" key and which crosses a Parcel
 * as a single long.
 */
package com.calderio.mother.manager.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 实地认证记录（店铺信息的 "bdtlog"）.
 */
public class Bdtlog implements Parcelable {

    public static final Creator<Bdtlog> CREATOR = new Creator<Bdtlog>() {
        @Override
        public Bdtlog createFromParcel(Parcel source) {
            return new Bdtlog(source);
        }

        @Override
        public Bdtlog[] newArray(int size) {
            return new Bdtlog[size];
        }
    };

    /** 认证时间，秒. */
    @JSONField(name = "created_at")
    private long createdAt;

    public Bdtlog() {
    }

    /**
     * Reads back the one long that writeToParcel writes. Any field added later must be read here
     * in the same order it is written, or values land in the wrong fields.
     */
    protected Bdtlog(Parcel in) {
        createdAt = in.readLong();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createdAt);
    }
}
