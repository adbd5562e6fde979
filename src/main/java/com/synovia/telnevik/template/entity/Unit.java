/*
 * Describes one style of a placement module: a module type with a sample image's address and size.
 * fastjson fills it from snake_case keys, and the Parcelable half moves it between screens by
 * writing and reading four values in one fixed order: type, url, width, height.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 投放模块的一种样式
 */
public class Unit implements Parcelable {

    /**
     * A missing "module_type" key leaves 0, Java's int default.
     */
    @JSONField(name = "module_type")
    public int moduleType;
    @JSONField(name = "image_url")
    public String imageUrl;
    @JSONField(name = "image_width")
    public int imageWidth;
    @JSONField(name = "image_height")
    public int imageHeight;

    public Unit() {
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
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
     * Must read in the order writeToParcel writes; moduleType comes first here, unlike
     * TemplateImage, so the two layouts cannot be read as each other.
     */
    public Unit(Parcel in) {
        moduleType = in.readInt();
        imageUrl = in.readString();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(moduleType);
        dest.writeString(imageUrl);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
    }

    @Override
    public int describeContents() {
        // Zero: none of the four values is a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by name to turn a Parcel back into a Unit or a Unit array.
     */
    public static final Creator<Unit> CREATOR = new Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel in) {
            return new Unit(in);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };
}
