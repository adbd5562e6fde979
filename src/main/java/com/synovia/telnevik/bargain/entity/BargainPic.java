/*
 * Pairs a picture URL with a checked flag and parcels both. Unlike the other entities here, its
 * fields carry no @JSONField keys.
 */
package com.synovia.telnevik.bargain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 砍价活动商品图片
 *
 */

public class BargainPic implements Parcelable {

    /**
     * Null until set; writeString and readString carry a null URL through the parcel as null.
     */
    public String picUrl;
    public boolean checked;

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        // The flag goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public BargainPic() {
    }

    public BargainPic(Parcel in) {
        this.picUrl = in.readString();
        // Any nonzero byte reads as true, so the 1 written above comes back as true.
        this.checked = in.readByte() != 0;
    }

    public static final Creator<BargainPic> CREATOR = new Creator<BargainPic>() {
        @Override
        public BargainPic createFromParcel(Parcel source) {
            return new BargainPic(source);
        }

        @Override
        public BargainPic[] newArray(int size) {
            return new BargainPic[size];
        }
    };
}
