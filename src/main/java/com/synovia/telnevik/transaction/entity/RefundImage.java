/*
 * Carries one image URL, read from the JSON key pic_url, and moves it through a Parcel as a single
 * String.
 */
package com.synovia.telnevik.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RefundImage implements Parcelable {

    @JSONField(name = "pic_url")
    public String imageUrl;

    public RefundImage() {
    }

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
    public void writeToParcel(Parcel parcel, int i) {
        // This one String is the whole parcel payload and the only value the Parcel constructor
        // reads back, so a null URL stays null.
        parcel.writeString(this.imageUrl);
    }

    public RefundImage(Parcel parcel) {
        this.imageUrl = parcel.readString();
    }

    public static final Creator<RefundImage> CREATOR = new Creator<RefundImage>() {
        @Override
        public RefundImage createFromParcel(Parcel parcel) {
            return new RefundImage(parcel);
        }

        @Override
        public RefundImage[] newArray(int i) {
            return new RefundImage[i];
        }
    };
}
