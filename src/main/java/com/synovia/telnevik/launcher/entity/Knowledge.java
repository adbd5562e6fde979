/*
 * A daily knowledge item with an id, a title, an image address and body text. fastjson fills the
 * private fields through their JSON names, and the object moves between screens as a Parcelable.
 */
package com.synovia.telnevik.launcher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 每日知识：编号、标题、图片地址和正文.
 */
public class Knowledge implements Parcelable {

    /**
     * Parcel needs this public static CREATOR to rebuild a Knowledge or to make an array of them.
     */
    public static final Creator<Knowledge> CREATOR = new Creator<Knowledge>() {
        @Override
        public Knowledge createFromParcel(Parcel source) {
            return new Knowledge(source);
        }

        @Override
        public Knowledge[] newArray(int size) {
            return new Knowledge[size];
        }
    };

    @JSONField(name = "id")
    private String id;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "url")
    private String url;

    @JSONField(name = "content")
    private String content;

    public Knowledge() {
    }

    /**
     * Called through CREATOR; it reads four strings in the order writeToParcel writes them.
     */
    protected Knowledge(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
        // The order is id, title, url, content, and it must match the Parcel constructor.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(content);
    }
}
