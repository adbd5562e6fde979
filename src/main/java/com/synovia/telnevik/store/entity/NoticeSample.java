/*
 * Holds one sample text for member notices, an id and its content. fastjson parses it from JSON
 * and it moves between components as a Parcelable.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 会员通知的示例文案
 */
public class NoticeSample implements Parcelable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "content")
    public String content;

    public NoticeSample() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        // Writes id before content. The protected Parcel constructor reads them back in this
        // order, so both sides must change together.
        dest.writeString(this.id);
        dest.writeString(this.content);
    }

    protected NoticeSample(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a parcel.
     */
    public static final Creator<NoticeSample> CREATOR = new Creator<NoticeSample>() {
        @Override
        public NoticeSample createFromParcel(Parcel source) {
            return new NoticeSample(source);
        }

        @Override
        public NoticeSample[] newArray(int size) {
            return new NoticeSample[size];
        }
    };
}
