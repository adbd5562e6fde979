/*
 * Carries one goods picture address, read from the "url" key by fastjson and parcelled as that
 * single string; GoodsInfo keeps a list of these and flattens them into plain URLs.
 */
package com.synovia.telnevik.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class GoodsImage implements Parcelable {

    @JSONField(name = "url")
    public String url; // 商品图片地址

    public GoodsImage() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the Parcel constructor gives that null back.
        dest.writeString(this.url);
    }

    public GoodsImage(Parcel in) {
        this.url = in.readString();
    }

    public static final Creator<GoodsImage> CREATOR = new Creator<GoodsImage>() {
        @Override
        public GoodsImage createFromParcel(Parcel source) {
            return new GoodsImage(source);
        }

        @Override
        public GoodsImage[] newArray(int size) {
            return new GoodsImage[size];
        }
    };
}
