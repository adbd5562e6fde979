/*
 * Holds one value of a module being uploaded: an image URL, a name, goods and activity id strings,
 * text content, an integer location and a nested UploadRouter jump. It parallels DisplayValue but
 * has no activity or goods lists and nests UploadRouter rather than DisplayRouter. fastjson fills
 * the fields from their JSON keys, and the Parcel constructor and writeToParcel move them in one
 * shared order.
 */
package com.synovia.telnevik.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>Description: 投放模块值实体类</p>
 */
public class UploadValue implements Parcelable {

    @JSONField(name = "goods_ids")
    public String goodsIds;

    @JSONField(name = "activity_ids")
    public String activityIds;

    @JSONField(name = "image_url")
    public String imageUrl;

    @JSONField(name = "name")
    public String name;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "location")
    public int location;

    /**
     * Read from the JSON key "jump". In the parcel it comes last, after location, unlike
     * DisplayValue, which places its router third.
     */
    @JSONField(name = "jump")
    public UploadRouter router;

    public UploadValue() {
    }

    /**
     * Reads the five strings, then location, then router, matching writeToParcel. Inserting a
     * field in only one of the two methods would shift every value after it.
     */
    public UploadValue(Parcel in) {
        imageUrl = in.readString();
        name = in.readString();
        goodsIds = in.readString();
        activityIds = in.readString();
        content = in.readString();
        location = in.readInt();
        router = in.readParcelable(UploadRouter.class.getClassLoader());
    }

    public String getActivityIds() {
        return activityIds;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public UploadRouter getRouter() {
        return router;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouter(UploadRouter router) {
        this.router = router;
    }

    /**
     * Framework hook that rebuilds UploadValue instances through the Parcel constructor.
     * UploadItem also relies on it when it reads its moduleValue list.
     */
    public static final Creator<UploadValue> CREATOR = new Creator<UploadValue>() {
        @Override
        public UploadValue createFromParcel(Parcel in) {
            return new UploadValue(in);
        }

        @Override
        public UploadValue[] newArray(int size) {
            return new UploadValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(goodsIds);
        dest.writeString(activityIds);
        dest.writeString(content);
        dest.writeInt(location);
        dest.writeParcelable(router, flags);
    }
}
