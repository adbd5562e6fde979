/*
 * Carries one template image's address and pixel size, filled by fastjson from the snake_case keys
 * in each @JSONField and passed between screens as a Parcelable. The Parcel constructor reads the
 * fields back in the exact order writeToParcel writes them: url, width, height.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 模板图片
 */
public class TemplateImage implements Parcelable {

    /**
     * The JSON key differs from the field name, so the annotation is what binds "image_url" to
     * imageUrl.
     */
    @JSONField(name = "image_url")
    public String imageUrl;
    @JSONField(name = "image_width")
    public int imageWidth;
    @JSONField(name = "image_height")
    public int imageHeight;

    public TemplateImage() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Reads in the same order writeToParcel writes; swapping two reads would give wrong values or
     * a failed read, since Parcel has no field names.
     */
    public TemplateImage(Parcel in) {
        imageUrl = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }

    @Override
    public int describeContents() {
        // Zero: nothing written is a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild TemplateImage objects and arrays from a
     * Parcel.
     */
    public static final Creator<TemplateImage> CREATOR = new Creator<TemplateImage>() {
        @Override
        public TemplateImage createFromParcel(Parcel in) {
            return new TemplateImage(in);
        }

        @Override
        public TemplateImage[] newArray(int size) {
            return new TemplateImage[size];
        }
    };
}
