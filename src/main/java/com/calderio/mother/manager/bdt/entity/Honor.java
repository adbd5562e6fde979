/*
 * Holds one honor picture, its id and image URL, filled by fastjson from pic_url and parcelled in
 * the order id then picUrl, which the reading constructor must match.
 */
package com.calderio.mother.manager.bdt.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * One honor picture of the store.
 */
public class Honor implements Parcelable {

    @JSONField(name = "id")
    private String id;
    /**
     * The server key is pic_url.
     */
    @JSONField(name = "pic_url")
    private String picUrl;

    public Honor() {
    }

    /**
     * Reads back in the same order writeToParcel writes: id first, then picUrl.
     */
    protected Honor(Parcel in) {
        this.id = in.readString();
        this.picUrl = in.readString();
    }

    /**
     * Static CREATOR looked up by Android to rebuild Honor objects and arrays from a Parcel.
     */
    public static final Creator<Honor> CREATOR = new Creator<Honor>() {
        @Override
        public Honor createFromParcel(Parcel in) {
            return new Honor(in);
        }

        @Override
        public Honor[] newArray(int size) {
            return new Honor[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.picUrl);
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
