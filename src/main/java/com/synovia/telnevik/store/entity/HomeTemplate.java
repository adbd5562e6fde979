/*
 * Carries one store home template, filled from JSON by fastjson through the key names in its
 * @JSONField annotations, and passes it between Android components as a Parcelable. writeToParcel
 * writes id, url, title, image and isUsed in that order, and CREATOR hands the parcel to the
 * Parcel constructor, which reads the same five values back in the same order.
 */
package com.synovia.telnevik.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Home template of the store.
 */
public class HomeTemplate implements Parcelable {

    /**
     * Template id.
     */
    @JSONField(name = "template_id")
    public String id;

    /**
     * Link url.
     */
    @JSONField(name = "link_url")
    public String url;

    /**
     * Template title.
     */
    @JSONField(name = "template_name")
    public String title;

    /**
     * Thumbnail image.
     */
    @JSONField(name = "template_thumb_url")
    public String image;

    /**
     * Whether the template is in use.
     */
    @JSONField(name = "is_using")
    public int isUsed;

    /**
     * Leaves the strings null and isUsed at 0 until JSON parsing or the setters fill them.
     */
    public HomeTemplate() {
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // ***  Parcelable implementation <Start>  *** //

    @Override
    public int describeContents() {
        // Reports no special contents, as no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads by position, so this sequence must match it exactly; a null
        // string is written as such and reads back as null.
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeInt(this.isUsed);
    }

    public HomeTemplate(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.isUsed = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild HomeTemplate objects and arrays from a
     * parcel.
     */
    public static final Creator<HomeTemplate> CREATOR = new Creator<HomeTemplate>() {
        @Override
        public HomeTemplate createFromParcel(Parcel source) {
            return new HomeTemplate(source);
        }

        @Override
        public HomeTemplate[] newArray(int size) {
            return new HomeTemplate[size];
        }
    };

    // ***  Parcelable implementation  <End>  *** //
}
