/*
 * A gallery picture with an image address from JSON "img_url" and a checked flag that exists only
 * on the screen side. It moves between screens as a Parcelable, which carries both fields.
 */
package com.synovia.telnevik.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One picture of the plan banner gallery (PicGalleryActivity): its address, and whether it is the
 * one the screen was opened with.
 */
public class PicItem implements Parcelable {

    @JSONField(name = "img_url")
    public String imgUrl;

    /**
     * Never read from or written to JSON, so a parsed item starts unchecked and only the parcel
     * keeps the flag.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean checked;

    public PicItem() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imgUrl);
        // Stores checked as the byte 1 or 0 after the address.
        parcel.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * Reads the address and then the flag, matching writeToParcel; any non-zero byte means
     * checked.
     */
    public PicItem(Parcel parcel) {
        imgUrl = parcel.readString();
        checked = parcel.readByte() != 0;
    }

    /**
     * Parcel needs this public static CREATOR to rebuild a PicItem or to make an array of them.
     */
    public static final Creator<PicItem> CREATOR = new Creator<PicItem>() {
        @Override
        public PicItem createFromParcel(Parcel parcel) {
            return new PicItem(parcel);
        }

        @Override
        public PicItem[] newArray(int i) {
            return new PicItem[i];
        }
    };
}
