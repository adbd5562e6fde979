/*
 * Holds a shop code and a source string, mapped to the JSON keys "shopCode" and "source", and
 * makes them Parcelable, with shopCode written and read first.
 */
package com.synovia.telnevik.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class LoginParam implements Parcelable {

    @JSONField(name = "shopCode")
    public String shopCode;
    @JSONField(name = "source")
    public String source;

    public LoginParam() {
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSource() {
        return source;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.source);
    }

    public LoginParam(Parcel in) {
        this.shopCode = in.readString();
        this.source = in.readString();
    }

    /**
     * The parameter of createFromParcel is also named source. It is the incoming Parcel, not the
     * source field, and is handed straight to the Parcel constructor.
     */
    public static final Creator<LoginParam> CREATOR = new Creator<LoginParam>() {
        @Override
        public LoginParam createFromParcel(Parcel source) {
            return new LoginParam(source);
        }

        @Override
        public LoginParam[] newArray(int size) {
            return new LoginParam[size];
        }
    };
}
