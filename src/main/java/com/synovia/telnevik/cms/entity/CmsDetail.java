/*
 * Holds one CMS page entry (id, title, picture URL, link URL and an int type) mapped from JSON
 * keys by fastjson and passed between components as a Parcelable. A Parcel stores no field names,
 * so the Parcel constructor must read values in exactly the order writeToParcel writes them.
 */
package com.synovia.telnevik.cms.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CmsDetail implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "pic")
    public String picUrl;
    @JSONField(name = "url")
    public String linkUrl;
    /**
     * A primitive int, so it stays 0 on objects made with the no-arg constructor until it is set.
     */
    @JSONField(name = "type")
    public int type;

    public CmsDetail() {
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is picUrl, linkUrl, type, title, id, which is not declaration order; a new
        // field has to be appended here and read at the same position in the Parcel constructor.
        dest.writeString(this.picUrl);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.id);
    }

    /**
     * Reads values back in writeToParcel's order; swapping two string reads would silently
     * exchange their values instead of failing.
     */
    public CmsDetail(Parcel in) {
        this.picUrl = in.readString();
        this.linkUrl = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<CmsDetail> CREATOR = new Parcelable.Creator<CmsDetail>() {
        @Override
        public CmsDetail createFromParcel(Parcel source) {
            return new CmsDetail(source);
        }

        @Override
        public CmsDetail[] newArray(int size) {
            return new CmsDetail[size];
        }
    };
}
