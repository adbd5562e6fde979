/*
 * Carries the two identifiers returned for a publish, an id and a preview id, mapped from the JSON
 * keys "id" and "preview_id" and passed between Android components through a Parcel. The Parcel
 * constructor reads previewId before id, the same order writeToParcel writes them, so both must
 * change together.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PublishResult implements Parcelable {

    @JSONField(name = "preview_id")
    public String previewId;

    @JSONField(name = "id")
    public String id;

    public PublishResult() {
    }

    public PublishResult(Parcel in) {
        previewId = in.readString();
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getPreviewId() {
        return previewId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPreviewId(String previewId) {
        this.previewId = previewId;
    }

    public static final Creator<PublishResult> CREATOR = new Creator<PublishResult>() {
        @Override
        public PublishResult createFromParcel(Parcel in) {
            return new PublishResult(in);
        }

        @Override
        public PublishResult[] newArray(int size) {
            return new PublishResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing id first here would swap the two values when they are read back.
        dest.writeString(previewId);
        dest.writeString(id);
    }
}
