/*
 * A home-page notice with an id, a title and body text, mapped from JSON by fastjson and passed
 * between screens as a Parcelable.
 */
package com.synovia.telnevik.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页通知：编号、标题和正文.
 */
public class Notice implements Parcelable {

    /**
     * Parcel needs this public static CREATOR to rebuild a Notice or to make an array of them.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "content")
    private String content;

    public Notice() {
    }

    /**
     * The three strings are read in the order writeToParcel writes them: id, title, content.
     */
    protected Notice(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding it here and in the Parcel constructor at the same place.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
    }
}
