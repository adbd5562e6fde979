/*
 * Holds one image entry read by fastjson from the "image" key, plus a local checked flag, and
 * flattens both into a Parcel so the entry can travel between Android components.
 */
package com.synovia.telnevik.cytaro.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class CoverImage implements Parcelable {

    @JSONField(name = "image")
    private String image;

    /**
     * 用来标记是否已经选中
     */
    private boolean checked;

    public String getImage() {
        return image;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(image);
        // The flag goes out as one byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte((byte) (checked ? 1 : 0));
    }

    public CoverImage() {
    }

    /**
     * Reads in the same order writeToParcel writes: image, then the flag byte.
     */
    public CoverImage(Parcel in) {
        image = in.readString();
        checked = in.readByte() != 0;
    }


    public static final Creator<CoverImage> CREATOR = new Creator<CoverImage>() {
        @Override
        public CoverImage createFromParcel(Parcel parcel) {
            return new CoverImage(parcel);
        }

        @Override
        public CoverImage[] newArray(int size) {
            return new CoverImage[size];
        }
    };
}
