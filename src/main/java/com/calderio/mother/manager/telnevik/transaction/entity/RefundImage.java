/*
 * Wraps a single refund picture URL, read from the JSON key "pic_url" into a field named imageUrl
 * and parcelled as one string.
 */
package com.calderio.mother.manager.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RefundImage implements Parcelable {
    /**
     * The JSON key differs from the field name, so the annotation, not the name, is what binds the
     * value.
     */
    @JSONField(name = "pic_url")
    private String imageUrl;

    public RefundImage() {
    }

    /**
     * A null URL round-trips as null through readString.
     */
    protected RefundImage(Parcel in) {
        imageUrl = in.readString();
    }

    public static final Creator<RefundImage> CREATOR = new Creator<RefundImage>() {
        @Override
        public RefundImage createFromParcel(Parcel in) {
            return new RefundImage(in);
        }

        @Override
        public RefundImage[] newArray(int size) {
            return new RefundImage[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }
}
